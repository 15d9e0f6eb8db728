/*
 * Drives an avatar editing screen: it uploads a chosen image through the model and asks for
 * storage or camera permission before the view opens the album or camera. During the upload the
 * view shows a loading indicator, and on success the returned preview URL is passed to the IM
 * login layer before the view is told. Permission outcomes arrive through PermissionUtil callbacks
 * that use the view's RxPermissions instance and the injected error handler. The injected
 * collaborators are kept until onDestroy clears them.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.contract.AvatarEditContract;
import com.alnolio.pitaya.mvp.model.bean.mine.AvatarUploadResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AvatarEditPresenter extends BasePresenter<AvatarEditContract.Model, AvatarEditContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AvatarEditPresenter(AvatarEditContract.Model model, AvatarEditContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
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

    public void uploadAvatarImg(String imgPath) {
        // doOnSubscribe sits above subscribeOn(mainThread), so showLoading runs on the main thread
        // when the request starts; bindToLifecycle disposes the request with the view, and
        // hideLoading runs after either a success or an error.
        mModel.uploadAvatarImg(imgPath)
                .doOnSubscribe((Disposable d) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<AvatarUploadResponse>(mErrorHandler) {
                    @Override
                    public void onNext(AvatarUploadResponse response) {
                        // Only previewUrl from the response is used; the IM face URL is handed
                        // over first, and the view's success callback follows.
                        LoginBusiness.modifyIMfaceUrl(response.previewUrl);
                        mRootView.onUploadImgSucc();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUploadImgFail(e.message());
                    }
                });
    }

    public void askForExternalStoragePermission() {
        // Only two outcomes reach the view: success opens the album and a never-ask-again denial
        // shows the album permission text, while an ordinary denial lands in the empty callback
        // and nothing is shown.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.goAlbum();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showAlertView(mApplication.getString(R.string.label_album_permission));
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    public void askForCameraPermission() {
        // Same flow as the storage request, except that success opens the camera and a permanent
        // denial shows the camera permission text.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.openCamera();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showAlertView(mApplication.getString(R.string.label_camera_permission));
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

}
