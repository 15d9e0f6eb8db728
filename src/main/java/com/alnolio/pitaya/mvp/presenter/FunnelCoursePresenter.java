/*
 * Loads the course list for a funnel position or route in one request and hands the whole result
 * to the view, carrying the refresh flag through unchanged. No paging state is kept, so each call
 * repeats the same request for the given ids.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.FunnelCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FunnelCourseBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Courses of a funnel position, or of a route when no position is given.
 */
@FragmentScope
public class FunnelCoursePresenter extends BasePresenter<FunnelCourseContract.Model, FunnelCourseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FunnelCoursePresenter(FunnelCourseContract.Model model, FunnelCourseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isRefresh does not change the request; it is only handed back to listCourseSuccess. The
     * loading indicator is hidden when the request ends but is never shown by this method.
     */
    public void listCourse(boolean isRefresh, String positionId, String routeId) {
        mModel.listCourse(positionId, routeId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<FunnelCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(FunnelCourseBean bean) {
                        mRootView.listCourseSuccess(isRefresh, bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Failures reach listCourseFail with the exception's message and without
                        // the refresh flag.
                        mRootView.listCourseFail(e.message());
                    }
                });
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
