/*
 * Drives a paged list screen and WeChat sharing. getNewsList fetches pages of 20 items by offset
 * and tells the view whether more pages exist. getShareInfoFromServer loads the share url, title
 * and subtitle from a server-side variable and hands them to the view. The view can then pass them
 * back to wechatShare, which builds a web-page message and sends it through the injected IWXAPI.
 * The paging offset mStart is shared between successive getNewsList calls, so a first-page call
 * must reset it before later calls load more.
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
import com.alnolio.pitaya.mvp.contract.DownloadingContract;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @Description 下载列表
 */
@ActivityScope
public class DownloadingPresenter extends BasePresenter<DownloadingContract.Model,DownloadingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Injected like the other services but also used directly by wechatShare to send the request.
     */
    @Inject
    IWXAPI mIWXAPI;

    /**
     * Offset of the next page for getNewsList; it starts at 0 and grows by 20 after each full
     * page.
     */
    private int mStart;
    /**
     * Fallback share values that wechatShare uses when its arguments are empty.
     */
    private String mSUrl;
    private String mSTitle;
    private String mSSubtitle;

    @Inject
    public DownloadingPresenter(DownloadingContract.Model model, DownloadingContract.View rootView) {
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
     * isFirst true means a refresh: the offset goes back to 0 and the view is told to replace
     * rather than append.
     */
    public void getNewsList(final boolean isFirst) {
        if (isFirst)
            mStart = 0;
        // Requests 20 items starting at mStart; the same 20 is the threshold used below to decide
        // whether another page exists.
        mModel.getNewsList(20, mStart).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())// 隐藏下拉刷新的进度条
                .subscribe(new CloudSubscriber<SpecialColumnBean>(mErrorHandler) {
                    @Override
                    public void onNext(SpecialColumnBean bean) {
                        if (mRootView != null) {
                            mRootView.listSuccess(isFirst, bean);
                            // A full page means there may be more. For example, 20 items at offset
                            // 40 moves mStart to 60, while 7 items leaves mStart at 40 and tells
                            // the view that everything is loaded.
                            if (!bean.getSyBaseList().isEmpty() && bean.getSyBaseList().size() >= 20) {// 判断是不是有数据
                                mStart += 20;
                            } else {//这里的 &&  默认前提是 每页加载 20个数据,如果没有数据了，则禁止上拉加载。
                                mRootView.loadAllDataComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseException ex) {
                        // The view gets isFirst back so it can tell a failed refresh from a failed
                        // load-more.
                        mRootView.listFail(ex.message(), isFirst);
                    }
                });
    }

    /**
     * key selects which server-side variable to read; on success the view receives the three share
     * fields and also the whole response.
     */
    public void getShareInfoFromServer(String key) {
        mModel.getSystemVariable(key).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse systemVariableResponse) {
                        mRootView.onShareWxInfoSuccess(systemVariableResponse.SHARE_APP_URL,systemVariableResponse.SHARE_APP_TITLE,systemVariableResponse.SHARE_APP_SUBTITLE,systemVariableResponse);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }
    /**
     * 微信分享
     *
     * @param flag 0好友;1朋友圈
     */
    public void wechatShare(int flag, String shareUrl, String shareTitle, String shareSubTitle,String courseName) {
        // Each empty argument falls back to its stored field; only the title is also guarded
        // against a null field, by using "".
        String url = TextUtils.isEmpty(shareUrl) ? mSUrl : shareUrl;
        String title = TextUtils.isEmpty(shareTitle) ? (mSTitle == null ? "" : mSTitle) : shareTitle;
        String subTitle = TextUtils.isEmpty(shareSubTitle) ? mSSubtitle : shareSubTitle;
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webPage);
        // Fills two placeholders. {nickname} becomes the label_me string resource, and
        // {courseName} becomes courseName or "" if it is empty; for example "Join {courseName}"
        // with "Piano" becomes "Join Piano".
        msg.title = title.replace("{nickname}",ArmsUtils.getString(mApplication,R.string.label_me)).replace("{courseName}",TextUtils.isEmpty(courseName)?"":courseName);
        msg.description = subTitle;
        // The thumbnail is always the bundled icon_wx_share image, whatever is being shared.
        Bitmap thumb = BitmapFactory.decodeResource(ArmsUtils.getResources(mApplication), R.mipmap.icon_wx_share);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, so requests sent at
        // different moments get distinct ids.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // flag 0 sends to a chat session; any other value, not only 1, posts to the timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        mIWXAPI.sendReq(req);
    }
}
