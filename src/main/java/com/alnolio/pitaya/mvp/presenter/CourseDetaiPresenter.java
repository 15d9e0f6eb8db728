/*
 * Sends a course id to the model to create a free order and reports the outcome to the view as
 * either a pay success or a pay failure. The constructor stores the error handler and the other
 * helpers it is given. onDestroy clears them after the base teardown, so a request only works
 * while the presenter is not yet destroyed.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.CourseDetaiContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CourseDetaiPresenter extends BasePresenter<CourseDetaiContract.Model, CourseDetaiContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public CourseDetaiPresenter(CourseDetaiContract.Model model, CourseDetaiContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The request is bound to the view's lifecycle through RxLifecycleUtils, so no result is
     * delivered once the view has gone. The error handler is handed to the subscriber, whose
     * onFailure receives a ResponseException.
     */
    public void createFreeCourseOrder(String courseId) {
        mModel.createFreeOrderWithCourseId(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Any emitted Boolean counts as success, true or false alike, because the
                        // value is never checked.
                        mRootView.onPaySuccess();
                    }

                    @Override
                    public void onFailure(ResponseException responseException) {
                        // Only the exception's message text reaches the view.
                        mRootView.onPayFailure(responseException.message());
                    }
                });
    }
}
