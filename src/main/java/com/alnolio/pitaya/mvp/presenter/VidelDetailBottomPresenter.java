/*
 * Presenter for the VidelDetailBottom screen. It keeps the error handler, application, image
 * loader and app manager passed to its constructor, alongside the model and view that
 * BasePresenter holds. It releases those four references in onDestroy and has no other behaviour.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.VidelDetailBottomContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VidelDetailBottomPresenter extends BasePresenter<VidelDetailBottomContract.Model, VidelDetailBottomContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public VidelDetailBottomPresenter(VidelDetailBottomContract.Model model, VidelDetailBottomContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The super call must come first; it hands the model and view to BasePresenter.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the references are cleared. Once this returns, the four fields
        // are null and the presenter should not be used again.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
