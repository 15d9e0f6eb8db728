/*
 * Does the network work for the course-editing top fragment. It covers three steps of an upload,
 * adding and deleting a lesson, and publishing the course. Each step is one model request bound to
 * the view's lifecycle, and its result goes to a view callback. The presenter keeps nothing
 * between upload steps, so the caller must pass the upload id from the first step's result into
 * queryTempToken and uploadComplete, calling them in that order. The scope is per fragment, unlike
 * the activity-scoped presenters.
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
import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseTopContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.UploadParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 微课课时编辑 (顶部): the steps of a cover upload around the COS put the fragment runs itself
 * (upload params -> temporary key -> put -> finish upload), adding and deleting a lesson, and
 * publishing the course. Failures without a callback of their own are shown as messages.
 */
@FragmentScope
public class CreateMicroCourseTopPresenter extends BasePresenter<CreateMicroCourseTopContract.Model, CreateMicroCourseTopContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CreateMicroCourseTopPresenter(CreateMicroCourseTopContract.Model model, CreateMicroCourseTopContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取上传参数
     *
     * @param resourceType 资源类型, e.g. MICROLECTURE_IMAGE
     * @param suffix       文件后缀
     */
    public void queryUploadInfo(String resourceType, String suffix) {
        // The permission is fixed to public here, and uploadComplete sends the same constant, so
        // both ends of one upload agree.
        mModel.queryUploadInfo(resourceType, suffix, UploadParams.PERMISSION_PUBLIC)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UploadInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // A failed step only shows a message; the view gets no step-specific
                        // failure callback to resume from.
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(UploadInfoBean response) {
                        mRootView.onQueryUploadParamsSuccess(response);
                    }
                });
    }

    /**
     * 获取临时秘钥
     */
    public void queryTempToken(String uploadId) {
        // uploadId must be the id returned by the previous step. Success hands the TempTokenBean
        // to the view unchanged.
        mModel.queryTempToken(uploadId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TempTokenBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(TempTokenBean response) {
                        mRootView.onQueryTempTokenSuccess(response);
                    }
                });
    }

    /**
     * 完成上传
     */
    public void uploadComplete(int duration, String fileName, int width, int height, String uploadId) {
        // All five values come from the caller and pass through unchecked in this order, so a zero
        // duration, width or height reaches the model as given.
        mModel.uploadComplete(duration, fileName, width, height, uploadId, UploadParams.PERMISSION_PUBLIC)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UploadCompleteBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(UploadCompleteBean response) {
                        mRootView.onUploadCompleteSuccess(response);
                    }
                });
    }

    /**
     * 添加课时
     */
    public void createMicroContent(CreateMicroContentParams params) {
        // The name and params type match the content screen's request, but here the results go to
        // this fragment's view callbacks.
        mModel.createMicroContent(params)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MicroLessonBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCreateContentFail(e.message());
                    }

                    @Override
                    public void onNext(MicroLessonBean response) {
                        mRootView.onCreateContentSuccess(response);
                    }
                });
    }

    /**
     * 删除课时
     */
    public void deleteMicroContent(String lessonId) {
        // The parameter is a lesson id, not a content id. Success returns the raw BaseResponse to
        // the view.
        mModel.deleteMicroContent(lessonId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onDeleteContentFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onDeleteContentSuccess(response);
                    }
                });
    }

    /**
     * 发布微课
     */
    public void publishMicroContent(String courseId) {
        // Unlike the other requests, this one shows loading on subscribe and hides it in
        // doAfterTerminate. The indicator is therefore cleared after either a success or an error,
        // without the view having to do it.
        mModel.publishMicroContent(courseId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // A failed publish only shows a message, so the view must leave the course
                        // in its current state for a retry.
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onPublishContentSuccess(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base release.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
