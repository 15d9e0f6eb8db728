/*
 * Loads lesson details and a course catalog for a video play screen. Each call goes through
 * mModel, is bound to the view's lifecycle, and reports through a CloudSubscriber using the
 * injected error handler. When the lesson query ends, whether it succeeded or failed, an empty
 * string is posted on the default EventBus under a refresh tag, so subscribers to that tag can
 * reload. onDestroy clears the injected fields, so no query may start after it.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatFormCourseBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@FragmentScope
public class VideoPlayPresenter extends BasePresenter<VideoPlayContract.Model, VideoPlayContract.View> {
    /**
     * Filled by field injection after construction, so it is null inside the constructor.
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
    public VideoPlayPresenter(VideoPlayContract.Model model, VideoPlayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The refresh event is posted after the subscriber has handled success or failure, so
     * listeners see state the view has already updated.
     */
    public void queryLessonInfo(String lessonId) {
        mModel.queryLessonInfo(lessonId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> EventBus.getDefault().post("", "study/SingleCatalogPlayActivity/refresh"))
                .subscribe(new CloudSubscriber<LessonInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryLessonInfoFail(e.message());
                    }

                    @Override
                    public void onNext(LessonInfoBean bean) {
                        mRootView.onQueryLessonInfoSuccess(bean);
                    }
                });
    }

    /**
     * The catalog request has no loading indicator and sends no refresh event.
     */
    public void queryCourseCatalog(String courseId) {
        mModel.queryCourseCatalog(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlatFormCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(PlatFormCourseBean bean) {
                        mRootView.onLoadCourseCatalogSuccess(bean);
                    }

                    // Failure is only logged under a tag. The view is never told, so its catalog
                    // stays as it was.
                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.t("查询课程目录失败").w(e.message());
                    }
                });
    }

    /**
     * Drops the application-wide references after super.onDestroy so this fragment-scoped
     * presenter no longer holds them.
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
