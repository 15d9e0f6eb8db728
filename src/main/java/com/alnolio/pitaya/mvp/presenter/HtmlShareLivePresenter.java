/*
 * Presenter that fetches share settings from the server and shares a web page to WeChat.
 * getSystemVariable only hands the server response to the view. getShareInfoFromServer shows a
 * loading state, caches the returned share URL, title and subtitle, and then reports them to the
 * view. wechatShare uses those cached values wherever its own arguments are empty. So a share made
 * before the fetch succeeds has no cached values to fall back on.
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
import com.alnolio.pitaya.mvp.contract.HtmlShareLiveContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HtmlShareLivePresenter extends BasePresenter<HtmlShareLiveContract.Model, HtmlShareLiveContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    @Inject
    IWXAPI mIWXAPI;

    /**
     * These are fallback share values; they stay null until getShareInfoFromServer succeeds, and
     * wechatShare reads them whenever its own arguments are empty.
     */
    String mSUrl;
    String mSTitle;
    String mSSubtitle;

    @Inject
    public HtmlShareLivePresenter(HtmlShareLiveContract.Model model, HtmlShareLiveContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base cleanup runs first, and then the held references are dropped; mIWXAPI is not
     * cleared here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches a variable by key and passes it to the view; the request is tied to the view's
     * lifecycle, and the view is null-checked before delivery.
     */
    public void getSystemVariable(String var) {
        mModel.getSystemVariable(var)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse systemVariable) {
                        if (mRootView != null) {
                            mRootView.onSystemVariableSuccess(systemVariable);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    public void getShareInfoFromServer(String systemVariable) {
        // doOnSubscribe sits above subscribeOn(mainThread), so showLoading runs on the main
        // thread. doOnTerminate hides the loading state on both success and error.
        mModel.getSystemVariable(systemVariable).doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse systemVariable) {
                        // The cache is filled before the view is notified, so a wechatShare call
                        // made from that callback already sees the new defaults.
                        mSUrl = systemVariable.SHARE_APP_URL;
                        mSTitle = systemVariable.SHARE_APP_TITLE;
                        mSSubtitle = systemVariable.SHARE_APP_SUBTITLE;
                        if (mRootView != null) {
                            mRootView.onShareWxInfoSuccess(systemVariable.SHARE_APP_URL
                                    , systemVariable.SHARE_APP_TITLE
                                    , systemVariable.SHARE_APP_SUBTITLE
                                    , systemVariable);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage("获取微信分享信息失败=" + e.message());
                    }
                });
    }

    public void wechatShare(int flag, String url, String sTitle, String sSubtitle, String superTitle) {
        // An empty or null url falls back to the cached mSUrl, which may itself still be null if
        // no fetch has succeeded.
        url = TextUtils.isEmpty(url) ? mSUrl : url;
        // The title ends up as "" when neither the argument nor the cache has a value, so the
        // replace calls below never run on null.
        sTitle = TextUtils.isEmpty(sTitle) ? (mSTitle == null ? "" : mSTitle) : sTitle;
        String title = TextUtils.isEmpty(sSubtitle) ? mSSubtitle : sSubtitle;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);

        Bitmap thumb = BitmapFactory.decodeResource(mApplication.getResources(), R.mipmap.icon_wx_share);
        // Placeholders are filled in. For example, with title "{nickname} in {courseName}" and
        // superTitle "Math", the result is the label_me string, then " in Math". An empty
        // superTitle removes "{courseName}".
        msg.title = sTitle.replace("{nickname}", mApplication.getString(R.string.label_me))
                .replace("{courseName}", TextUtils.isEmpty(superTitle) ? "" : superTitle);
        msg.description = title;
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // flag 0 sends to a chat session; any other value, such as 1, posts to the timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        mIWXAPI.sendReq(req);
    }


}
