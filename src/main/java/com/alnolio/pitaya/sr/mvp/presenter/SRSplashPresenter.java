/*
 * Presenter for a splash screen that fetches a system variable from the server by key and keeps it
 * in two places. One copy is serialized to JSON and stored in the ACache disk cache, and the other
 * is set as the static SystemVariableHelper.data for the running process. The request is bound to
 * the view's lifecycle. A failure is ignored, so both stored copies keep whatever they held
 * before.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.ACache;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.sr.mvp.contract.SRSplashContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SRSplashPresenter extends BasePresenter<SRSplashContract.Model, SRSplashContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SRSplashPresenter(SRSplashContract.Model model, SRSplashContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base teardown, so the presenter no longer holds
        // the application or other shared objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取系统参数
     */
    public void getShareInfoFromServer(String key) {
        mModel.getSystemVariable(key)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse data) {
                        // The cache key is fixed, whatever key was requested, so each successful
                        // fetch overwrites the previous entry. The static field is then replaced
                        // with the same response.
                        ACache.get(mApplication).put("SYSTEM_VARIABLE", JSON.toJSONString(data));
                        SystemVariableHelper.data = data;
                    }

                    @Override
                    public void onFailure(ResponseException restApiException) {
                    }
                });
    }
}
