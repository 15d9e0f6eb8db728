/*
 * Presenter for an HTML content screen. It shares pages or text to WeChat, saves base64 PNG images
 * to the gallery, and sends read-tracking calls to the server. The constructor seeds fallback
 * share URL, title and subtitle from string resources. baseConfigBuild applies those fallbacks and
 * fills user and course placeholders. The share entry points differ in how they get a thumbnail
 * and in how they map their scene argument. Every share path shows a message in the view when
 * sendReq reports failure.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.mvp.contract.HtmlShareContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.sr.util.CommonUtilKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

@ActivityScope
public class HtmlSharePresenter extends BasePresenter<HtmlShareContract.Model, HtmlShareContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    @Inject
    IWXAPI mIWXAPI;
    /**
     * These fallbacks are set in the constructor from resources, so they hold resource strings
     * rather than null when baseConfigBuild uses them.
     */
    String mSUrl;
    String mSTitle;
    String mSSubtitle;

    /**
     * This must run after mApplication is assigned, because it reads strings through it.
     */
    private void defaultShareWxInfo() {
        mSUrl = mApplication.getString(R.string.hint_wx_share_url);
        mSTitle = mApplication.getString(R.string.hint_wx_share_title);
        mSSubtitle = mApplication.getString(R.string.hint_wx_share_content);
    }

    @Inject
    public HtmlSharePresenter(HtmlShareContract.Model model, HtmlShareContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        defaultShareWxInfo();
    }

    /**
     * Gives the error handler to callers; it returns null once onDestroy has run.
     */
    public RxErrorHandler getmErrorHandler() {
        return mErrorHandler;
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
     * On success the view is told the notices were read; onFailure here does nothing.
     */
    public void readNotices(ArrayList<String> noticeIds) {
        mModel.readNotices(noticeIds)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.onReadNoticesSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {

                    }
                });
    }

    /**
     * With an image URL, the thumbnail loads asynchronously through Glide and the share happens in
     * the callback. On success that image is used; on failure a null bitmap is passed and doShare
     * swaps in the default icon. So the share goes ahead whether or not the image loads.
     */
    public void wechatShare(Context context, int scene, String sUrl, String sTitle, String sSubtitle, String superTitle, String createImageUrl) {
        if (!TextUtils.isEmpty(createImageUrl)) {
            Glide.with(context).asBitmap()
                    .load(createImageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            doShare(scene, sUrl, sTitle, sSubtitle, superTitle, resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            doShare(scene, sUrl, sTitle, sSubtitle, superTitle, null);
                        }
                    });
        } else {
            doShare(scene, sUrl, sTitle, sSubtitle, superTitle, null);
        }
    }


    /**
     * Sends url as plain text, as both the text body and the description; the title, subtitle,
     * superTitle and bitmap arguments are not read here.
     */
    public void onlyShareWeb(int scene, String url, String sTitle, String sSubtitle, String superTitle, Bitmap bitmap) {
        //初始化一个WXTextObject对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = url;

        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = url;

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // scene 0 goes to a chat session; any other value goes to the timeline.
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        if (!mIWXAPI.sendReq(req)) {
            mRootView.showMessage("调起微信失败，请检查是否安装微信");
        }
    }


    /**
     * Shares a web page with a fixed description and the bundled icon as its thumbnail.
     */
    public void wechatShare(String id, String superTitle, boolean flag) {
        Bitmap thumb = BitmapFactory.decodeResource(mApplication.getResources(), R.mipmap.icon_wx_share);

        WXWebpageObject webpage = new WXWebpageObject();
        // Concatenation turns id into a string, so a null id becomes the text "null"; the same
        // happens to superTitle below.
        webpage.webpageUrl = "" + id;
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = "" + superTitle;
        msg.description = "邀您一起参与活动";
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Here true means timeline and false means chat session, the reverse of the int convention
        // used by the other share methods.
        req.scene = flag ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        if (!mIWXAPI.sendReq(req)) {
            mRootView.showMessage("调起微信失败，请检查是否安装微信");
        }
    }


    /**
     * A null bitmap is replaced with the bundled share icon, so the message always gets a
     * thumbnail.
     */
    private void doShare(int scene, String sUrl, String sTitle, String sSubtitle, String superTitle, Bitmap bitmap) {
        WXMediaMessage msg = baseConfigBuild(sUrl, sTitle, sSubtitle, superTitle);
        if (bitmap != null) {
            msg.setThumbImage(bitmap);
        } else {
            msg.setThumbImage(BitmapFactory.decodeResource(mApplication.getResources(), R.mipmap.icon_wx_share));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        if (!mIWXAPI.sendReq(req)) {
            mRootView.showMessage("调起微信失败，请检查是否安装微信");
        }
    }

    @NotNull
    private WXMediaMessage baseConfigBuild(String sUrl, String sTitle, String sSubtitle, String superTitle) {
        sUrl = TextUtils.isEmpty(sUrl) ? mSUrl : sUrl;
        sTitle = TextUtils.isEmpty(sTitle) ? mSTitle : sTitle;
        String title = TextUtils.isEmpty(sSubtitle) ? mSSubtitle : sSubtitle;
        WXWebpageObject webpage = new WXWebpageObject();
        // URL placeholders come from the cached user info. For example,
        // "a?u={userId}&n={userName}" with identityId "7" and username "bo" gives "a?u=7&n=bo";
        // missing values become "".
        webpage.webpageUrl = sUrl.replace("{userId}", CurUserInfoCache.identityId == null ? "" : CurUserInfoCache.identityId)
                .replace("{userName}", TextUtils.isEmpty(CurUserInfoCache.username) ? "" : CurUserInfoCache.username);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // The nickname comes from UserHelper, not from a resource label as in the live-share
        // presenter.
        msg.title = sTitle.replace("{nickname}", UserHelper.getNickName(mApplication))
                .replace("{courseName}", TextUtils.isEmpty(superTitle) ? "" : superTitle);
        msg.description = title;
        return msg;
    }


    /**
     * On success, the tag id is posted on the default EventBus under the tag "TAG_TODAY_READ";
     * failures are ignored.
     */
    public void addReadTag(String tagId) {
        mModel.addReadTag(tagId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        EventBus.getDefault().post(tagId, "TAG_TODAY_READ");
                    }

                    @Override
                    public void onFailure(ResponseException e) {

                    }
                });
    }

    /**
     * 内容被查看之后调用方法增加阅读次数
     */
    public void updateArticleReadCount(String articleId) {
        mModel.updateArticleReadCount(articleId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
    }

    /**
     * Only strings that start with the PNG data-URL prefix are handled; any other input does
     * nothing and gives no callback.
     */
    @SuppressLint("CheckResult")
    public void savePic(String stringImage) {
        if (stringImage.startsWith("data:image/png;base64,")) {
            // just(1) only triggers the work; the value is ignored. The prefix is stripped, the
            // rest is decoded into a bitmap, and the result of saving it to the gallery is
            // emitted.
            Observable.just(1).map(cc -> {
                Bitmap bitmap = CommonUtilKt.stringtoBitmap(stringImage.replaceFirst("data:image/png;base64,", ""));
                return FileUtil.saveImageToGallery(mApplication, bitmap);
            })
                    .compose(DefaultTransformer.io_main())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .doOnTerminate(() -> mRootView.hideLoading())
                    .subscribe(result -> mRootView.onSaveResult(result));
        }
    }
}
