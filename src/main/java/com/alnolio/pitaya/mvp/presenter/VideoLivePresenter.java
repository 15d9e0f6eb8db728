/*
 * Loads a course introduction and a course share link through the model and forwards each result,
 * or the error message, to the view; it also sends a web-page share request to WeChat. The
 * constructor stores its collaborators and then fills the default share URL, title and subtitle
 * from string resources. wechatShare falls back to these defaults for any empty argument. The
 * WeChat API field is set by field injection after construction, so the public methods can use it
 * but the constructor cannot. onDestroy clears the stored references, so these methods are meant
 * to be used before that point.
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
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.VideoLiveContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CourseShareBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VideoLivePresenter extends BasePresenter<VideoLiveContract.Model, VideoLiveContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Assigned by the factory after the constructor returns, so nothing reached from the
     * constructor may touch it.
     */
    @Inject
    IWXAPI mIwxapi;
    /**
     * Default share values, read once in the constructor; getShareInfoFromServer does not update
     * them.
     */
    String mSUrl;
    String mSTitle;
    String mSSubtitle;

    private void defaultShareWxInfo() {
        mSUrl = mApplication.getString(R.string.hint_wx_share_url);
        mSTitle = mApplication.getString(R.string.hint_wx_share_title);
        mSSubtitle = mApplication.getString(R.string.hint_wx_share_content);
    }

    @Inject
    public VideoLivePresenter(VideoLiveContract.Model model, VideoLiveContract.View rootView, RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
        // Must stay after the mApplication assignment, because defaultShareWxInfo reads its
        // strings through it.
        defaultShareWxInfo();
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
     * 获取课程简介
     *
     * @param courseId
     */
    public void getCourseIntro(String courseId) {
        mModel.getCourseIntro(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CourseIntroResponse bean) {
                        mRootView.onLoadCourseIntroSuccess(true, bean);
                    }


                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLoadCourseIntroFail(e.message());
                    }
                });


    }

    /**
     * 获取微信分享链接等信息
     *
     * @param courseId
     */
    public void getShareInfoFromServer(String courseId) {
        mModel.getShareInfoFromServer(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(CourseShareBean bean) {
                        // Only shareUrl is read from the response bean and passed on.
                        mRootView.getShareInfoSuccess(bean.shareUrl);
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
     * @param flag
     * @param url
     * @param title
     * @param subTitle
     * @param courseName
     */
    public void wechatShare(int flag, String url, String title, String subTitle, String courseName) {


        // Each null or empty argument falls back to its default: wechatShare(0, "", null, "x",
        // name) shares mSUrl with title mSTitle and subtitle "x".
        if (TextUtils.isEmpty(url)) {
            url = mSUrl;
        }
        if (TextUtils.isEmpty(title)) {
            title = mSTitle;
        }
        if (TextUtils.isEmpty(subTitle)) {
            subTitle = mSSubtitle;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // Placeholders are replaced in order. {nickname} becomes the cached nickname, or the
        // label_me string when the nickname is empty. Then {courseName} becomes courseName, or is
        // removed when courseName is empty.
        msg.title = title.replace("{nickname}", TextUtils.isEmpty(CurUserInfoCache.nickname) ? mApplication.getString(R.string.label_me) : CurUserInfoCache.nickname);
        msg.title = msg.title.replace("{courseName}", TextUtils.isEmpty(courseName) ? "" : courseName);
        msg.description = subTitle;
        Bitmap thumb = BitmapFactory.decodeResource(mApplication.getResources(), R.mipmap.icon_wx_share);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction string of this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // flag 0 shares to a single chat session; any other value, such as 1, posts to the
        // timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        boolean b = mIwxapi.sendReq(req);
        System.out.println(b);
    }
}
