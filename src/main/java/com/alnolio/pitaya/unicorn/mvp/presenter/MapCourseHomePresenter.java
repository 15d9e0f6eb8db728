/*
 * Fetches the current user's position details for the study-map home page. detailOfPosition takes
 * no arguments, so the model alone decides what is asked, and the bean or the failure message goes
 * straight to the view.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.MapCourseHomeContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 学习地图首页: the user's position details, which decide the tabs shown.
 */
@FragmentScope
public class MapCourseHomePresenter extends BasePresenter<MapCourseHomeContract.Model, MapCourseHomeContract.View> {
    /**
     * Field-injected after construction and released in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MapCourseHomePresenter(MapCourseHomeContract.Model model, MapCourseHomeContract.View rootView) {
        super(model, rootView);
    }

    public void detailOfPosition() {
        // Each call sends a fresh request; nothing is cached, so calling it again reloads the
        // details.
        mModel.detailOfPosition()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MapPositionBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the message text of the failure reaches the view.
                        mRootView.getDetailFail(e.message());
                    }

                    @Override
                    public void onNext(MapPositionBean response) {
                        // The bean is handed over whole, and any choice made from it is left to
                        // the view.
                        mRootView.getDetailSuccess(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected helpers are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
