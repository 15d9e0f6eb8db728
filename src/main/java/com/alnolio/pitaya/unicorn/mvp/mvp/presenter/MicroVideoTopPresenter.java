/*
 * Sends the requests for a video micro course screen: confirming a finished upload, adding a
 * lesson, and publishing the course. Each request is bound to the view's lifecycle and answered
 * through its own success or failure callback on the view. A failed publish is the exception and
 * only shows the server message. The methods share no state, so the order of calls is left to the
 * caller.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.UploadParams;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroVideoTopContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 视频微课 (顶部): confirming an uploaded video to the server, adding it as a lesson and
 * publishing the course.
 */
@FragmentScope
public class MicroVideoTopPresenter extends BasePresenter<MicroVideoTopContract.Model, MicroVideoTopContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MicroVideoTopPresenter(MicroVideoTopContract.Model model, MicroVideoTopContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 视频上传完成
     *
     * @param uploadId the upload's id from the upload params
     * @param url      where the uploaded video is played
     */
    public void uploadComplete(String uploadId, String url, long fileSize, String fileName) {
        // Every confirmed upload is sent with UploadParams.PERMISSION_PUBLIC. The size and name
        // are passed exactly as the caller gives them.
        mModel.uploadComplete(uploadId, url, fileSize, fileName, UploadParams.PERMISSION_PUBLIC)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UploadCompleteBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUploadCompleteFail(e.message());
                    }

                    @Override
                    public void onNext(UploadCompleteBean response) {
                        // The confirmation body goes to the view as it came back from the server.
                        mRootView.onUploadCompleteSuccess(response);
                    }
                });
    }

    /**
     * 添加课时
     */
    public void createMicroContent(CreateMicroContentParams params) {
        // params goes to the model as the caller built it, and the created lesson comes back
        // through onCreateContentSuccess.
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
     * 发布微课
     */
    public void publishMicroContent(String courseId) {
        // Only publishing shows a loading state. doOnSubscribe shows it when the request starts,
        // and doAfterTerminate hides it once success or error has been delivered.
        mModel.publishMicroContent(courseId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // The message is the only failure feedback here, and the loading state is
                        // still hidden by doAfterTerminate.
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
        // Released after the base class's own teardown, so the presenter keeps none of its
        // injected objects once destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
