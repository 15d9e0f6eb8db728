/*
 * Loads the column list in pages of 20 by offset and shares web pages to WeChat through the
 * injected IWXAPI. mStart is the shared paging state: getNewsList resets it on a first load and
 * advances it only after a full page. The view is told when a short page ends the list.
 * wechatShare is separate from the list; it builds a WeChat web-page request with default texts, a
 * placeholder-filled title and a bundled thumbnail.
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
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.VideoDownloadingContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Videos being downloaded: the paged column list and WeChat sharing.
 */
@ActivityScope
public class VideoDownloadingPresenter extends BasePresenter<VideoDownloadingContract.Model, VideoDownloadingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * The WeChat API object that sendReq goes through; unlike the other injected fields, onDestroy
     * leaves it set.
     */
    @Inject
    IWXAPI mIWXAPI;

    /**
     * Offset of the next page; it grows by 20 for each full page.
     */
    private int mStart;

    @Inject
    public VideoDownloadingPresenter(VideoDownloadingContract.Model model, VideoDownloadingContract.View rootView) {
        super(model, rootView);
    }

    public void getNewsList(boolean isFirst) {
        if (isFirst) {
            mStart = 0;
        }
        // The page size 20 and the current offset go to the model. doOnTerminate hides the loading
        // indicator before, not after, the subscriber's completion or failure handling runs.
        mModel.getNewsList(20, mStart)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<SpecialColumnBean>(mErrorHandler) {
                    @Override
                    public void onNext(SpecialColumnBean bean) {
                        mRootView.listSuccess(isFirst, bean);
                        // Example: with mStart at 0, a page of 20 moves it to 20 and a second full
                        // page to 40. A page of 5 then leaves it at 40 and ends the list, and a
                        // null list ends it too.
                        if (bean.getSyBaseList() != null && bean.getSyBaseList().size() >= 20) {
                            mStart += 20;
                        } else {
                            mRootView.loadAllDataComplete();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // mStart stays unchanged on failure, so the next call asks for the same
                        // offset again.
                        mRootView.listFail(e.message(), isFirst);
                    }
                });
    }

    /**
     * Shares a web page to a WeChat chat (flag 0) or to Moments (flag 1). Empty texts fall back
     * to the app's default share texts.
     */
    public void wechatShare(int flag, String shareUrl, String shareTitle, String shareSubtitle
            , String courseName) {
        // Each empty or null text is replaced by its string resource before use.
        shareUrl = TextUtils.isEmpty(shareUrl) ? mApplication.getString(R.string.hint_wx_share_url) : shareUrl;
        shareTitle = TextUtils.isEmpty(shareTitle) ? mApplication.getString(R.string.hint_wx_share_title) : shareTitle;
        shareSubtitle = TextUtils.isEmpty(shareSubtitle) ? mApplication.getString(R.string.hint_wx_share_content) : shareSubtitle;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // {nickname} in the title becomes the label_me string, and {courseName} becomes the given
        // course name, or nothing when that is empty.
        msg.title = shareTitle.replace("{nickname}", ArmsUtils.getString(mApplication, R.string.label_me)).replace("{courseName}", TextUtils.isEmpty(courseName) ? "" : courseName);
        msg.description = shareSubtitle;

        // The thumbnail is decoded from the bundled icon on every share.
        Bitmap bitmap = BitmapFactory.decodeResource(ArmsUtils.getResources(mApplication), R.mipmap.icon_wx_share);
        msg.setThumbImage(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Any flag other than 0 goes to the timeline scene, not only 1.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        mIWXAPI.sendReq(req);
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
