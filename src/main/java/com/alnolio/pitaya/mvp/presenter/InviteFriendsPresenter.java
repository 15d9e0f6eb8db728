/*
 * Drives the invite-friends screen: it fetches system variables through the model, passes the
 * results to view callbacks, and sends text shares to WeChat through the injected IWXAPI. Both
 * network methods bind their streams to the view lifecycle and receive failures as
 * ResponseException. getSystemVariable reports to dedicated success and fail callbacks.
 * getShareInfoFromServer instead passes on the share URL, title and subtitle fields and shows a
 * failure as a plain message. The WeChat API is set by field injection after the constructor runs,
 * so only methods called later can use it.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.InviteFriendsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class InviteFriendsPresenter extends BasePresenter<InviteFriendsContract.Model, InviteFriendsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Package-visible so that InviteFriendsPresenter_MembersInjector can assign it. It is still
     * null while the constructor runs.
     */
    @Inject
    IWXAPI mIwxapi;
    /**
     * Fallback share texts that wechatShare substitutes when the matching argument is null or
     * empty.
     */
    private String mSSubtitle;
    private String mSTitle;
    private String mSUrl;

    @Inject
    public InviteFriendsPresenter(InviteFriendsContract.Model model, InviteFriendsContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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
     * Passes type straight to the model. The subscription is tied to the view lifecycle through
     * RxLifecycleUtils, so callbacks stop once the view is destroyed.
     */
    public void getSystemVariable(String type){
        mModel.getSystemVariable(type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse response) {
                        mRootView.onSystemVariableSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onSystemVariableFail(e.message());
                    }
                });
    }
    /**
     * 分享到微信
     * @param type 0:微信好友 1:朋友圈
     */
    public void wechatShare(int type, String url, String title, String subtitle, String thumbpath) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
        // stored value.
        if (TextUtils.isEmpty(url)){
            url = mSUrl;
        }
        if (TextUtils.isEmpty(title)){
            title = mSTitle;
        }
        if (TextUtils.isEmpty(subtitle)){
            subtitle = mSSubtitle;
        }
        // The share is sent as plain text: the URL becomes both the message text and its
        // description.
        WXTextObject textObj = new WXTextObject();
        textObj.text = url;

        //用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(textObj);
        msg.description = url;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction string that identifies this
        // request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // 分享给微信的朋友；WXSceneTimeline为分享到微信的朋友圈
        req.scene = type==0?SendMessageToWX.Req.WXSceneSession:SendMessageToWX.Req.WXSceneTimeline;
        // type 0 selects a chat session, and any other value, such as 1, selects the timeline
        // (Moments). sendReq then passes the request to the WeChat app.
        mIwxapi.sendReq(req);
    }
    /**
     * Reuses the model's getSystemVariable call with shareCode as the type. The response is
     * therefore expected to carry the SHARE_APP_URL, SHARE_APP_TITLE and SHARE_APP_SUBTITLE fields
     * read below.
     */
    public void getShareInfoFromServer(String shareCode){
        mModel.getSystemVariable(shareCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse response) {
                        mRootView.onShareWxInfoSuccess(response.SHARE_APP_URL, response.SHARE_APP_TITLE,
                                response.SHARE_APP_SUBTITLE, response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }
}
