/*
 * Fetches the list of sign-in codes through the injected model and passes it, or the failure
 * message, to the view, with a loading indicator for the length of the request. The list type is
 * spelled out on bindToLifecycle so that the lifecycle transformer's type matches the List stream.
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
import com.alnolio.pitaya.mvp.contract.SignInCodeContract;
import com.alnolio.pitaya.mvp.model.bean.SignInCodeListBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 签到码列表
 */
@ActivityScope
public class SignInCodePresenter extends BasePresenter<SignInCodeContract.Model, SignInCodeContract.View> {
    /**
     * Injected by Dagger; mErrorHandler feeds the subscriber, and onDestroy nulls all four.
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
    public SignInCodePresenter(SignInCodeContract.Model model, SignInCodeContract.View rootView) {
        super(model, rootView);
    }

    public void getQrCodeList() {
        // showLoading fires when the request is subscribed, and hideLoading fires after it
        // succeeds or fails. The whole list arrives in one onNext, with no paging.
        mModel.getQrCodeList()
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<List<SignInCodeListBean>>bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<SignInCodeListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SignInCodeListBean> list) {
                        mRootView.onLoadSucc(list);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLoadFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
