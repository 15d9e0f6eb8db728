/*
 * Activity-scoped presenter for a paged catalog of column articles and its share action.
 * getNewsList fetches pages of 20 starting at mStart, resets mStart on a first load and advances
 * it only when a full page arrives; a short or empty page tells the view that all data has loaded.
 * getShareInfoFromServer stores the server's share URL, title and subtitle in three fields.
 * wechatShare falls back to those stored values for any empty argument, so that fetch needs to
 * have succeeded before a share that leaves arguments empty. wechatShare then builds a webpage
 * message and sends it through the injected IWXAPI.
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
import com.alnolio.pitaya.mvp.contract.SpecialColumnCatalogContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 描述: 干货+-栏目目录
 */
@ActivityScope
public class SpecialColumnCatalogPresenter
        extends BasePresenter<SpecialColumnCatalogContract.Model, SpecialColumnCatalogContract.View> {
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
     * Start value for the next page request: 1 on a first load and 20 higher after each full page,
     * giving 1, 21, 41 and so on.
     */
    private int mStart;

    /**
     * 分享数据
     */
    private String mSTitle;
    private String mSSubtitle;
    private String mSUrl;

    @Inject
    public SpecialColumnCatalogPresenter(SpecialColumnCatalogContract.Model model, SpecialColumnCatalogContract.View rootView) {
        super(model, rootView);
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
     * 获取干货+内容
     */
    public void getNewsList(boolean isFirst, String gitModuleId) {
        // A call that is not a first load keeps mStart where the last full page left it, so after
        // a short page another load-more asks for the same start again.
        if (isFirst) {
            mStart = 1;
        }
        // The page size 20 here has to match the 20 in the completion check and in the step below,
        // or pages would be skipped or repeated.
        mModel.getStyList(20, mStart, gitModuleId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<SpecialColumnBean>(mErrorHandler) {
                    @Override
                    public void onNext(SpecialColumnBean specialColumnBeans ) {
                        if (mRootView != null) {
                            mRootView.listSuccess(isFirst, specialColumnBeans);
                            // For example, a page of 20 items moves mStart from 1 to 21, while a
                            // page of 7 or 0 items calls loadAllDataComplete and leaves mStart
                            // unchanged.
                            if (specialColumnBeans.getSyBaseList().isEmpty() || specialColumnBeans.getSyBaseList().size
                                    () < 20) {
                                mRootView.loadAllDataComplete();
                            } else {
                                mStart = mStart + 20;
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // isFirst goes back with the message so the view knows whether a first
                        // load or a later page failed.
                        mRootView.listFail(e.message(), isFirst);
                    }
                });
    }

    /**
     * 获取分享信息
     */
    public void getShareInfoFromServer(String legoCode) {
        mModel.getSystemVariable(legoCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse shareObj) {
                        // Keeping these three values lets wechatShare fill in any empty argument
                        // later; the view also receives the whole response.
                        mSUrl = shareObj.SHARE_APP_URL;
                        mSTitle = shareObj.SHARE_APP_TITLE;
                        mSSubtitle = shareObj.SHARE_APP_SUBTITLE;
                        mRootView.onShareWxInfoSuccess(shareObj.SHARE_APP_URL, shareObj.SHARE_APP_TITLE, shareObj
                                .SHARE_APP_SUBTITLE, shareObj);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }


    public void wechatShare(int shareTo, String shareUrl, String shareTitle, String shareContent, String courseName) {
        // Each value uses the caller's argument and falls back to the stored server value when
        // that argument is null or empty, since TextUtils.isEmpty covers both cases.
        String url = TextUtils.isEmpty(shareUrl) ? mSUrl : shareUrl;
        String title = TextUtils.isEmpty(shareTitle) ? mSTitle : shareTitle;
        String content = TextUtils.isEmpty(shareContent) ? mSSubtitle : shareContent;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // The title's placeholders are filled in: {nickname} becomes the R.string.label_me text
        // and {courseName} becomes courseName or an empty string. For example, "{nickname} is
        // reading {courseName}" with a null courseName gives the label text followed by " is
        // reading ".
        msg.title = title.replace("{nickname}", ArmsUtils.getString(mApplication, R.string.label_me)).replace
                ("{courseName}", TextUtils.isEmpty(courseName) ? "" : courseName);
        msg.description = content;
        // The thumbnail is always the bundled icon_wx_share image, decoded again on every share.
        Bitmap thumb = BitmapFactory.decodeResource(ArmsUtils.getResources(mApplication), R.mipmap.icon_wx_share);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is used as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // A shareTo of 0 sends to a chat session; any other value posts to the timeline.
        req.scene = shareTo == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        mIWXAPI.sendReq(req);
    }
}
