/*
 * Presenter of the video download screen with no request of its own. It only receives the injected
 * model, view and framework objects, and it releases the framework objects in onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.VideoDownloadContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 视频下载: Video download screen; its contract has no request.
 */
@ActivityScope
public class VideoDownloadPresenter extends BasePresenter<VideoDownloadContract.Model, VideoDownloadContract.View> {
    /**
     * None of these are read here; onDestroy sets all four to null.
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
    public VideoDownloadPresenter(VideoDownloadContract.Model model, VideoDownloadContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class cleans up before the references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
