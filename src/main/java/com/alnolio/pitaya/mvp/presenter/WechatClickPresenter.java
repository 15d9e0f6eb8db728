/*
 * Binds a WeChat account for the current user through the model, showing a loading indicator while
 * the request runs and reporting success or failure back to the view. On success it marks the
 * cached user info as having WeChat bound and writes that user info to disk before telling the
 * view, so later reads of the disk cache see the new state. The request is tied to the view's
 * lifecycle, and onDestroy drops the injected helpers.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.WechatClickContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WechatClickPresenter extends BasePresenter<WechatClickContract.Model, WechatClickContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WechatClickPresenter(WechatClickContract.Model model, WechatClickContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown so the presenter holds no
        // Application or managers once destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void bindWetchat(String wechat) {
        // The stream is bound to the view's lifecycle so callbacks stop once the view is gone;
        // showLoading runs on subscription on the main thread, and hideLoading runs after either
        // outcome.
        mModel.bindWechat(wechat)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onBindWechatFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // The flag is set before saving so that the snapshot built by
                        // toUserInfoBean already includes the binding.
                        CurUserInfoCache.hasWX = true;
                        LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                        mRootView.onBindWechatSuccess();
                    }
                });
    }
}
