/*
 * Drives the live course play screen: it loads course details, share cards, share links, system
 * share text and the cart count through the model, and reports each result or failure back to the
 * view. Every request is bound to the view's lifecycle with RxLifecycleUtils, so it stops when the
 * view goes away. Sharing follows a set order. getSystemShareInfo fills the title and subtitle
 * templates into a shared SystemVariableResponse. handleshareCourse then adds the link and any
 * defaults, builds mShareBean and builds the bottom dialog, and only after that can
 * showShareDialog open it. mShareBean is also handed to the download manager in addToDownloadList.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.UserHelper;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CarResult;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseShareBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.WechatShareBean;
import com.alnolio.pitaya.unicorn.mvp.contract.LivePlayContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LivePlayPresenter extends BasePresenter<LivePlayContract.Model, LivePlayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    IWXAPI mIwxapi;

    /**
     * Bottom sheet with the two share targets and a cancel button; it stays null until
     * initShareDialog first runs, and showShareDialog does nothing while it is null.
     */
    private BottomDialog mShareDialog;
    /**
     * Holds the share title, subtitle and link templates; getSystemShareInfo fills the first two,
     * handleshareCourse fills the link, and the dialog's click handlers read all three at the
     * moment they are tapped.
     */
    private SystemVariableResponse mSystemVariableResponse = new SystemVariableResponse();
    // 微信分享的实体类
    private WechatShareBean mShareBean = new WechatShareBean();

    @Inject
    public LivePlayPresenter(LivePlayContract.Model model, LivePlayContract.View rootView) {
        super(model, rootView);
    }

    // 获取课程详情
    public void getCourseDetail(String courseId){
        // Shows loading on subscribe and hides it on completion or error; success and failure each
        // go to their own view callback, the failure with the error message.
        mModel.getCourseDetail(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler){
                    @Override
                    public void onNext(CourseIntroResponse courseIntroResponse) {
                        mRootView.onLoadCourseDetailSuccess(courseIntroResponse);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLoadCourseDetailFail(e.message());
                    }
                });
    }

    // 获取分享卡片
    public void getShareCard(String courseId){
        // Failures are only logged under the tag shown; the view hears only about success.
        mModel.getShareCard(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<String>(mErrorHandler){

                    @Override
                    public void onNext(String s) {
                        mRootView.getShareCardSuccess(s);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.t("邀请卡").w(e.message());
                    }
                });
    }

    /**
     * Asks for external storage access through PermissionUtil; only a plain denial shows a toast,
     * while a grant or a never-ask-again denial does nothing here.
     */
    public void requestPermissions(RxPermissions rxPermissions) {
        //请求外部读写权限
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.public_toast_refuse_permission));

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, rxPermissions, mErrorHandler);
    }

    /**
     * Hides loading once the request ends, success or not; on success only the shareUrl field of
     * the response reaches the view, and failures are just logged.
     */
    public void getShareInfoFromServer(String courseId){
        mModel.getShareInfoFromServer(courseId)
                .doAfterTerminate(()->mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseShareBean>(mErrorHandler) {
                    @Override
                    public void onNext(CourseShareBean courseShareBean) {
                        mRootView.getShareInfoSuccess(courseShareBean.shareUrl);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.t("获取课程分享链接").w(e.message());
                    }
                });

    }

    public void getSystemShareInfo(){
        // The key string asks for both the course share title and subtitle variables in one
        // request.
        mModel.getSystemShareInfo("SHARE_COURSE_TITLE_SRJY&SHARE_COURSE_SUBTITLE_SRJY")
                .doAfterTerminate(()->mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse response) {
                        // Copies only title and subtitle into the shared object, so a link already
                        // set by handleshareCourse is kept; on failure both stay as they were and
                        // handleshareCourse falls back to its defaults.
                        mSystemVariableResponse.SHARE_COURSE_TITLE_SRJY = response.SHARE_COURSE_TITLE_SRJY;
                        mSystemVariableResponse.SHARE_COURSE_SUBTITLE_SRJY = response.SHARE_COURSE_SUBTITLE_SRJY;
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.t("系统变量").w(e.message());
                    }
                });

    }

    // 处理分享
    public void handleshareCourse(final MySupportActivity mySupportActivity,String shareCourseUrl, String courseId, String courseName,
                                  String teacherName){
        // shareCourseUrl must not be null. The {userId} placeholder becomes the cached username,
        // or an empty string when none is cached: with template a/{userId}/ and username u1 the
        // link base is a/u1/, and courseId is appended to it later.
        mSystemVariableResponse.SHARE_COURSE_URL_SRJY = shareCourseUrl.replace("{userId}",
                TextUtils.isEmpty(CurUserInfoCache.username) ? "" : CurUserInfoCache.username);

        // 如果返回变量没有取到这个值,设置为默认值
        if (TextUtils.isEmpty(mSystemVariableResponse.SHARE_COURSE_TITLE_SRJY))
            mSystemVariableResponse.SHARE_COURSE_TITLE_SRJY = "{nickname}向你推荐了{courseName}";
        if (TextUtils.isEmpty(mSystemVariableResponse.SHARE_COURSE_SUBTITLE_SRJY))
            mSystemVariableResponse.SHARE_COURSE_SUBTITLE_SRJY = mApplication.getString(R.string.hint_wx_share_content);

        // Runs last because the share bean and the dialog read the link, title and subtitle set
        // above.
        setUpShareBean(mySupportActivity, courseId, courseName, teacherName);
    }

    /**
     * Replaces mShareBean with a fresh object on each call so no field from an earlier course
     * carries over. The title fills {nickname} and {courseName}: with the default template,
     * nickname N and course C give N向你推荐了C, and a null or empty course name becomes empty.
     */
    private void setUpShareBean(final MySupportActivity mySupportActivity,String courseId, String courseName,String teacherName){
        mShareBean = new WechatShareBean();
        //微信分享实体类
        mShareBean.setLink(mSystemVariableResponse.SHARE_COURSE_URL_SRJY + courseId);
        //微信分享标题,这个已经是分享替换后的,没有占位符了
        String shareTitle = mSystemVariableResponse.SHARE_COURSE_TITLE_SRJY.replace("{nickname}", UserHelper.getNickName(mySupportActivity))
                .replace("{courseName}", TextUtils.isEmpty(courseName) ? "" : courseName);
        mShareBean.setTitle(shareTitle);
        mShareBean.setSubTitle(mSystemVariableResponse.SHARE_COURSE_SUBTITLE_SRJY);
        mShareBean.setCourseName(courseName);

        initShareDialog(mySupportActivity, courseId, courseName,teacherName);
    }

    /**
     * Builds the dialog only on the first call; later calls keep the existing dialog, whose click
     * handlers hold the courseId, courseName and teacherName passed that first time. The handlers
     * read link, title and subtitle from mSystemVariableResponse when tapped, not when built.
     */
    private void initShareDialog(final MySupportActivity mySupportActivity, String courseId, String courseName, String teacherName){
        if (mShareDialog == null) {
            mShareDialog = BottomDialog.create(mySupportActivity.getSupportFragmentManager())
                    .setViewListener((v, dialog) -> {
                            // Each share button closes the sheet first, records a tracking event
                            // labelled with its share target, then shares; the WeChat button
                            // passes 0 and the friends button passes 1 as the first argument.
                            v.findViewById(R.id.rl_share_wechat).setOnClickListener(v1 -> {
                                dialog.dismiss();
                                // 数据埋点
                                MobclickAgentUtils.trackShareCourse(PitayaApp.getInstance(), courseId, courseName, teacherName,
                                        ArmsUtils.getString(mySupportActivity, R.string.sa_share_course_wechat));
                                wechatShare(0, mSystemVariableResponse.SHARE_COURSE_URL_SRJY + courseId,
                                        mSystemVariableResponse.SHARE_COURSE_TITLE_SRJY, mSystemVariableResponse.SHARE_COURSE_SUBTITLE_SRJY, courseName);
                            });

                            v.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(v12 -> {
                                dialog.dismiss();
                                // 数据埋点
                                MobclickAgentUtils.trackShareCourse(PitayaApp.getInstance(), courseId, courseName, teacherName,
                                        ArmsUtils.getString(mySupportActivity, R.string.sa_share_course_friends));
                                wechatShare(1, mSystemVariableResponse.SHARE_COURSE_URL_SRJY + courseId,
                                        mSystemVariableResponse.SHARE_COURSE_TITLE_SRJY, mSystemVariableResponse.SHARE_COURSE_SUBTITLE_SRJY, courseName);
                            });
                            v.findViewById(R.id.cancel).setOnClickListener(v13 -> dialog.dismiss());
                    })
                    .setLayoutRes(R.layout.dialog_share_bottom);
        }
    }

    // 微信分享
    public void wechatShare(int friend,String webUrl, String title, String description, String courseName) {
        // Delegates to WxHelper with the application context and the injected WeChat API, passing
        // friend through unchanged.
        WxHelper.wechatShare(friend, webUrl, title, description, courseName,mApplication,mIwxapi );

    }

    // 添加到下载任务队列
    public void addToDownloadList(Context context, String path, int duration, String lessonName, CourseBean bean,
                                  boolean shouldCount) {
        // bean must not be null, since its cover and name are read before any check; the duration
        // is stored as text, so 300 becomes "300", and the teacher name may end up null.
        DownloadBean downloadBean = new DownloadBean();
        downloadBean.courseCover = bean.cover;
        downloadBean.courseName = bean.courseName;
        downloadBean.downloadUrl = path;
        downloadBean.downloadDuration = String.valueOf(duration);
        downloadBean.lessonName = lessonName;
        downloadBean.teacherName = getTeahcerName(bean);
        // mShareBean gets the course name and travels with the task, so the download carries the
        // share data built by setUpShareBean or, if that never ran, a default bean holding only
        // that name.
        if (mShareBean != null) {
            mShareBean.setName(bean.courseName);
            VideoDownloadTasksManager.getImpl().addTaskAndStartWithShare(context, downloadBean, mShareBean,shouldCount);
        } else {
            VideoDownloadTasksManager.getImpl().addTaskAndStart(context, downloadBean,shouldCount);
        }
        // The toast appears as soon as the task is handed to the download manager.
        mRootView.showMessage(mApplication.getString(R.string.tips_already_add_to_download_list));
    }

    /**
     * Returns null when either the bean or its teacher is null, so a course without a teacher
     * yields no exception here.
     */
    private String getTeahcerName(CourseBean bean){
        if(bean != null && bean.teacher!=null){
            return bean.teacher.teacherName;
        }else {
            return null;
        }
    }

    /**
     * Both image share methods pass the URL and the injected WeChat API straight to WxHelper; this
     * one uses buildWxImgObj, the next uses buildShareCircleWxObj.
     */
    public void wechatShareImg(String imgUrl){
        WxHelper.buildWxImgObj(mIwxapi, imgUrl);
    }

    public void wechatShareImgCircle(String imgUrl){
        WxHelper.buildShareCircleWxObj(mIwxapi, imgUrl);
    }

    @Override
    public void onDestroy() {
        // Releases the injected error handler, app manager, image loader and application after the
        // base cleanup.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Does nothing until handleshareCourse has built the dialog.
     */
    public void showShareDialog() {
        if(mShareDialog != null){
            mShareDialog.show();
        }
    }

    public void addToCar(String courseId){
        // Same loading and lifecycle pattern as getCourseDetail; success passes no data to the
        // view, and failure passes the message.
        mModel.addToCar(courseId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CarResult>(mErrorHandler) {
                    @Override
                    public void onNext(CarResult s) {
                        mRootView.addToCarSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.addToCarFail(e.message());
                    }
                });
    }

    public void getGoodsCount(){
        // Shows no loading indicator; the count goes straight to the view, and failures are only
        // logged.
        mModel.getGoodsCount().compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Long>(mErrorHandler) {
                    @Override
                    public void onNext(Long aLong) {
                        mRootView.getGoodsCountSuccess(aLong);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Logger.w("获取购物车数量出错" + e.message());
                    }
                });
    }
}
