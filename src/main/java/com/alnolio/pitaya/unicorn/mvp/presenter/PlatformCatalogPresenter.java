/*
 * Drives a fragment's course catalog: courseRTasks fetches the course's exam and homework
 * resources, and bindExam binds the user to one of them. Each request goes through the model and
 * is bound to the view's lifecycle. It ends in a success or failure callback on the view, and a
 * failure carries only the exception's message. The two calls share no state, so they may run in
 * any order. Once bindExam succeeds, the view decides what to open from the type it gets back.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 企业自建课目录: the exams and homework tied to the course, and binding the user to one
 * before it opens.
 */
@FragmentScope
public class PlatformCatalogPresenter extends BasePresenter<PlatformCatalogContract.Model, PlatformCatalogContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PlatformCatalogPresenter(PlatformCatalogContract.Model model, PlatformCatalogContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 课程在大赛中的资源
     *
     * @param courseId        课程编码
     * @param courseFileSetId 资源目录id; the tasks are listed per course, so it is not sent
     * @param showLoading     whether the loading dialog covers the request
     */
    public void courseRTasks(String courseId, String courseFileSetId, boolean showLoading) {
        // doOnSubscribe shows the dialog as the request starts, and doAfterTerminate hides it once
        // the request succeeds or fails. Both act only when showLoading is true, so a caller
        // passing false gets the same request with no dialog at all.
        mModel.courseRTasks(courseId)
                .doOnSubscribe(disposable -> {
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> {
                    if (showLoading) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new CloudSubscriber<CourseSourceBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCourseRTasksFail(e.message());
                    }

                    @Override
                    public void onNext(CourseSourceBean response) {
                        mRootView.onCourseRTasksSuccess(response);
                    }
                });
    }

    /**
     * 绑定考试/作业
     *
     * @param type 1 考试, 2 作业; handed back on success so the view opens the right one
     */
    public void bindExam(String courseId, int type) {
        // No loading dialog here, and the server's answer body is not read. onBindSuccess gets the
        // caller's own type, so bindExam(id, 2) answers onBindSuccess(2) whatever the body holds.
        mModel.bindExam(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onBindFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onBindSuccess(type);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Nulls the injected references after the base class has finished its own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
