/*
 * Resets the password of a phone number and tells the screen whether it worked. Each call sends
 * one request through the model and shows loading from subscription until the request ends.
 * Success calls findPasswordSucc on the view, and failure shows the server's message. Nothing is
 * kept between calls.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.sr.mvp.contract.SetPasswordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * === Description ===
 * 设置新密码
 */
@ActivityScope
public class SetPasswordPresenter extends BasePresenter<SetPasswordContract.Model, SetPasswordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SetPasswordPresenter(SetPasswordContract.Model model, SetPasswordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 重置密码. The ticket from the code check stands in for the SMS code; the model hashes the
     * password before sending it.
     */
    public void findPasswordSucc(String phone, String authenticationTicket, String password) {
        // Because subscribeOn(mainThread) sits below doOnSubscribe, showLoading runs on the main
        // thread. doAfterTerminate runs hideLoading after success and error alike.
        mModel.resetPassword(phone, authenticationTicket, password)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Response>(mErrorHandler) {
                    @Override
                    public void onNext(Response response) {
                        // The response body is not read: any response that reaches onNext counts
                        // as success.
                        mRootView.findPasswordSucc();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Failures only show a message, and findPasswordSucc is not called.
                        mRootView.showMessage(e.message());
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
