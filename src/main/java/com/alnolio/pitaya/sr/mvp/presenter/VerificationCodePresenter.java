/*
 * Checks an SMS code against the message id it was sent under and passes the server's answer to
 * the screen. Success hands the whole response to onVerifySMSCodeSucc, and failure hands the error
 * message to onVerifySMSCodeFail. The presenter keeps no state between calls.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.sr.mvp.contract.VerificationCodeContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.VerificationCodeResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * === Description ===
 * 短信验证码校验
 */
@ActivityScope
public class VerificationCodePresenter extends BasePresenter<VerificationCodeContract.Model, VerificationCodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public VerificationCodePresenter(VerificationCodeContract.Model model, VerificationCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 校验验证码. The screen shows the loading dialog before calling; it is hidden when the
     * request ends.
     */
    public void verifySMSCode(String messageId, String code) {
        // doAfterTerminate runs after both success and error, so hideLoading follows either
        // result.
        mModel.verifySMSCode(messageId, code)
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<VerificationCodeResponse>(mErrorHandler) {
                    @Override
                    public void onNext(VerificationCodeResponse response) {
                        // The response is handed over whole; the presenter reads none of its
                        // fields.
                        mRootView.onVerifySMSCodeSucc(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // The message goes to a dedicated fail callback instead of showMessage, so
                        // the screen chooses how to show it.
                        mRootView.onVerifySMSCodeFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
