/*
 * Loads certificate data for a fragment-scoped screen and forwards the results to its view. Each
 * request method takes an Observable from the model and shows the view's loading indicator when
 * subscribed. It hides the indicator after the stream ends, binds the stream to the view's
 * lifecycle, and routes success or failure to view callbacks. isLogin chains into allCertificate
 * only when the server reports the user as logged in. onDestroy lets go of the injected helpers
 * once the base presenter has torn down.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.sr.mvp.contract.CertificationContract;
import com.alnolio.pitaya.sr.mvp.model.CertBean;
import com.alnolio.pitaya.sr.mvp.model.CertResult;
import com.alnolio.pitaya.sr.mvp.model.IsLoginBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * === Description ===
 * 资格证书
 */
@FragmentScope
public class CertificationPresenter extends BasePresenter<CertificationContract.Model, CertificationContract.View> {
    /**
     * Filled by field injection after the constructor returns, so these fields are still null
     * inside the constructor and must not be used there.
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
    public CertificationPresenter(CertificationContract.Model model, CertificationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 用户证书-教育证书
     */
    public void queryUserCerts(String userId) {
        // doOnSubscribe sits above subscribeOn(main thread), so showLoading runs on the main
        // thread when the subscription reaches it. doAfterTerminate runs after either onComplete
        // or onError, so the indicator is hidden whether the request succeeds or fails.
        mModel.queryUserCerts(userId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<CertBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CertBean> bean) {
                        // The list goes to the view unchanged, and an empty list is passed on the
                        // same way.
                        mRootView.onEducationCertListSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException t) {

                    }
                });
    }

    /**
     * 资质证书-所有证书
     */
    public void allCertificate() {
        mModel.allCertificate()
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<CertResult>>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException t) {
                        // The text from the ResponseException's message() is what the view gets to
                        // show.
                        mRootView.allCertificateFail(t.message());
                    }

                    @Override
                    public void onNext(List<CertResult> bean) {
                        mRootView.allCertificateSuccess(bean);
                    }
                });
    }

    /**
     * 查询用户是否登录
     */
    public void isLogin() {
        mModel.isLogin()
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<IsLoginBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException t) {
                        // A failed login check is reported through allCertificateFail, the same
                        // callback that allCertificate's own failure uses.
                        mRootView.allCertificateFail(t.message());
                    }

                    @Override
                    public void onNext(IsLoginBean bean) {
                        // The view hears the login state first. When it is true, a second request
                        // starts, so the view sees a second showLoading/hideLoading pair. When it
                        // is false, no certificate list is requested.
                        mRootView.isLoginSuccess(bean.isLogin);
                        if(bean.isLogin) allCertificate();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and clears the four injected references so the presenter
        // stops holding them once its view is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
