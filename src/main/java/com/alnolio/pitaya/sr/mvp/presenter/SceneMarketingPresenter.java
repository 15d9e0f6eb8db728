/*
 * Lists the on-site activities, draws a QR code for an activity address, and saves a code to the
 * album after asking for storage permission. Each method runs its own chain, bound to the view's
 * lifecycle, and reports back only through view callbacks. The presenter keeps no data between
 * calls. saveQrCode takes any bitmap, so it can save the one that generateQRCodeSuccess delivered.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;

import com.google.zxing.client.android.utils.ZXingUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.sr.mvp.contract.SceneMarketingContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.SceneMarketingResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * === Description ===
 * 现场裂变: the activity list, the QR code of an activity's address and saving that code to the
 * album.
 */
@FragmentScope
public class SceneMarketingPresenter extends BasePresenter<SceneMarketingContract.Model, SceneMarketingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    RxPermissions mRxPermissions;

    @Inject
    public SceneMarketingPresenter(SceneMarketingContract.Model model, SceneMarketingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 现场裂变活动列表
     */
    public void sceneMarketing() {
        // Always sends the fixed argument 1. With no paging state here, every call asks for the
        // same result.
        mModel.sceneMarketing(1)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SceneMarketingResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SceneMarketingResponse response) {
                        mRootView.onSceneMarketingSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onSceneMarketingFail(e.message());
                    }
                });
    }

    /**
     * 生成活动地址的二维码
     */
    public void generateQrCode(String content) {
        // Observable.just rejects null, so a null content throws from this method instead of
        // reaching the error callback. If createQRImage returns null, map turns that into an
        // error, and the screen shows the failure message.
        Observable.just(content)
                .map(text -> ZXingUtils.createQRImage(text))
                .compose(DefaultTransformer.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(bitmap -> mRootView.generateQRCodeSuccess(bitmap),
                        throwable -> mRootView.showMessage("二维码生成失败"));
    }

    /**
     * Saves the code to the album once the storage permission is granted. A plain refusal is
     * silent; never-ask-again shows the album-permission message.
     */
    public void saveQrCode(Bitmap bitmap) {
        // The permission request uses the injected RxPermissions and answers through this
        // callback. A plain refusal ends in the empty onRequestPermissionFailure.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Runs only after the permission is granted. The boolean from saveImageToGallery
                // picks the message, and a thrown error also reads as a save failure. A null
                // bitmap makes Observable.just throw here.
                Observable.just(bitmap)
                        .map(image -> FileUtil.saveImageToGallery(mApplication, image))
                        .compose(DefaultTransformer.io_main())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(saved -> mRootView.showMessage(saved ? "保存成功" : "保存失败"),
                                throwable -> mRootView.showMessage("保存失败"));
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage(mApplication.getString(R.string.label_album_permission));
            }
        }, mRxPermissions, mErrorHandler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mRxPermissions = null;
    }
}
