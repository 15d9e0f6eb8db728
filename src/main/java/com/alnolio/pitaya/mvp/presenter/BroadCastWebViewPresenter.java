/*
 * Supports a web page screen that reads server-side system variables and shares links to WeChat.
 * getShareInfoFromServer loads a share URL, title and subtitle, stores them in fields and passes
 * them to the view. wechatShare later fills empty arguments from those fields, replaces user and
 * course placeholders and sends a web page message through the injected IWXAPI. The model and view
 * arrive through the constructor, while the other collaborators are field-injected.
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
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.BroadCastWebViewContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BroadCastWebViewPresenter extends BasePresenter<BroadCastWebViewContract.Model, BroadCastWebViewContract.View> {
    /**
     * These fields are filled by field injection only after the constructor returns, so the
     * constructor cannot use them.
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
    IWXAPI mIWXAPI;


    /**
     * Share values from the last successful getShareInfoFromServer; they stay null until then and
     * serve as fallbacks in wechatShare.
     */
    String  mSUrl;
    String  mSTitle;
    String  mSSubtitle;

    @Inject
    public BroadCastWebViewPresenter(BroadCastWebViewContract.Model model, BroadCastWebViewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取系统参数
     * @param key 键
     */
    public void getSystemVariable(String key) {
        // Unlike getShareInfoFromServer, this shows no loading indicator and stores nothing; the
        // response goes straight to the view.
        mModel.getSystemVariable(key)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {

                    @Override
                    public void onNext(SystemVariableResponse systemVariableResponse) {
                        if (mRootView != null) {
                            mRootView.onSystemVariableSuccess(systemVariableResponse);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    public void getShareInfoFromServer(String key) {
         // doOnTerminate hides the indicator just before the result or error reaches the
         // subscriber, and showLoading runs on the main thread because doOnSubscribe sits above
         // subscribeOn(mainThread).
         mModel.getSystemVariable(key)
                .doOnSubscribe((Disposable d) -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {

                    @Override
                    public void onNext(SystemVariableResponse systemVariableResponse) {
                        // The fields are set before the view check, so a later wechatShare call
                        // can use these values even when the view is no longer attached.
                        mSUrl = systemVariableResponse.SHARE_APP_URL;
                        mSTitle = systemVariableResponse.SHARE_APP_TITLE;
                        mSSubtitle = systemVariableResponse.SHARE_APP_SUBTITLE;
                        if (mRootView != null) {
                            mRootView.onShareWxInfoSuccess(systemVariableResponse.SHARE_APP_URL, systemVariableResponse.SHARE_APP_TITLE, systemVariableResponse.SHARE_APP_SUBTITLE, systemVariableResponse);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage("获取微信分享信息失败=" +e.message());
                    }
                });
    }

    public void wechatShare(int shareType, String url, String title, String subtitle, String courseName) {
        // Each empty argument falls back to its stored field. Sharing is skipped when url or
        // title is still empty.
        if (TextUtils.isEmpty(url)){
            url = mSUrl;
        }
        if (TextUtils.isEmpty(title)){
            title = mSTitle;
        }
        if (TextUtils.isEmpty(subtitle)){
            subtitle = mSSubtitle;
        }
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(title)){
            return;
        }

        // {userId} is replaced only when identityId is non-empty, but {userName} is always
        // replaced: "a={userId}&b={userName}" with identityId "42" and a null username becomes
        // "a=42&b=", and with an empty identityId it becomes "a={userId}&b=".
        if (!TextUtils.isEmpty(CurUserInfoCache.identityId)){
            url = url.replace("{userId}",CurUserInfoCache.identityId != null ?  CurUserInfoCache.identityId : "");
        }
        url = url.replace("{userName}",TextUtils.isEmpty(CurUserInfoCache.username) ? "" : CurUserInfoCache.username);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // Only a null nickname falls back to the label_me text, so an empty nickname just removes
        // {nickname}; subtitle can still be null here if both the argument and the stored field
        // were empty.
        title = title.replace("{nickname}",CurUserInfoCache.nickname == null ? mApplication.getString(R.string.label_me) : CurUserInfoCache.nickname);
        msg.title = title.replace("{courseName}",TextUtils.isEmpty(courseName) ? "" : courseName);
        msg.description = subtitle;
        Bitmap thumb = BitmapFactory.decodeResource(mApplication.getResources(), R.mipmap.icon_wx_share);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the current time in milliseconds; shareType 0 sends to a chat
        // session, and any other value posts to the timeline.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = shareType == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        if (!mIWXAPI.sendReq(req)) {
            mRootView.showMessage("调起微信失败，请检查是否安装微信");
        }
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
