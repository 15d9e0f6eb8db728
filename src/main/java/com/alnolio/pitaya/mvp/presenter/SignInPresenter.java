/*
 * Requests the current user's sign-in code string and encodes it as a QR image with ZXingUtils
 * inside the same stream, then hands the finished Bitmap to the view. The stream passes through
 * DefaultTransformer.io_main, shows a loading indicator while it runs, and is bound to the view's
 * lifecycle. Errors reach the view only as a message.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SignInContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.google.zxing.client.android.utils.ZXingUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 签到: fetches the user's personal sign-in code and draws it as a QR bitmap.
 */
@ActivityScope
public class SignInPresenter extends BasePresenter<SignInContract.Model, SignInContract.View> {
    /**
     * mErrorHandler is the one read here, by the subscriber; all four are nulled in onDestroy.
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
    public SignInPresenter(SignInContract.Model model, SignInContract.View rootView) {
        super(model, rootView);
    }

    public void personalQrcode() {
        // The user id is read from CurUserInfoCache at the moment of the call. map replaces the
        // response with the encoded bitmap, so the subscriber receives a Bitmap rather than the
        // server bean.
        mModel.personalQrcode(CurUserInfoCache.identityId)
                .map(qrBean -> ZXingUtils.createQRImage(qrBean.qrcode))
                .compose(DefaultTransformer.io_main())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<android.graphics.Bitmap>(mErrorHandler) {
                    @Override
                    public void onNext(android.graphics.Bitmap bitmap) {
                        mRootView.generateQRCodeSuccess(bitmap);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Failures are shown through the generic showMessage rather than a sign-in
                        // specific callback.
                        mRootView.showMessage(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
