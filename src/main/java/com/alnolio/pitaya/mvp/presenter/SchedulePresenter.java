/*
 * Presenter for the schedule screen that gets its model and view through BasePresenter and
 * receives four more collaborators by field injection after construction.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.ScheduleContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SchedulePresenter extends BasePresenter<ScheduleContract.Model, ScheduleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SchedulePresenter(ScheduleContract.Model model, ScheduleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected collaborators after the base teardown, so any later use of these fields
     * finds null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
