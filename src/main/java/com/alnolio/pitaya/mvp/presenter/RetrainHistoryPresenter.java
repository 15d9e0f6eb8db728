/*
 * Holds the injected error handler, application, image loader and app manager for the
 * RetrainHistory view and releases them on destroy. It defines no data loading of its own.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.RetrainHistoryContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RetrainHistoryPresenter extends BasePresenter<RetrainHistoryContract.Model, RetrainHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The injected fields are assigned after this constructor returns, so they are still null
     * here.
     */
    @Inject
    public RetrainHistoryPresenter(RetrainHistoryContract.Model model, RetrainHistoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, then all four injected references are set to null so the
        // presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
