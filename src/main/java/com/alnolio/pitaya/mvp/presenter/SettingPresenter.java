/*
 * Backs the settings screen: each action sends one model request bound to the view's lifecycle and
 * turns the result into a view callback, while the permission helpers gate the album and the
 * camera. Binding WeChat also updates the cached user and writes it to disk, and a new avatar's
 * preview URL goes to the IM profile before the view hears of it. The injected fields are dropped
 * in onDestroy after the base teardown.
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
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.bean.mine.AvatarUploadResponse;
import com.alnolio.pitaya.mvp.contract.SettingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @Description: 设置
 */
@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    /**
     * Filled by field injection after the constructor has run, so these are still null inside the
     * constructor body.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 退出Unicorn登录
     */
    public void logoutUnicorn() {
        mModel.logoutUnicorn()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Failure hides the loading state, shows the server message and then
                        // reports the failure; success only reports.
                        mRootView.hideLoading();
                        mRootView.showMessage(e.message());
                        mRootView.onLogoutUnicornFail();
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.onLogoutUnicornSuccess();
                    }
                });
    }


    /**
     * 登出
     */
    public void logout(){
        // doAfterTerminate hides loading after both success and error; it sits before the
        // lifecycle binding, so a request disposed along with the view does not call it.
        mModel.logout().doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Response>(mErrorHandler) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.onLogoutSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }


    /**
     * 解绑微信: the view has no failure callback, so a failure only shows its message.
     */
    public void unBindWx() {
        mModel.unBindWx()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.unBindWxSucc();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }


    /**
     * 绑定微信: the cached user is marked bound before the view is told, as the other bind screens do.
     */
    public void bindWetchat(String wxCode) {
        mModel.bindWechat(wxCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        CurUserInfoCache.hasWX = true;
                        // The snapshot is built from the cache after hasWX is set, so the disk
                        // copy carries the new binding.
                        LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                        mRootView.onBindWechatSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }


    /**
     * 上传头像
     * @param uploadFile 路径
     */
    public void uploadAvatarImg(String uploadFile) {
        // Loading shows on subscribe; subscribeOn(mainThread) puts that subscription, and so
        // showLoading, on the main thread, and hideLoading runs after success or failure alike.
        mModel.uploadAvatarImg(uploadFile)
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .subscribeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .doAfterTerminate(() -> mRootView.hideLoading())
            .subscribe(new CloudSubscriber<AvatarUploadResponse>(mErrorHandler) {
                @Override
                public void onNext(AvatarUploadResponse avatarUploadResponse) {
                    // The preview URL is set as the IM face URL before the view gets it.
                    LoginBusiness.modifyIMfaceUrl(avatarUploadResponse.previewUrl);
                    mRootView.onUploadImgSucc(avatarUploadResponse.previewUrl);
                }

                @Override
                public void onFailure(ResponseException e) {
                    mRootView.onUploadImgFail(e.message());
                }
            });
    }

    /**
     * 请求读取外部存储权限
     */
    public void askForExternalStoragePermission() {

        // Granted opens the album; a denial with never-ask-again shows the album permission text;
        // a plain denial does nothing, so a later call can ask again.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.goAlbum();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showAlertView(mApplication.getString(R.string.label_album_permission));
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * 请求打开摄像头权限
     */
    public void askForCameraPermission() {

        // Same pattern as the storage request: granted opens the camera, never-ask-again shows the
        // camera permission text, a plain denial does nothing.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.openCamera();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showAlertView(mApplication.getString(R.string.label_camera_permission));
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

            }

        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected fields are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
