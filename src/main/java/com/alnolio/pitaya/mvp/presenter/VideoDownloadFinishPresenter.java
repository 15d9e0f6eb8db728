/*
 * Drives a screen that pages through column content and shares a web link to WeChat. getNewsList
 * fetches pages of 20 items through the model, advances an offset kept in mStart, and tells the
 * view when a short page ends the list. getShareInfoFromServer fetches share values and hands them
 * to the view. wechatShare builds and sends the share request, falling back to default texts read
 * from string resources in the constructor. The error handler and application arrive through the
 * constructor; IWXAPI and the other fields are also set by field injection after construction.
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
import com.alnolio.pitaya.mvp.contract.VideoDownloadFinishContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VideoDownloadFinishPresenter extends BasePresenter<VideoDownloadFinishContract.Model, VideoDownloadFinishContract.View> {
    /**
     * Offset of the next page to request. It is reset to 0 on pull-to-refresh and advances by 20
     * only after a full page arrives.
     */
    private int mStart;
    /**
     * Fallback share texts used when a caller passes an empty value. They are set once, from
     * string resources, when the presenter is built.
     */
    private String mSUrl;
    private String mSTitle;
    private String mSSubtitle;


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

    @Inject
    public VideoDownloadFinishPresenter(VideoDownloadFinishContract.Model model, VideoDownloadFinishContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        // Only the handler and application are assigned here. mApplication must be set before
        // defaultShareWxInfo runs, because field injection happens only after the constructor
        // returns.
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.defaultShareWxInfo();
    }

    //使用默认分享信息
    private void defaultShareWxInfo() {
        mSUrl = mApplication.getString(R.string.hint_wx_share_url);
        mSTitle = mApplication.getString(R.string.hint_wx_share_title);
        mSSubtitle = mApplication.getString(R.string.hint_wx_share_content);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getNewsList(boolean pullToRefresh) {
        // A load without refresh keeps the current offset, so it continues right after the last
        // full page.
        if (pullToRefresh) mStart = 0;
        mModel.getNewsList(20, mStart)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<SpecialColumnBean>(mErrorHandler) {
                    @Override
                    public void onNext(SpecialColumnBean bean) {
                        // The view may already be detached when the response arrives; in that case
                        // the result is dropped.
                        if (mRootView != null) {
                            mRootView.listSuccess(pullToRefresh, bean);
                            // Example: with mStart at 0, a page of 20 items moves mStart to 20 so
                            // another page can follow. A page of 13 items, or an empty one, tells
                            // the view all data is loaded and leaves mStart at 0.
                            if (bean.getSyBaseList().isEmpty() || bean.getSyBaseList().size() < 20) {
                                mRootView.loadAllDataComplete();
                            } else {
                                mStart+= 20;
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.listFail(e.message(), pullToRefresh);
                    }
                });
    }

    public void getShareInfoFromServer(String shareId) {
        mModel.getSystemVariable(shareId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse response) {
                        // The three share fields and the full response are handed to the view.
                        // mSUrl, mSTitle and mSSubtitle keep the defaults set in the constructor.
                        mRootView.onShareWxInfoSuccess(response.SHARE_APP_URL
                                , response.SHARE_APP_TITLE, response.SHARE_APP_SUBTITLE, response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    public void wechatShare(int flag, String shareUrl, String shareTitle, String shareSubtitle, String courseName) {
        // A null or empty argument falls back to the matching default loaded in the constructor.
        shareUrl = TextUtils.isEmpty(shareUrl) ? mSUrl : shareUrl;
        shareTitle = TextUtils.isEmpty(shareTitle) ? mSTitle : shareTitle;
        shareSubtitle = TextUtils.isEmpty(shareSubtitle) ? mSSubtitle : shareSubtitle;
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = shareUrl;
        WXMediaMessage message = new WXMediaMessage(webPage);
        String nickname = ArmsUtils.getString(mApplication, R.string.label_me);
        // Example: a title of "{nickname} finished {courseName}" with a null courseName becomes
        // the label_me string, then " finished ", with nothing after it.
        message.title = shareTitle.replace("{nickname}", nickname)
                .replace("{courseName}", TextUtils.isEmpty(courseName) ? "" : courseName);
        message.description = shareSubtitle;
        // The thumbnail is decoded from an app resource on every call.
        Bitmap thumb = BitmapFactory.decodeResource(ArmsUtils.getResources(mApplication), R.mipmap.icon_wx_share);
        message.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string comes from the current time in milliseconds, so each request gets
        // its own identifier.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        //0 分享给好友，其他分享到朋友圈
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // Sending needs mIWXAPI, which only field injection sets. A presenter built through the
        // constructor alone therefore cannot send a share request.
        mIWXAPI.sendReq(req);
    }
}
