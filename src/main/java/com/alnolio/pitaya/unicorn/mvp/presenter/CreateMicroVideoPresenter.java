/*
 * Gives the micro-video creation screen its MVP presenter, bound to the model and view that Dagger
 * passes to the constructor. It sends no requests of its own, and its only work is releasing the
 * injected helpers when the screen ends.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroVideoContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 视频微课: the screen's requests go through the upload and lesson-content presenters it also
 * holds; this one has none of its own.
 */
@ActivityScope
public class CreateMicroVideoPresenter extends BasePresenter<CreateMicroVideoContract.Model, CreateMicroVideoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CreateMicroVideoPresenter(CreateMicroVideoContract.Model model, CreateMicroVideoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and the injected references are dropped afterwards so none
        // stays reachable from this presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
