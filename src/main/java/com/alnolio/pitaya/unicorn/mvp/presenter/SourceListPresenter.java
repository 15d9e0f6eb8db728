/*
 * Drives a source-list screen: it loads pages of files and the list of categories through the
 * model, and reports each result or failure to the view. It also builds WeChat web-page shares
 * from the given or stored text. Both requests are tied to the view's lifecycle and use the
 * injected error handler, so they must run after injection and before onDestroy clears it. mPage
 * is the state carried between listFile calls.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;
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
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.contract.SourceListContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FileCategoryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SourceListPresenter extends BasePresenter<SourceListContract.Model, SourceListContract.View> {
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
     * Next page a load-more asks for; it starts at 1 and only a successful listFile changes it.
     */
    private int mPage = 1;
    /**
     * Fallbacks that wechatShare uses when its url, title or subtitle argument is null or empty.
     */
    String mSUrl;
    String mSTitle;
    String mSSubtitle;

    @Inject
    public SourceListPresenter(SourceListContract.Model model, SourceListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A refresh (pull true) always requests page 1 and ignores mPage. A failure leaves mPage
     * unchanged, so a retried load-more asks for the same page. For example, a refresh followed by
     * two load-mores requests pages 1, 2 and 3, leaving mPage at 4.
     */
    public void listFile(boolean pull, String type, int size, String keyword) {
        mModel.listFile(pull ? 1 : mPage, type, size, keyword)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<StudyHomeBean>(mErrorHandler) {

                    @Override
                    public void onNext(StudyHomeBean result) {
                        // a refresh loads page 1, so the next page is 2
                        mPage = pull ? 2 : mPage + 1;
                        mRootView.onListFileSuccess(pull, result.list);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListFileFail(pull, e.message());
                    }
                });
    }

    public void listCategory() {
        mModel.listCategory()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<List<FileCategoryBean>>(mErrorHandler) {


                    @Override
                    public void onNext(List<FileCategoryBean> result) {
                        mRootView.listCategorySuccess(result);
                    }

                    @Override
                    public void onFailure(ResponseException cause) {
                        // A category failure has no dedicated view callback and is only shown as a
                        // message.
                        mRootView.showMessage(cause.message());
                    }
                });
    }

    //分享到微信
    public void wechatShare(int flag, String url, String title, String subtitle, String courseName) {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the stored
        // value.
        url = TextUtils.isEmpty(url) ? mSUrl : url;
        title = TextUtils.isEmpty(title) ? mSTitle : title;
        subtitle = TextUtils.isEmpty(subtitle) ? mSSubtitle : subtitle;
        WXWebpageObject webpage = new WXWebpageObject();
        // Placeholders become the cached user's id and name, or nothing when those are missing;
        // e.g. "page?u={userId}" with id 42 becomes "page?u=42".
        webpage.webpageUrl = url
                .replace("{userId}", CurUserInfoCache.identityId == null ? "":CurUserInfoCache.identityId)
                .replace("{userName}", TextUtils.isEmpty(CurUserInfoCache.username) ? "":CurUserInfoCache.username);

        WXMediaMessage msg = new WXMediaMessage(webpage);
        // {nickname} takes the nickname from UserHelper, and {courseName} takes the courseName
        // argument, or nothing when that is empty.
        msg.title = title.replace("{nickname}", UserHelper.getNickName(mApplication))
                .replace("{courseName}", TextUtils.isEmpty(courseName)?"":courseName);
        msg.description = subtitle;

        msg.setThumbImage(BitmapFactory.decodeResource(mApplication.getResources(), R.mipmap.icon_wx_share));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds tags this request as its transaction.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Flag 0 sends to a single chat; any other value posts to the WeChat timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // A false result means WeChat could not be launched, so the user is told to check that it
        // is installed.
        if (!mIWXAPI.sendReq(req))
            mRootView.showMessage("调起微信失败，请检查是否安装微信");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; listFile and listCategory build their subscribers from
        // mErrorHandler, so they must not be called after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
