/*
 * Presenter for the audio download screen with no request methods of its own: it passes the model
 * and view to the base class, receives four framework objects by field injection and releases them
 * when the screen is destroyed.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.AudioDownloadMoreContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 下载更多音频: Audio download screen; it makes no request of its own.
 */
@ActivityScope
public class AudioDownloadMorePresenter extends BasePresenter<AudioDownloadMoreContract.Model, AudioDownloadMoreContract.View> {
    /**
     * Dagger fills these fields after the constructor returns, so they are still null during
     * construction.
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
    public AudioDownloadMorePresenter(AudioDownloadMoreContract.Model model, AudioDownloadMoreContract.View rootView) {
        super(model, rootView);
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
