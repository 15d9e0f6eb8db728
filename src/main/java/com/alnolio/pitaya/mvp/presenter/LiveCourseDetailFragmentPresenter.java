/*
 * Drives the data requests of a live-course detail fragment: a home advertisement, recommended
 * courses, a slice of comments, posting a review or like, and the course catalog. Each method gets
 * an observable from the model, binds it to the view's lifecycle, and subscribes with a
 * CloudSubscriber that forwards the result, or the failure message, to a matching view callback.
 * The four shared services are injected into fields after construction and cleared again in
 * onDestroy. mErrorHandler must already be set when any request starts, since every subscriber is
 * built with it.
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
import com.alnolio.pitaya.mvp.contract.LiveCourseDetailFragmentContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.sr.mvp.model.api.response.HomeADResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class LiveCourseDetailFragmentPresenter extends BasePresenter<LiveCourseDetailFragmentContract.Model, LiveCourseDetailFragmentContract.View> {
    /**
     * Package-visible and not final so the members injector can assign it after the constructor
     * has returned.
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
    public LiveCourseDetailFragmentPresenter(LiveCourseDetailFragmentContract.Model model, LiveCourseDetailFragmentContract.View rootView) {
        super(model, rootView);
    }


    public void getLiveAD() {
        // The string argument is fixed, so every call asks the model for the same advertisement
        // request.
        mModel.getHomeAd("1").compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CloudSubscriber<HomeADResponse>(mErrorHandler) {
            @Override
            public void onNext(HomeADResponse homeADResponse) {
                mRootView.onGetADSuccess(homeADResponse);
            }

            // A failed advertisement request is ignored: the view gets no callback at all.
            @Override
            public void onFailure(ResponseException e) {

            }
        });
    }

    public void queryRecommendCourse(String courseId) {
        mModel.queryRecommendCourse(courseId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CourseIntroResponse courseIntroResponse) {
                        // Only the recommendCourses field of the response is handed to the view,
                        // not the whole response object.
                        mRootView.onQueryRecommendCourseSuccess(courseIntroResponse.recommendCourses);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryRecommendCourseFail(e.message());
                    }
                });
    }

    /**
     * 查询评论列表
     */
    public void getCommentListData(String courseId) {
        // The first two arguments are fixed, so every call requests the same slice of comments for
        // the given course.
        mModel.getCommentListData(1, 4, courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CourseIntroResponse response) {
                        mRootView.onListCommentSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListCommentFail(e.message());
                    }
                });
    }

    /**
     * 点赞操作
     */
    public void review(String targetId, String userId, String content, String parentId, int type, int position) {
        // position is not sent to the model; it is only carried into the success callback so the
        // view gets back the same index it supplied.
        mModel.review(targetId, userId, content, parentId, type).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ReviewBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReviewBean responseBody) {
                        mRootView.praiseSuccess(position);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Failure goes to the generic showMessage rather than to a review-specific
                        // view callback.
                        mRootView.showMessage(e.message());
                    }
                });
    }


    /**
     * @Description 查询课程目录
     */
    public void queryCourseCatalog(String courseId) {
        // The whole response goes to the view on success; on failure only the message text does.
        mModel.queryCourseCatalog(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CourseIntroResponse response) {
                        mRootView.onLoadCourseCatalogSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLoadCourseCatalogFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The services are cleared after super.onDestroy, so they are released together with the
        // view.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }
}
