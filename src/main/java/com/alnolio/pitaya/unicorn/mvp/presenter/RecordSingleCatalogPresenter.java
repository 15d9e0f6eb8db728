/*
 * Loads the lesson catalog of one course, optionally within a company, and reports either the
 * whole course-intro response or the failure message to the view. No state is kept between calls,
 * so each call is a separate request.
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
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordSingleCatalogContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 录播课目录(单层): the lessons of one course.
 */
@FragmentScope
public class RecordSingleCatalogPresenter extends BasePresenter<RecordSingleCatalogContract.Model, RecordSingleCatalogContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public RecordSingleCatalogPresenter(RecordSingleCatalogContract.Model model, RecordSingleCatalogContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param courseCode 课程编码
     * @param tenantId   企业id for company courses, else null
     */
    public void queryCourseCatalog(String courseCode, String tenantId) {
        // tenantId is passed through as given, null included; how a null is handled is up to the
        // model.
        mModel.queryCourseCatalog(courseCode, tenantId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // The view gets only the message text; the error code is not forwarded.
                        mRootView.onLoadCourseCatalogFail(e.message());
                    }

                    @Override
                    public void onNext(CourseIntroResponse response) {
                        // The full response is handed over rather than just its lesson list.
                        mRootView.onLoadCourseCatalogSuccess(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
