/*
 * Presenter for a certificate detail screen. It looks up a certificate by number, draws a view
 * into a bitmap to save either as a share image file or into the gallery, and asks for storage
 * permission before saving to the gallery. Each action runs as an Rx chain bound to the view's
 * lifecycle, showing loading on subscribe and hiding it on termination. The results go back
 * through view callbacks.
 */
package com.alnolio.pitaya.sr.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.sr.mvp.contract.CertDetailContract;
import com.alnolio.pitaya.sr.mvp.model.CertResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CertDetailPresenter extends BasePresenter<CertDetailContract.Model, CertDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    Application mApplication;

    @Inject
    ImageLoader mImageLoader;

    @Inject
    AppManager mAppManager;

    @Inject
    public CertDetailPresenter(CertDetailContract.Model model, CertDetailContract.View rootView) {
        super(model, rootView);
    }

    public void findCertificate(String certificateNo) {
        // subscribeOn(mainThread) sits below doOnSubscribe, so the subscribe call, and with it
        // showLoading, runs on the main thread.
        mModel.findCertificate(certificateNo)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CertResult>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(CertResult result) {
                        mRootView.findCertificateSuccess(result);
                    }
                });

    }

    public void generateQrCode(String content, int qrSize) {

    }

    /**
     * Draws the view to a file and emits its path. An empty path turns into an error that calls
     * onBuildWxImgFail. social is passed through unchanged to the success callback.
     */
    public void createShareImg(View view, int social) {
        Observable.create(emitter -> {
            String wxImgPath = getViewBitmap(view);
            if (!TextUtils.isEmpty(wxImgPath)) {
                emitter.onNext(wxImgPath);
                emitter.onComplete();
            } else {
                // The Throwable has no message; the error consumer ignores it and only calls
                // onBuildWxImgFail.
                emitter.onError(new Throwable());
            }
        }).compose(DefaultTransformer.io_main())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(path -> mRootView.onBuildWxImgSuccess((String) path, social), throwable -> mRootView.onBuildWxImgFail());
    }

    /**
     * 截取普通view
     */
    public static String getViewBitmap(View v) {
        // The bitmap takes the view's current width and height. Bitmap.createBitmap throws if
        // either is 0, so the view must already be laid out. ARGB_4444 uses 2 bytes per pixel, so
        // a 1080×1920 view takes about 4 MB.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        // The current time in milliseconds prefixes the file name, so each capture gets its own
        // name unless two fall in the same millisecond.
        return FileUtil.createFile(bitmap, System.currentTimeMillis() + "srxing.png");
    }

    /**
     * 截取普通view
     */
    public static Bitmap getBitmap(View v) {
        // Same drawing as getViewBitmap, but the bitmap is returned to the caller instead of being
        // written to a file.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    public void saveToGallery(View view) {
        // The value 1 only starts the chain. map ignores it and does the drawing and saving. The
        // result of the save is not checked: any value gives the success message, and any thrown
        // error gives the failure message.
        Observable.just(1)
                .map(integer -> FileUtil.saveImageToGallery(mApplication, getBitmap(view)))
                .compose(DefaultTransformer.io_main())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(saved -> mRootView.showMessage("保存成功"), throwable -> mRootView.showMessage("保存失败"));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown. askForExternalStoragePermission
        // reads mApplication and mErrorHandler, so it must not be called after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Once permission is granted it runs saveToGallery on the given view. A permanent denial shows
     * the album permission string. The view supplies the RxPermissions instance.
     */
    public void askForExternalStoragePermission(View view) {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //request permission success, do something.
                saveToGallery(view);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage(mApplication.getString(R.string.label_album_permission));
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }
}
