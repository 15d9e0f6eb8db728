/*
 * Fetches a course and a lesson through two separate model calls. Each call delivers its result or
 * error message to its own pair of view callbacks. Neither call triggers the other and the
 * presenter keeps no ids, so the view supplies the lesson id and decides when to ask for it. Both
 * requests are bound to the view's lifecycle.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlinePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 在线课程播放: the course with its lessons, then the content of the lesson to play.
 */
@ActivityScope
public class UnicornOnlinePlayPresenter extends BasePresenter<UnicornOnlinePlayContract.Model, UnicornOnlinePlayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public UnicornOnlinePlayPresenter(UnicornOnlinePlayContract.Model model, UnicornOnlinePlayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Failures reach the view only as the message string of the ResponseException. The exception
     * itself is not passed on.
     */
    public void queryCourseInfo(String courseId) {
        mModel.queryCourseInfo(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryCourseInfoFail(e.message());
                    }

                    @Override
                    public void onNext(CourseInfoBean response) {
                        mRootView.onQueryCourseInfoSuccess(response);
                    }
                });
    }

    /**
     * This has the same shape as queryCourseInfo but uses lesson types. Both requests may be in
     * flight at once, and each one answers only its own callbacks.
     */
    public void queryLessonInfo(String lessonId) {
        mModel.queryLessonInfo(lessonId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<LessonInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryLessonInfoFail(e.message());
                    }

                    @Override
                    public void onNext(LessonInfoBean response) {
                        mRootView.onQueryLessonInfoSuccess(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected objects are dropped after super.onDestroy. The two queries use
        // mErrorHandler, so neither may be started after this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
