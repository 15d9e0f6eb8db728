/*
 * Drives a card screen. It builds a QR code bitmap from the cached qrCodeCard value, takes
 * snapshots of views to save to the gallery or to share as images through the injected IWXAPI, and
 * asks for storage permission before saving. getViewBitmap is the common step: it draws a view
 * into a new bitmap. The two share methods then wrap that bitmap in an image message with a
 * 150x150 PNG thumbnail and differ only in the target scene. mQRBitmap holds the latest QR image
 * or saved snapshot. When permission is granted, the view's saveGallery is called.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.zxing.client.android.utils.ZXingUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.MyStudentCardContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyStudentCardPresenter extends BasePresenter<MyStudentCardContract.Model, MyStudentCardContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Set by field injection after the constructor returns, so it is null during construction;
     * only the two share methods use it.
     */
    @Inject
    IWXAPI mIwxapi;
    /**
     * Replaced both by a newly generated QR code and by the snapshot taken in saveToGallery.
     */
    private Bitmap mQRBitmap;

    @Inject
    public MyStudentCardPresenter(MyStudentCardContract.Model model, MyStudentCardContract.View rootView,
                                  RxErrorHandler handler, Application application,
                                  ImageLoader imageLoader, AppManager appManager) {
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

    /**
     * Shares a snapshot of shareImg to a single chat (WXSceneSession).
     */
    public void wechatShareImg(View shareImg){
        Bitmap bitmapTemp = getViewBitmap(shareImg);
        WXImageObject imgObj = new WXImageObject(bitmapTemp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail is always 150x150 whatever the view's shape; for example, a 600x300
        // snapshot is squeezed to 150x150. The full-size snapshot is recycled once the thumbnail
        // exists.
        Bitmap bitmap = Bitmap.createScaledBitmap(bitmapTemp, 150, 150, true);
        bitmapTemp.recycle();

        // needRecycle true frees the thumbnail bitmap once its PNG bytes are taken.
        msg.thumbData = bmpToByteArray(bitmap, true);

        msg.description = "我是描述";
        msg.title = "我是标题";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Transaction id is "img" followed by the current time in milliseconds.
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        mIwxapi.sendReq(req);
    }

    /**
     * Same steps as wechatShareImg, but sent to the timeline scene instead of a single chat.
     */
    public void wechatShareImgToCircle(View shareImg){
        Bitmap bitmapTemp = getViewBitmap(shareImg);
        WXImageObject imgObj = new WXImageObject(bitmapTemp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap bitmap = Bitmap.createScaledBitmap(bitmapTemp, 150, 150, true);

        bitmapTemp.recycle();
        msg.thumbData = bmpToByteArray(bitmap, true);

        msg.description = "我是描述";
        msg.title = "我是标题";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        mIwxapi.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // With a null type the id is just the millisecond timestamp; otherwise the type is
        // prefixed.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Encodes bmp as PNG and returns the bytes, optionally recycling bmp first. PNG is lossless,
     * so the quality value 100 has no effect, and closing a ByteArrayOutputStream does nothing, so
     * the catch only logs.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * qrCodeCard is read when the chain is subscribed, not when this method is called, and then
     * turned into a QR bitmap. Because doOnSubscribe sits above subscribeOn(mainThread),
     * showLoading runs on the main thread. Errors are only printed and the view gets no callback,
     * though hideLoading still runs on termination.
     */
    public void generateQrCode(){
        Observable.fromCallable(() -> CurUserInfoCache.qrCodeCard)
                .map(url->ZXingUtils.createQRImage(url))
                .compose(DefaultTransformer.io_main())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(()-> {
                    mRootView.hideLoading();
                })
                .subscribe(qrBitmap -> {
                    // Keeps the bitmap before handing it to the view so later code can reuse it.
                    mQRBitmap = qrBitmap;
                    mRootView.generateQRCodeSuccess(mQRBitmap);
                }, Throwable::printStackTrace);

    }

    /**
     * The snapshot is drawn on the calling thread before the chain starts; only the file write
     * runs inside the map.
     */
    public void saveToGallery(View containerView) {
        Bitmap snapshot = getViewBitmap(containerView);
        Observable.just(1)
                .map(i->{
                    // The saved snapshot replaces whatever QR bitmap was stored before.
                    mQRBitmap = snapshot;
                    return FileUtil.saveImageToGallery(mApplication,mQRBitmap);
                })
                .compose(DefaultTransformer.io_main())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(()-> {
                    mRootView.hideLoading();
                })
                .subscribe(aBoolean -> {
                    //提示保存结果
                    mRootView.onSaveResult(aBoolean);
                }, throwable -> {
                    throwable.printStackTrace();
                    // An exception is reported to the view the same way as an unsuccessful save.
                    mRootView.onSaveResult(false);
                });
    }

    /**
     * Draws v at its current size into a new ARGB_8888 bitmap. A view not yet laid out has width
     * or height 0, and createBitmap throws IllegalArgumentException for that.
     */
    public Bitmap getViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Requests external storage permission through the view's RxPermissions. Success leads to the
     * view's saveGallery; errors go to mErrorHandler.
     */
    public void askForExternalStoragePermission() {
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override            public void onRequestPermissionSuccess() {
                mRootView.saveGallery();
            }

            // A plain denial is ignored, so the user can try again.
            @Override            public void onRequestPermissionFailure(List<String> permissions) {

            }

            @Override            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // After a denial marked never ask again, the view shows an alert built from the
                // label_album_permission string.
                mRootView.showAlertView(mApplication.getString(R.string.label_album_permission));
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }
}
