/*
 * Fetches the courses recommended beside one recorded course and hands them to the view. The model
 * answers with a full course-intro response, of which only the recommendation list is passed on;
 * on failure the view gets the server message instead.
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
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseDetailContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 录播课详情: the courses recommended beside this one.
 */
@FragmentScope
public class RecordCourseDetailPresenter extends BasePresenter<RecordCourseDetailContract.Model, RecordCourseDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public RecordCourseDetailPresenter(RecordCourseDetailContract.Model model, RecordCourseDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param courseCode 课程编码
     */
    public void queryRecommendCourse(String courseCode) {
        // Bound to the view's lifecycle so the callbacks below stop once the view is destroyed.
        mModel.queryRecommendCourse(courseCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryRecommendCourseFail(e.message());
                    }

                    @Override
                    public void onNext(CourseIntroResponse response) {
                        // Only recommendCourses is forwarded; the other fields of the response are
                        // not used here.
                        mRootView.onQueryRecommendCourseSuccess(response.recommendCourses);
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
