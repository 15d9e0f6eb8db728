/*
 * Presenter for the micro course screen that sends no requests of its own. It holds the injected
 * model, view and helpers, and releases the helpers in onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.MicroCourseContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 微课: Micro course tabs; the tabs load their own data.
 */
@ActivityScope
public class MicroCoursePresenter extends BasePresenter<MicroCourseContract.Model, MicroCourseContract.View> {
    /**
     * The injector sets these fields after the constructor returns, so they are still null inside
     * the constructor.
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
    public MicroCoursePresenter(MicroCourseContract.Model model, MicroCourseContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after the base teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
