/*
 * Backs the vote screen: vote sends one vote for a room, getShareInfoFromServer fetches share
 * texts from the system variables and passes them to the view, and wechatShare builds a WeChat
 * web-page request from such texts and sends it through the injected IWXAPI. Empty texts are
 * replaced by the app's default share strings in both places, so neither the view nor WeChat gets
 * blanks. Request errors are shown to the user as a plain message.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.contract.HitContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 打榜: votes for the room's anchor and shares the vote page to WeChat.
 */
@ActivityScope
public class HitPresenter extends BasePresenter<HitContract.Model, HitContract.View> {

    /**
     * Set by the constructor; mApplication is needed by orDefault and wechatShare to read the
     * default strings.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Set by field injection after the constructor; wechatShare depends on it.
     */
    @Inject
    IWXAPI mIWXAPI;

    @Inject
    public HitPresenter(HitContract.Model model, HitContract.View rootView,
                        RxErrorHandler handler, Application application,
                        ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 投票 for the broadcast room.
     */
    public void vote(String roomId) {
        // Only the room id is sent; the model's two other arguments are passed as null.
        mModel.vote(roomId, null, null)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The response body is ignored; reaching onNext is the success signal.
                        mRootView.voteSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * Reads the share texts of the vote page from the system variables.
     */
    public void getShareInfoFromServer(String infoType) {
        // infoType is passed to the model unchanged as the variable type to fetch.
        mModel.getSystemVariable(infoType)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse response) {
                        // The view fills placeholders in all three texts, so none may be null:
                        // a missing one falls back to the app's default share text.
                        mRootView.onShareWxInfoSuccess(
                                orDefault(response.SHARE_APP_URL, R.string.hint_wx_share_url),
                                orDefault(response.SHARE_APP_TITLE, R.string.hint_wx_share_title),
                                orDefault(response.SHARE_APP_SUBTITLE, R.string.hint_wx_share_content),
                                response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * Shares a web page to a WeChat chat (flag 0) or to Moments (flag 1). Empty texts fall back
     * to the app's default share texts.
     */
    public void wechatShare(int flag, String shareUrl, String shareTitle, String shareSubtitle
            , String courseName) {
        // TextUtils.isEmpty treats null and "" alike, so either one takes the resource string,
        // while a string of spaces is kept as it is.
        shareUrl = TextUtils.isEmpty(shareUrl) ? mApplication.getString(R.string.hint_wx_share_url) : shareUrl;
        shareTitle = TextUtils.isEmpty(shareTitle) ? mApplication.getString(R.string.hint_wx_share_title) : shareTitle;
        shareSubtitle = TextUtils.isEmpty(shareSubtitle) ? mApplication.getString(R.string.hint_wx_share_content) : shareSubtitle;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // Only the title has placeholders filled: {nickname} becomes the label_me string and
        // {courseName} the course name, or nothing when courseName is null or empty; e.g.
        // "{nickname} voted for {courseName}" with no course ends as the label_me text followed by
        // " voted for ". The description is sent as it stands.
        msg.title = shareTitle.replace("{nickname}", ArmsUtils.getString(mApplication, R.string.label_me)).replace("{courseName}", TextUtils.isEmpty(courseName) ? "" : courseName);
        msg.description = shareSubtitle;

        // The thumbnail is decoded from the app's share icon again on every call.
        Bitmap bitmap = BitmapFactory.decodeResource(ArmsUtils.getResources(mApplication), R.mipmap.icon_wx_share);
        msg.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its own transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Any flag other than 0, not just 1, selects Moments.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        mIWXAPI.sendReq(req);
    }

    /**
     * Used by getShareInfoFromServer: null or "" gives the string resource defaultRes, anything
     * else is returned unchanged.
     */
    private String orDefault(String text, int defaultRes) {
        return TextUtils.isEmpty(text) ? mApplication.getString(defaultRes) : text;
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
