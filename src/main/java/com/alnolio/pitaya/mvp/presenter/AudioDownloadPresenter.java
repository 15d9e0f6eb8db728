/*
 * Presenter for the audio download screen that issues no calls: the base class keeps the model and
 * view, four framework objects arrive through injected fields, and onDestroy drops them.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.AudioDownloadContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 音频下载: Audio download screen; its contract has no request.
 */
@ActivityScope
public class AudioDownloadPresenter extends BasePresenter<AudioDownloadContract.Model, AudioDownloadContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AudioDownloadPresenter(AudioDownloadContract.Model model, AudioDownloadContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy() so the presenter keeps no reference to these long-lived
        // objects once its screen has gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
