/*
 * Pages through a column list 20 entries at a time, fetches share settings from the server, and
 * sends a webpage share request through the WeChat SDK. The constructor loads default share URL,
 * title and description from string resources, and wechatShare uses them whenever the caller's
 * values are empty. Paging works like the other list presenters: isFirst resets mStart, and a full
 * page of 20 advances it.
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
import com.alnolio.pitaya.mvp.contract.AudioDownLoadFinishContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AudioDownLoadFinishPresenter extends BasePresenter<AudioDownLoadFinishContract.Model, AudioDownLoadFinishContract.View> {

    /**
     * The constructor also assigns mErrorHandler and mApplication. The image loader, app manager
     * and mIWXAPI come only from field injection, so wechatShare needs mIWXAPI injected before it
     * is called.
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
     * Offset of the next page; it is reset to 0 by a first-page request and grows by 20 per full
     * page.
     */
    private int mStart;
    /**
     * Share defaults read once in the constructor. The server response from getShareInfoFromServer
     * goes to the view and does not replace them.
     */
    private String mSUrl;
    private String mSTitle;
    private String mSSubtitle;

    @Inject
    public AudioDownLoadFinishPresenter(AudioDownLoadFinishContract.Model model, AudioDownLoadFinishContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);

        this.mErrorHandler = handler;
        this.mApplication = application;

        // This must run after mApplication is assigned two lines above, because it reads strings
        // through it.
        defaultShareWxInfo();
    }

    private void defaultShareWxInfo() {
        mSUrl = mApplication.getString(R.string.hint_wx_share_url);
        mSTitle = mApplication.getString(R.string.hint_wx_share_title);
        mSSubtitle = mApplication.getString(R.string.hint_wx_share_content);

    }

    @Override
    public void onDestroy() {
        // mApplication is null afterwards, so wechatShare would fail on the resource lookups if it
        // were called after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getNewsList(boolean isFirst){
        if (isFirst) {
            mStart = 0;
        }
        // Requests 20 items starting at mStart. Whether the request succeeds or fails, the loading
        // indicator is hidden when the stream ends.
        mModel.getNewsList(20, mStart).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).doOnTerminate(() -> mRootView.hideLoading()).subscribe(new CloudSubscriber<SpecialColumnBean>(mErrorHandler) {
            @Override
            public void onNext(SpecialColumnBean bean) {
                if(mRootView != null){
                    mRootView.listSuccess(isFirst, bean);

                    // A full page of 20 advances the offset. Any shorter page, including an empty
                    // one, tells the view everything is loaded.
                    if (!bean.getSyBaseList().isEmpty() && bean.getSyBaseList().size() >= 20) {
                        mStart += 20;
                    } else {
                        mRootView.loadAllDataComplete();
                    }
                }
            }

            @Override
            public void onFailure(ResponseException e) {
                mRootView.listFail(e.message(), isFirst);
            }
        });
    }


    public void getShareInfoFromServer(String infoType) {

        // Passes the three share fields and the whole response to the view, which decides what to
        // do with them. Errors only produce a message.
        mModel.getSystemVariable(infoType).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse response) {
                        mRootView.onShareWxInfoSuccess(response.SHARE_APP_URL, response.SHARE_APP_TITLE, response.SHARE_APP_SUBTITLE, response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    public void wechatShare(int flag, String shareUrl, String shareTitle, String shareSubtitle
            , String courseName) {

        // A null or empty argument falls back to the resource default, so each of the three values
        // below always has content.
        shareUrl = TextUtils.isEmpty(shareUrl) ? mSUrl : shareUrl;
        shareTitle = TextUtils.isEmpty(shareTitle) ? mSTitle : shareTitle;
        shareSubtitle = TextUtils.isEmpty(shareSubtitle) ? mSSubtitle : shareSubtitle;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // Fills two placeholders in the title. For a title "{nickname} likes {courseName}" and a
        // null courseName, the result is the label_me string followed by " likes " and nothing
        // more. The description is used without any substitution.
        msg.title  = shareTitle.replace("{nickname}", ArmsUtils.getString(mApplication, R.string.label_me)).replace("{courseName}", TextUtils.isEmpty(courseName) ? "" : courseName);
        msg.description = shareSubtitle;

        // The thumbnail is decoded from the app's share icon on every call.
        Bitmap bitmap = BitmapFactory.decodeResource(ArmsUtils.getResources(mApplication), R.mipmap.icon_wx_share);
        msg.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is used as the transaction tag of the request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // A flag of 0 shares to a chat session. Any other value shares to the timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        mIWXAPI.sendReq(req);
    }

}
