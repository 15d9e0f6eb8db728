/*
 * Presenter for the course package screen that holds only framework collaborators and has no
 * request logic of its own. The model and view arrive through the constructor. The error handler,
 * application, image loader and app manager are set afterwards as package-visible fields by field
 * injection.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.CoursePackageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CoursePackagePresenter extends BasePresenter<CoursePackageContract.Model, CoursePackageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CoursePackagePresenter(CoursePackageContract.Model model, CoursePackageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected references after super.onDestroy means this presenter no longer
        // keeps those objects reachable once the screen is torn down.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
