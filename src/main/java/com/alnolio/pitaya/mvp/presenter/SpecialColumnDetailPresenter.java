/*
 * Handles the requests of the column detail screen. Most public methods start one call on the
 * model, bind it to the view's lifecycle with RxLifecycleUtils, and send the outcome to a matching
 * view callback; failures usually go to showMessage or a specific fail callback.
 * getShareInfoFromServer stores the share URL, title and subtitle returned by the server, and
 * wechatShare falls back to those stored values when its own arguments are empty. wechatShare then
 * sends a webpage message through the injected IWXAPI. onDestroy drops most injected references
 * after the base class cleanup.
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
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.SpecialColumnDetailContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.CollectResponse;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnDetail;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 课程介绍
 */
@ActivityScope
public class SpecialColumnDetailPresenter extends BasePresenter<SpecialColumnDetailContract.Model, SpecialColumnDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The share defaults are written only in getShareInfoFromServer's onNext and stay null until
     * that response arrives.
     */
    private String mSTitle;
    private String mSUrl;
    private String mSSubtitle;

    @Inject
    IWXAPI mIWXAPI;

    @Inject
    public SpecialColumnDetailPresenter(SpecialColumnDetailContract.Model model, SpecialColumnDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * An isFriend of 0 targets a chat session; any other value, such as 1 or -1, posts to the
     * timeline. sName fills the {courseName} placeholder in the title.
     */
    public void wechatShare(int isFriend, String sUrl, String sTitle, String sSubtitle, String sName) {

        // A null or empty argument falls back to the stored server value, so title must end up
        // non-null before the replace calls below.
        String url = TextUtils.isEmpty(sUrl) ? mSUrl : sUrl;
        String title = TextUtils.isEmpty(sTitle) ? mSTitle : sTitle;
        String subtitle = TextUtils.isEmpty(sSubtitle) ? mSSubtitle : sSubtitle;

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        // In the title, {nickname} becomes the label_me string resource and {courseName} becomes
        // sName, or nothing when sName is empty. For example, "{nickname} shares {courseName}"
        // with sName "Java" becomes the label_me text followed by " shares Java".
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // 标题里面增加课程名称参数
        msg.title = title.replace("{nickname}", ArmsUtils.getString(mApplication, R.string.label_me)).replace("{courseName}", TextUtils
                .isEmpty(sName) ? "" : sName);
        msg.description = subtitle;
        // 这里替换一拷贝自己的bitmap
        Bitmap thumb = BitmapFactory.decodeResource(ArmsUtils.getResources(mApplication), R.mipmap.icon_wx_share);
        // The thumbnail is decoded from the icon_wx_share resource again on every share.
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the current time in milliseconds, so two shares started within the
        // same millisecond get the same id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isFriend == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req
                .WXSceneTimeline;
        // The boolean returned by sendReq is ignored, and no result of the share is reported to
        // the view here.
        mIWXAPI.sendReq(req);
    }

    /**
     * type is passed to the model's system-variable request. No loading indicator is shown or
     * hidden around this call.
     */
    public void getShareInfoFromServer(String type) {
        mModel.getSystemVariable(type).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(SystemVariableResponse response) {
                        // The values are stored before the view is notified, so a wechatShare call
                        // made from onShareWxInfoSuccess already sees them.
                        mSUrl = response.SHARE_COLUMN_URL_SRJY;
                        mSTitle = response.SHARE_COLUMN_TITLE_SRJY;
                        mSSubtitle = response.SHARE_COLUMN_SUBTITLE_SRJY;
                        mRootView.onShareWxInfoSuccess(response.SHARE_COLUMN_URL_SRJY, response.SHARE_COLUMN_TITLE_SRJY, response
                                .SHARE_COLUMN_SUBTITLE_SRJY, response);
                    }
                });
    }

    /**
     * Asks for page 1 with a page size of 20 for innerId. hideLoading runs on completion or error,
     * while showing the loader is left to the caller.
     */
    public void getLookOverList(String innerId, String type) {
        mModel.lookOverReviewList(20, 1, innerId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<List<CourseIntroResponse.CommentBean>>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(List<CourseIntroResponse.CommentBean> commentBeans) {
                        mRootView.onSuccess(commentBeans);
                    }
                });
    }

    /**
     * 提交回复
     */
    public void review(String comment, String innerId, String objectName) {

        // On success the response body is not read; the view only receives onReviewSuccess.
        mModel.review(comment, innerId, objectName).compose(RxLifecycleUtils.bindToLifecycle
                (mRootView)).subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onFailure(ResponseException e) {
                mRootView.showMessage(e.message());
            }

            @Override
            public void onNext(BaseResponse response) {
                mRootView.onReviewSuccess();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references once the base class has finished its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 课程明细数据
     */
    public void itemDetail(String columnId) {
        // hideLoading runs whether the detail request succeeds or fails; showLoading is not called
        // here.
        mModel.itemDetail(columnId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<SpecialColumnDetail>(mErrorHandler) {
                    @Override
                    public void onFailure(com.alnolio.data.exception.ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(SpecialColumnDetail detail) {
                        mRootView.getItemDetailSuccess(detail);
                    }
                });
    }

    /**
     * 评论点赞
     *
     * @param comment 评论内容
     */
    public void praiseOrComment(final String comment, String id, final int isApprove, int
            position) {

        // The first argument is fixed at "SYT" and the fourth is passed as null. On failure, an
        // empty comment counts as a praise and goes to praiseFail; otherwise the error goes to
        // commentFail. On success only isApprove == 1 calls praiseSuccess(position), so a comment
        // or an isApprove of 0 triggers no view callback.
        mModel.reviewSyt("SYT", id, comment, null, isApprove).compose
                (RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new
                                                                                CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                                                                            @Override
                                                                            public void onFailure(com.alnolio.data.exception.ResponseException e) {
                                                                                if (TextUtils.isEmpty(comment)) {
                                                                                    //点赞失败
                                                                                    mRootView
                                                                                            .praiseFail(e.message());
                                                                                } else {
                                                                                    mRootView
                                                                                            .commentFail(e.message());
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void
                                                                            onNext(PlatformCourseCommentResponse response) {
                                                                                if (isApprove == 1) {
                                                                                    mRootView
                                                                                            .praiseSuccess(position);
                                                                                }
                                                                            }
                                                                        });
    }

    public void insertUserPlayLog(String type) {

        // Records a play event of the given type. Neither success nor failure reaches the view.
        mModel.insertUserPlayLog(type).compose(RxLifecycleUtils.bindToLifecycle
                (mRootView)).subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onFailure(com.alnolio.data.exception.ResponseException e) {

            }

            @Override
            public void onNext(BaseResponse response) {

            }
        });
    }


    /**
     * 收藏
     */
    public void collect(String id, String type) {
        // Shows loading when subscribed and hides it when the request ends. Because success calls
        // the same collectSuccess as collectCancel, the view must track on its own which action it
        // started.
        mModel.collect(id, type).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CollectResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(com.alnolio.data.exception.ResponseException e) {
                        mRootView.collectFail(e.getMessage());
                    }

                    @Override
                    public void onNext(CollectResponse collectResponse) {
                        mRootView.collectSuccess();
                    }
                });
    }

    /**
     * 取消收藏
     */
    public void collectCancel(String courseId, String type) {
        // Mirrors collect but uses the cancel endpoint. Its success and failure callbacks are the
        // same as collect's, so they cannot tell the two actions apart.
        mModel.collectCancel(courseId, type).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CollectResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(com.alnolio.data.exception.ResponseException e) {
                        mRootView.collectFail(e.getMessage());
                    }

                    @Override
                    public void onNext(CollectResponse collectResponse) {
                        mRootView.collectSuccess();
                    }
                });
    }
}
