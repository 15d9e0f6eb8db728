/*
 * Runs each server step of a file upload as its own request and reports it to a dedicated success
 * and failure callback on the view. The presenter stores nothing between steps. The view must
 * carry the uploadId from the first answer into queryTempToken and uploadComplete, do the upload
 * itself, and pass the resulting file id to updateAvator. The same permission constant is sent
 * with the first step and the finishing step, so the two always agree.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadCompleteBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.UploadParams;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 上传文件到腾讯云: the steps around a COS upload, which the screen runs itself between them:
 * upload params (bucket, key, uploadId) -> temporary key -> (upload) -> finish upload -> for an
 * avatar, set the stored file as the user's photo. Files are uploaded as public.
 */
@ActivityScope
public class UpdateAvatorPresenter extends BasePresenter<UpdateAvatorContract.Model, UpdateAvatorContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public UpdateAvatorPresenter(UpdateAvatorContract.Model model, UpdateAvatorContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取上传参数
     *
     * @param resourceType 资源类型, e.g. USER_PHOTO, LOCAL_AUDIO, VIDEO
     * @param suffix       文件后缀
     */
    public void queryUploadInfo(String resourceType, String suffix) {
        // Only the resource type and suffix come from the caller. The permission is fixed here, so
        // a different permission would need a different call, not a different argument.
        mModel.queryUploadInfo(resourceType, suffix, UploadParams.PERMISSION_PUBLIC)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UploadInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onnQueryUploadParamsFail(e.message());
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
        // uploadId must be the one the upload params step returned. The presenter passes it on
        // without any check.
        mModel.queryTempToken(uploadId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TempTokenBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryTempTokenFail(e.message());
                    }

                    @Override
                    public void onNext(TempTokenBean response) {
                        mRootView.onQueryTempTokenSuccess(response);
                    }
                });
    }

    /**
     * 完成上传
     *
     * @param duration 音视频时长(秒), 0 for pictures
     * @param width    图片宽
     * @param height   图片高
     */
    public void uploadComplete(int duration, String fileName, int width, int height, String uploadId) {
        // All six values go to the model in this order. For a picture the caller passes duration 0
        // together with the real width and height.
        mModel.uploadComplete(duration, fileName, width, height, uploadId, UploadParams.PERMISSION_PUBLIC)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UploadCompleteBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUploadCompleteFail(e.message());
                    }

                    @Override
                    public void onNext(UploadCompleteBean response) {
                        // Nothing here chains on to updateAvator. The view decides whether this
                        // upload becomes the photo, so other resource types can stop at this step.
                        mRootView.onUploadCompleteSuccess(response);
                    }
                });
    }

    /**
     * 修改头像
     *
     * @param fileId the file id the finish step returned
     */
    public void updateAvator(String fileId) {
        // Nothing here checks the order of the steps. A file id from a step that has not finished
        // is sent just the same.
        mModel.updateAvator(fileId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUpdateFileFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onUpdateFileSuccess(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are released after super.onDestroy. Every step above subscribes with
        // mErrorHandler, so no step may start after this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
