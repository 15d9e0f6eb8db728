/*
 * Drives the study check-in screen. todayClock and recommendCourse send model requests that are
 * bound to the view's lifecycle, and pass each result or ResponseException to a matching view
 * callback. The two share methods draw a View into a PNG file via getViewBitmap, then turn that
 * file into an image request with a 150x150 thumbnail in generateWxObj. The injected IWXAPI sends
 * that request to either the chat scene or the timeline scene. Injected fields are assigned only
 * after the constructor returns. onDestroy calls unDispose, the counterpart of the addDispose
 * calls in the share observers, and then nulls four injected references.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import androidx.annotation.NonNull;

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
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.StudyClockContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.ClockResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CartRecommendResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StudyClockPresenter extends BasePresenter<StudyClockContract.Model, StudyClockContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Sends both kinds of share request. Unlike the other four injected fields, it is not nulled
     * in onDestroy.
     */
    @Inject
    IWXAPI mIwxapi;

    @Inject
    public StudyClockPresenter(StudyClockContract.Model model, StudyClockContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The flag goes to the model as "1" or "0". The same boolean is passed back to clockSuccess
     * and clockFail so the view knows which action the result belongs to.
     */
    public void todayClock(boolean clock) {
        String isClock = clock ? "1" : "0";
        mModel.todayClock(isClock)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ClockResponse>(mErrorHandler) {

                    @Override
                    public void onNext(ClockResponse response) {
                        // Only the studyPunchPreview part of the response reaches the view.
                        mRootView.clockSuccess(response.studyPunchPreview, clock);
                    }

                    @Override
                    public void onFailure(ResponseException ex) {
                        // Both the message and the code of the ResponseException are handed on,
                        // together with the original flag.
                        mRootView.clockFail(clock, ex.message(), ex.code());
                    }
                });


    }

    /**
     * Drawing, saving, decoding and sending all run inside subscribe, scheduled by
     * DefaultTransformer.io_main. Any exception in that chain ends in onError rather than being
     * thrown to the caller.
     */
    public void wechatShareImg(View shotView) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                final String path = getViewBitmap(shotView);
                // Emits the boolean returned by sendReq. onNext ignores its value, so
                // onBuildWxImgSuccess is called whether the send was accepted or not.
                emitter.onNext(buildWxImgObj(path));
                emitter.onComplete();
            }
        }).compose(DefaultTransformer.<Boolean>io_main())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets onDestroy's unDispose stop a share that
                        // is still running.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.onBuildWxImgSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // hideLoading is only reached through onComplete, so it is not called on
                        // this error path.
                        mRootView.onBuildWxImgFail();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * Same pipeline as wechatShareImg, but it ends in buildShareCircleWxObj. The two copies must
     * be changed together.
     */
    public void wechatShareImgToCircle(View shotView) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                final String path = getViewBitmap(shotView);
                emitter.onNext(buildShareCircleWxObj(path));
                emitter.onComplete();
            }
        }).compose(DefaultTransformer.<Boolean>io_main())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.onBuildWxImgSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.onBuildWxImgFail();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }


    /**
     * The timeline scene is the only difference from buildWxImgObj.
     */
    private boolean buildShareCircleWxObj(String path) {       // 分享到朋友圈
        return mIwxapi.sendReq(generateWxObj(path, SendMessageToWX.Req.WXSceneTimeline));

    }

    /**
     * 根据View生成图片
     */
    public String getViewBitmap(View view) {
        //放大图片质量，参数1.2
        Bitmap mScreenBitmap = Bitmap.createBitmap ((int)(view.getWidth() * 1.2), (int)(view.getHeight() * 1.2), Bitmap.Config.ARGB_8888);
        // The bitmap is 1.2 times the view size, truncated by the int cast. For example, a 500x333
        // view gives 600x399. The view must be laid out, because a zero width or height makes
        // createBitmap throw, and that ends in onBuildWxImgFail.
        Canvas canvas = new Canvas (mScreenBitmap);
        Matrix matrix = new Matrix ();
        // Scaling the canvas by the same 1.2 factor makes the view's drawing fill the enlarged
        // bitmap instead of its top-left part.
        matrix.setScale (1.2f, 1.2f);
        canvas.setMatrix (matrix);
        view.draw (canvas);
        // The current millis prefix gives each share its own file name. The returned String is
        // used as the image path in generateWxObj.
        return FileUtil.createCompressImageFile (mScreenBitmap, System.currentTimeMillis() + "share.png");
    }

    /**
     * The chat-session scene is the only difference from buildShareCircleWxObj.
     */
    private boolean buildWxImgObj(String path) {               //分享到微信
        return mIwxapi.sendReq(generateWxObj(path, SendMessageToWX.Req.WXSceneSession));
    }

    /**
     * The full image is referenced by file path. The thumbnail is read back from the same file and
     * forced to 150x150 whatever the aspect ratio, so a 600x399 image is squashed. It is then
     * stored as PNG bytes in thumbData.
     */
    @NonNull
    private SendMessageToWX.Req generateWxObj(String url, int scene) {
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(url);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // If the file cannot be decoded, decodeFile returns null and the scaling step fails, which
        // ends in the share observer's onError.
        Bitmap bmp = BitmapFactory.decodeFile(url);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        // The full-size bitmap is recycled only after the scaled copy exists. Passing true to
        // bmpToByteArray then frees the thumbnail as well.
        bmp.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);  // 设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "img" followed by the current millis, so requests made in different
        // milliseconds get different ids.
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = scene;
        return req;
    }

    /**
     * 构造一个用于请求的唯一标识
     */
    private String buildTransaction(final String type) {
        // A null type gives only the millis digits, with no prefix.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 把缩略图bmp数据压缩数组中
     *
     * @param bmp        原图bitmap
     * @param needRecycler 设置是否回收原图bitmap,设置为true 自动回收,减少内存的占用
     */
    public byte[] bmpToByteArray(Bitmap bmp, boolean needRecycler) {
        // Quality 100 has no effect for PNG, which is lossless. When needRecycler is true, the
        // caller must not use bmp afterwards, because it is recycled once its bytes are in the
        // stream.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycler) {
            bmp.recycle();
        }

        // The bytes are copied out before close. Closing a ByteArrayOutputStream has no effect on
        // data already taken.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.unDispose();//停止正在执行的 RxJava 任务,避免内存泄漏
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The whole response goes to the view on success; only the error message does on failure.
     */
    public void recommendCourse() {
        mModel.recommendCourse()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CartRecommendResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CartRecommendResponse response) {
                        mRootView.recommendCourseSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException ex) {
                        mRootView.recommendCourseFail(ex.message());
                    }
                });
    }
}
