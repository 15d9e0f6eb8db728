/*
 * Presenter for the audio list screen that makes no requests; it receives its model, view and four
 * framework objects through one injected constructor and clears the four objects when destroyed.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.AudioListContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Audio list screen; the lesson audio is played by the screen's player binder.
 */
@ActivityScope
public class AudioListPresenter extends BasePresenter<AudioListContract.Model, AudioListContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger calls this constructor with every dependency, so all fields are set before any method
     * runs, unlike presenters here that rely on field injection.
     */
    @Inject
    public AudioListPresenter(AudioListContract.Model model, AudioListContract.View rootView,
                         RxErrorHandler handler, Application application,
                         ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown so nothing in this presenter still points at them
        // afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
