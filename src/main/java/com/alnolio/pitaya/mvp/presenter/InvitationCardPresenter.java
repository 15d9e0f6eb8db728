/*
 * Backs the invitation card screen. It fetches a named system variable, renders a QR code with the
 * app's round launcher icon in the middle, and shares a snapshot of a view to WeChat, either to a
 * chat or to the timeline. The sharing path draws the view into a bitmap and saves it to a file.
 * It then builds a 150x150 PNG thumbnail from that file and sends an image request through IWXAPI.
 * Every stream is bound to the view's lifecycle and shows or hides the loading indicator around
 * its work.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.zxing.client.android.utils.ZXingUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.InvitationCardContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class InvitationCardPresenter extends BasePresenter<InvitationCardContract.Model, InvitationCardContract.View> {

    /**
     * These collaborators arrive by field injection after the constructor runs, so they are not
     * yet set inside the constructor.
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
    IWXAPI mIwxapi;

    @Inject
    public InvitationCardPresenter(InvitationCardContract.Model model, InvitationCardContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Shows loading when the request subscribes and hides it when the request ends, whether it
     * succeeds or fails.
     */
    public void getSystemVariable(String name) {
        mModel.getSystemVariable(name)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse response) {
                        // Skips the callback if the view has already been detached before the
                        // response arrives.
                        if (mRootView != null) {
                            mRootView.onSystemVariableSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    public void generateQrCode(String content, Context context) {
        Observable.just(content)
                .map(url -> {
                    // The launcher icon is decoded again for each call and passed as the logo
                    // placed over the QR code.
                    Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round);
                    return ZXingUtils.createQRCodeWithLogo(url, logo);
                })
                .compose(DefaultTransformer.io_main())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.hideLoading();
                })
                .subscribe(bitmap -> {
                    mRootView.generateQRCodeSuccess(bitmap);
                }, throwable -> {
                    // String.valueOf turns a null message into the text "null", so showMessage
                    // never receives null.
                    mRootView.showMessage(String.valueOf(throwable.getMessage()));
                });
    }

    public void wechatShareImg(View view) {
        mRootView.showLoading();
        // Captures the view, saves the image and sends the chat request inside the stream. Any
        // exception thrown along the way reaches onBuildWxImgFail, and the emitted path itself
        // goes unused. The return value of sendReq is ignored, so success here only means the
        // request was built and handed over.
        Observable.create(emitter -> {
            String shareImgPath = getViewBitmap(view);
            buildWxImgObj(shareImgPath);
            emitter.onNext(shareImgPath);
            emitter.onComplete();
        }).compose(DefaultTransformer.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(o -> {
                    mRootView.onBuildWxImgSuccess();
                },throwable -> {
                    mRootView.onBuildWxImgFail();
                });

    }

    /**
     * Same flow as wechatShareImg, but the request targets the WeChat timeline instead of a chat.
     */
    public void wechatShareImgToCircle(View view) {
        mRootView.showLoading();
        Observable.create(emitter -> {
            String shareImgPath = getViewBitmap(view);
            buildShareCircleWxObj(shareImgPath);
            emitter.onNext(shareImgPath);
            emitter.onComplete();
        }).compose(DefaultTransformer.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(o -> {
                    mRootView.onBuildWxImgSuccess();
                },throwable -> {
                    mRootView.onBuildWxImgFail();
                });
    }

    public static String getViewBitmap(View v) {
        // The bitmap takes the view's current size. A view that has not been laid out yet has zero
        // width or height, and Bitmap.createBitmap throws in that case. ARGB_4444 uses 2 bytes per
        // pixel.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(bitmap);
        v.draw(c);
        // Adding the current time in milliseconds to the file name gives each capture a new file
        // instead of overwriting the last one.
        return FileUtil.createFile(bitmap, System.currentTimeMillis()+"my_note.png");
    }

    /**
     * 构建图片类型 Obj
     */
    private boolean buildWxImgObj(String imagePath) {
        SendMessageToWX.Req req = generateWxObj(imagePath, SendMessageToWX.Req.WXSceneSession);
        return mIwxapi.sendReq(req);
    }

    /**
     * 构建分享圈 Obj
     */
    private boolean buildShareCircleWxObj(String shareImgPath) {
        SendMessageToWX.Req req = generateWxObj(shareImgPath, SendMessageToWX.Req.WXSceneTimeline);
        return mIwxapi.sendReq(req);
    }

    @NonNull
    private SendMessageToWX.Req generateWxObj(String shareImgPath, int scene) {
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(shareImgPath);

        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;

        Bitmap bmp = BitmapFactory.decodeFile(shareImgPath);
        // WeChat takes a small thumbnail, so the saved image is scaled to 150x150. The full-size
        // bitmap is recycled as soon as the thumbnail exists, and passing true below recycles the
        // thumbnail after encoding.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        bmp.recycle();
        mediaMessage.thumbData = bmpToByteArray(thumbBmp, true);
        mediaMessage.description = "我是描述";
        mediaMessage.title = "我是标题";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives each request its own transaction string, such as "img1234" when the current time
        // is 1234 ms.
        req.transaction = buildTransaction("img");
        req.message = mediaMessage;
        req.scene = scene;
        return req;
    }

    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 100. Recycling afterwards is
        // fine because the encoded bytes are already in the stream.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // 释放资源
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

    private String buildTransaction(final String type) {
        // A null type gives just the millisecond time; otherwise the type is prefixed to it.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown. mIwxapi is left as it is.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
