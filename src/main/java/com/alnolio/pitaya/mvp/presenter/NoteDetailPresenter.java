/*
 * Drives a note screen: it loads and saves a note through the model, fetches share settings from
 * the server, and turns a rendered view into a PNG file that it sends to WeChat as an image
 * message. Network calls share one pattern: the model's observable is bound to the view's
 * lifecycle, and the result goes to a view callback, or to showMessage on failure. The share path
 * runs getViewBitmap, then generateWxObj through buildWxImgObj or buildShareCircleWxObj, and ends
 * with sendReq on the injected IWXAPI.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.NoteDetailContract;
import com.alnolio.pitaya.mvp.model.bean.mine.NoteResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.SaveNoteBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NoteDetailPresenter extends BasePresenter<NoteDetailContract.Model, NoteDetailContract.View> {

    /**
     * Filled by field injection after the constructor returns, so it is still null while the
     * constructor runs; nothing called from the constructor may reach sendReq.
     */
    @Inject
    IWXAPI mIwxapi;

    private RxErrorHandler mErrorHandler;
    private Application mApplication;

    /**
     * Default share link, title and subtitle, read from string resources by defaultShareWxInfo
     * during construction.
     */
    private String mSUrl;
    private String mSTitle;
    private String mSSubtitle;

    @Inject
    public NoteDetailPresenter(NoteDetailContract.Model model, NoteDetailContract.View rootView, RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);

        this.mErrorHandler = errorHandler;
        this.mApplication = application;

        // Must stay after the mApplication assignment, because defaultShareWxInfo reads its
        // strings through mApplication.
        defaultShareWxInfo();
    }

    public void saveNote(String id, int type, String title, int length, String content, int state, String pixels) {
        // showLoading sits before subscribeOn(mainThread), so the subscription, and showLoading
        // with it, happens on the main thread. hideLoading runs after both success and failure, so
        // the spinner is cleared on either path.
        mModel.saveNote(id, type, title, length, content, state, pixels)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<SaveNoteBean>(mErrorHandler) {
                    @Override
                    public void onNext(SaveNoteBean saveNoteBean) {
                        mRootView.onSaveNoteSuccess(saveNoteBean);
                    }

                    @Override
                    public void onFailure(ResponseException rx) {
                        mRootView.showMessage(rx.message());
                    }
                });

    }

    public void getNoteDetail(String id) {
        // Uses the same loading and lifecycle pattern as saveNote; the result is a single note
        // bean handed to the view.
        mModel.getNoteDetail(id)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<NoteResponse.NoteBean>(mErrorHandler) {
                    @Override
                    public void onNext(NoteResponse.NoteBean note) {
                        mRootView.onGetNoteDetailSuccess(note);
                    }

                    @Override
                    public void onFailure(ResponseException rx) {
                        mRootView.showMessage(rx.message());
                    }
                });

    }

    public void getShareInfoFromServer(String channel) {
        // Unlike the note calls, this shows no loading indicator; only the lifecycle binding is
        // applied.
        mModel.getSystemVariable(channel)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {

                    @Override
                    public void onNext(SystemVariableResponse systemVariableResponse) {
                        // Gives the view the three share fields one by one and also the whole
                        // response, so the view can read other variables from it.
                        mRootView.onShareWxInfoSuccess(systemVariableResponse.SHARE_APP_URL, systemVariableResponse.SHARE_APP_TITLE,
                               systemVariableResponse.SHARE_APP_SUBTITLE, systemVariableResponse);
                    }

                    @Override
                    public void onFailure(ResponseException rx) {
                        // Puts a fixed Chinese text in front of the server's message before
                        // showing it.
                        mRootView.showMessage("获取微信分享信息失败," + rx.message());
                    }
                });
    }

    public void wechatShareImg(View view) {
        // Rendering, saving and sending all run inside create, so an exception thrown there, such
        // as from a zero-sized view or an unreadable file, ends the stream with an error and
        // reaches onBuildWxImgFail.
        Observable.create(p -> {
            String imgPath = getViewBitmap(view);
            // onBuildWxImgSuccess is reported whenever these steps finish without throwing,
            // whatever boolean sendReq returned.
            buildWxImgObj(imgPath);
            p.onNext(imgPath);
            p.onComplete();
        })
                .compose(DefaultTransformer.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(o -> {
                    mRootView.onBuildWxImgSuccess();
                }, throwable -> {
                    mRootView.onBuildWxImgFail();
                });
    }

    public void wechatShareImgToCircle(View view) {
        // Same flow as wechatShareImg, but the request targets the timeline scene instead of a
        // single chat session.
        Observable.create(p -> {
            String imgPath = getViewBitmap(view);
            buildShareCircleWxObj(imgPath);
            p.onNext(imgPath);
            p.onComplete();
        })
                .compose(DefaultTransformer.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(o -> {
                    mRootView.onBuildWxImgSuccess();
                }, throwable -> {
                    mRootView.onBuildWxImgFail();
                });
    }

    /**
     * 返回view对应图片的地址
     */
    public static String getViewBitmap(View v) {
        // Uses the view's current size, so the view must already be laid out; a width or height of
        // 0 makes createBitmap throw IllegalArgumentException. ARGB_4444 stores 2 bytes per pixel,
        // so a 1080 by 1920 view needs about 4 MB.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        // The file name is the current time in milliseconds followed by my_note.png, and the
        // method returns the path that FileUtil.createFile gives back.
        return FileUtil.createFile(bitmap, System.currentTimeMillis() + "my_note.png");
    }

    private boolean buildWxImgObj(String imgSrc) {
        SendMessageToWX.Req req = generateWxObj(imgSrc, SendMessageToWX.Req.WXSceneSession);
        return mIwxapi.sendReq(req);
    }

    private boolean buildShareCircleWxObj(String imgSrc) {
        SendMessageToWX.Req req = generateWxObj(imgSrc, SendMessageToWX.Req.WXSceneTimeline);
        return mIwxapi.sendReq(req);
    }

    @NonNull
    private SendMessageToWX.Req generateWxObj(String imgSrc, int wxScene) {
        WXImageObject imgObj = new WXImageObject();
        imgObj.setImagePath(imgSrc);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // decodeFile returns null if the file cannot be decoded; createScaledBitmap then throws
        // and the share reports failure.
        Bitmap bmp = BitmapFactory.decodeFile(imgSrc);
        // Scales to exactly 150 by 150 with filtering and ignores the aspect ratio: a 1080 by 1920
        // capture shrinks about 7 times across and about 13 times down.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
        // The full-size bitmap is freed as soon as the thumbnail exists, because only the
        // thumbnail is used from here on.
        bmp.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        msg.description = "我是描述";
        msg.title = "我是标题";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = wxScene;
        return req;
    }

    private String buildTransaction(final String type) {
        // A null type gives just the millisecond count; otherwise the type comes first, so img
        // gives img followed by the millis.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * bitmap转 byte[]
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. compress must run before the
        // recycle below, since a recycled bitmap cannot be compressed.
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

    private void defaultShareWxInfo() {
        mSUrl = mApplication.getString(R.string.hint_wx_share_url);
        mSTitle = mApplication.getString(R.string.hint_wx_share_title);
        mSSubtitle = mApplication.getString(R.string.hint_wx_share_content);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so the presenter no longer holds the handler and the
        // application once the screen is gone; mIwxapi is left as it is.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
