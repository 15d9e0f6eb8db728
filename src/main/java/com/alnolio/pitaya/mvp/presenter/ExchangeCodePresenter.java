/*
 * Redeems a typed code through one of two model calls, ordinary exchange code or password code,
 * and reports the outcome through the same pair of view callbacks. Each request shows loading
 * while it runs and is bound to the view's lifecycle.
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
import com.alnolio.pitaya.mvp.contract.ExchangeCodeContract;
import com.alnolio.pitaya.mvp.model.bean.mine.ExchangeBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 兑换码: redeems an exchange code or a password ("口令") code.
 */
@ActivityScope
public class ExchangeCodePresenter extends BasePresenter<ExchangeCodeContract.Model, ExchangeCodeContract.View> {
    /**
     * Injected into the fields after construction; mErrorHandler must already be set when either
     * redeem method builds its CloudSubscriber.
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
    public ExchangeCodePresenter(ExchangeCodeContract.Model model, ExchangeCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 兑换码兑换
     */
    public void exchangeCode(String code) {
        // Loading is shown when the request is subscribed and hidden after it ends, on success or
        // error alike, so the indicator does not stay up after a failed redeem.
        mModel.exchangeCode(code)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ExchangeBean>(mErrorHandler) {
                    @Override
                    public void onNext(ExchangeBean exchangeBean) {
                        // The returned bean is not read; any successful response counts as
                        // redeemed.
                        mRootView.onExchangeCodeSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // The exception's message goes to the view unchanged.
                        mRootView.onExchangeCodeFail(e.message());
                    }
                });
    }

    /**
     * 口令兑换
     */
    public void koulingeCode(String code) {
        // Same flow as exchangeCode apart from the model call, so the view cannot tell which kind
        // of code succeeded.
        mModel.kouLingCode(code)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ExchangeBean>(mErrorHandler) {
                    @Override
                    public void onNext(ExchangeBean exchangeBean) {
                        mRootView.onExchangeCodeSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onExchangeCodeFail(e.message());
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
