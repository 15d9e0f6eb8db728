/*
 * Closes the user's account in two steps. getVerifyCodeWithSign obtains a signing key and then
 * requests an SMS code for the phone, passing the result to the view; logoutUser later sends the
 * phone, the typed code and the id of that code to close the account. Each call shows loading for
 * its whole run and is bound to the view's lifecycle.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.LogoutUserContract;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注销账号: sends the SMS code to the bound phone, then closes the account with it.
 */
@ActivityScope
public class LogoutUserPresenter extends BasePresenter<LogoutUserContract.Model, LogoutUserContract.View> {
    /**
     * Field-injected after construction and read when each CloudSubscriber is created.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LogoutUserPresenter(LogoutUserContract.Model model, LogoutUserContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks for a signing key first, then for the SMS code signed with it.
     */
    public void getVerifyCodeWithSign(String mobile) {
        // The SMS request starts only after the key arrives and is signed with keyBean.key; if
        // getKey fails, no code is requested. Because doOnSubscribe and doAfterTerminate sit after
        // flatMap, loading is shown once at the start and hidden once after the second request
        // ends or either one fails.
        mModel.getKey()
                .flatMap(keyBean -> mModel.getLoginVerifyCodeWithSign(mobile, keyBean.key))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<VerifyCodeBean>bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<VerifyCodeBean>(mErrorHandler) {
                    @Override
                    public void onNext(VerifyCodeBean bean) {
                        // The bean is handed over whole; this presenter keeps nothing from it.
                        mRootView.onQueryVerifyCodeSucc(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // An error from either the key request or the code request ends here as
                        // one message.
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * @param phoneNum   the bound phone
     * @param verifyCode the SMS code the user typed
     * @param key        the message id of that SMS code
     */
    public void logoutUser(String phoneNum, String verifyCode, String key) {
        mModel.logoutUser(phoneNum, verifyCode, key)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<String>bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        // The returned string is ignored; any successful response is reported as
                        // success.
                        mRootView.onLogoutUserSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLogoutUserFail(e.message());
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
