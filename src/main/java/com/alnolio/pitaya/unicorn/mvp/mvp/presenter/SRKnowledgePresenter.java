/*
 * Presenter for a home screen that fetches content through the injected model and hands each
 * result to the view, most requests hiding the view's loading indicator once they end.
 * doTotalRequest runs ten model requests at once, sorts the mixed results by type, and keeps
 * several of them in ACache for later use. getLiveData and scrmLogin share a login flag and token
 * fields kept in shared preferences, so the flag decides whether the live list is loaded now or a
 * login runs first. Live and playback entry go through the PlvLiveHelper singleton, and on login
 * success some of them report course statistics. Share images, QR codes and WeChat sharing are
 * built locally, and onDestroy releases the injected references and the live helper.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.zxing.client.android.utils.ZXingUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.FileUtil;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.app.base.EducationResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.PlvLiveHelper;
import com.alnolio.pitaya.app.utils.WxHelper;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.mvp.model.bean.MessageCenterResult;
import com.alnolio.pitaya.mvp.model.bean.NewUserGiftResult;
import com.alnolio.pitaya.mvp.model.bean.NiuShangBean;
import com.alnolio.pitaya.mvp.model.bean.VideoListBean;
import com.alnolio.pitaya.mvp.model.bean.WonderfulActivityBean;
import com.alnolio.pitaya.mvp.model.bean.course.BannerBean;
import com.alnolio.pitaya.mvp.model.bean.course.CategoryBean;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.PromoteCourseBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.model.bean.live.HomeBlvLiveBean;
import com.alnolio.pitaya.mvp.model.bean.login.ScrmUserTokenBean;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;
import com.alnolio.pitaya.sr.mvp.model.bean.CacheAvatar;
import com.alnolio.pitaya.sr.mvp.model.bean.MeInfoBean;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AppSystemNoticeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.NewListResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.VideoIdBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.WeekListBean;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.SRKnowledgeContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment.SRMainFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

@FragmentScope
public class SRKnowledgePresenter extends BasePresenter<SRKnowledgeContract.Model, SRKnowledgeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    IWXAPI mIWXAPI;
    private int mGuessStart;

    @Inject
    public SRKnowledgePresenter(SRKnowledgeContract.Model model, SRKnowledgeContract.View rootView) {
        super(model, rootView);
    }

    //获取促销商品
    public void getPromoteCourse() {
        // The response is only passed on. A failure is ignored, so the view gets no error callback
        // for this request.
        mModel.getPromoteCourse()
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<PromoteCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(PromoteCourseBean promoteCourseBean) {
                        mRootView.onPromoteCourseSuccess(promoteCourseBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

    //推荐视频
    public void getVideoRecommend(int page, int size, boolean isLoadMore) {
        // isLoadMore is not used to build the request. It is passed unchanged to both the success
        // and the failure callback.
        mModel.getVideoRecommend(page, size)
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<VideoListBean>(mErrorHandler) {
                    @Override
                    public void onNext(VideoListBean result) {
                        mRootView.onRecommendVideoSuccess(result, isLoadMore);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Appending an empty string turns a null message into the text "null", so
                        // the view always receives a non-null string.
                        mRootView.onRecommendVideoFail(e.getMessage() + "", isLoadMore);
                    }
                });
    }

    public void appSystemNotice() {
        // The view is told only on success. A failed notice request leaves the view unchanged
        // apart from hiding the loading indicator.
        mModel.appSystemNotice()
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<AppSystemNoticeBean>(mErrorHandler) {
                    @Override
                    public void onNext(AppSystemNoticeBean infoBean) {
                        mRootView.onAppSystemNoticeSuccess(infoBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                    }
                });
    }

    /**
     * 首页直播
     */
    public void getLiveData() {
        // The flag is written by scrmLogin: true after a successful login, false after a failed
        // one. Once a login succeeds, later calls go straight to the live list. Until then, each
        // call tries the login again.
        if (UnicornDataHelper.getBooleanSF(mApplication, "CACHE_SCRM_LOGIN_STATUS")) {
            srHomeCourseLive();
        } else {
            scrmLogin();
        }
    }

    /**
     * Pbl直播和回播入口
     */
    public void onIntoBLVLiveOrPlayBack(Activity activity, String id, boolean playback) {
        // Playback does not log in here. It asks for the channel's video ids and lets the view act
        // on the list, with true as the playback flag.
        if (playback) {
            // 回放
            onChannelVideoId(id, true);
        } else {
            // 直播
            PlvLiveHelper.getInstance().loginPLVLive(activity, id, true, new PlvLiveHelper.onBlvLiveCallBack() {
                @Override
                public void onShowLoading() {
                    mRootView.showLoading();
                }

                @Override
                public void onHideLoading() {
                    mRootView.hideLoading();
                }

                @Override
                public void onLiveLoginSuccess() {
                }
            });
        }
    }

    public void loginBLVLive(Activity activity, String channelId, boolean isOpenCourse, String courseId) {
        // Unlike onIntoBLVLiveOrPlayBack, a successful login here reports a page view for the
        // course.
        PlvLiveHelper.getInstance().loginPLVLive(activity, channelId, true, new PlvLiveHelper.onBlvLiveCallBack() {

            @Override
            public void onShowLoading() {
                mRootView.showLoading();
            }

            @Override
            public void onHideLoading() {
                mRootView.hideLoading();
            }

            @Override
            public void onLiveLoginSuccess() {
                reportPV(courseId);
                // The enter message is sent only for open courses, and only after the page-view
                // report has been started.
                if (isOpenCourse) {
                    enterCourseLivePushMsg(courseId);
                }
            }
        });
    }

    public void loginBLVplayback(Activity activity, String channelId, String videoPoolId, String mCourseId) {
        // Same as the overload below, except that a successful playback login reports a page view
        // for mCourseId.
        PlvLiveHelper.getInstance().loginPLVPlayback(activity, channelId, videoPoolId, true, new PlvLiveHelper.onBlvLiveCallBack() {

            @Override
            public void onShowLoading() {
                mRootView.showLoading();
            }

            @Override
            public void onHideLoading() {
                mRootView.hideLoading();
            }

            @Override
            public void onLiveLoginSuccess() {
                reportPV(mCourseId);
            }
        });
    }

    public void loginBLVplayback(Activity activity, String channelId, String videoPoolId) {
        // Plain playback entry with no course to report, so the success callback is empty.
        PlvLiveHelper.getInstance().loginPLVPlayback(activity, channelId, videoPoolId, true, new PlvLiveHelper.onBlvLiveCallBack() {

            @Override
            public void onShowLoading() {
                mRootView.showLoading();
            }

            @Override
            public void onHideLoading() {
                mRootView.hideLoading();
            }

            @Override
            public void onLiveLoginSuccess() {
            }
        });
    }

    /**
     * 牛商活动上报
     */
    public void niushangReport(String content) {
        // Fire-and-forget report: both the result and any failure are ignored, and only the
        // loading indicator is hidden.
        mModel.niushangReport(content)
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {

                    }

                    @Override
                    public void onNext(String result) {

                    }
                });
    }

    /**
     * 进入课程直播消息推送
     */
    public void enterCourseLivePushMsg(String courseId) {
        // Called from loginBLVLive after login succeeds. The response is not used.
        mModel.enterCourseLivePushMsg(courseId)
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<EducationResponse>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {

                    }

                    @Override
                    public void onNext(EducationResponse result) {

                    }
                });
    }

    /**
     * 课程pv上报
     */
    public void reportPV(String courseId) {
        // Page-view report for a course. It runs after every successful live login and after a
        // playback login that has a course id.
        mModel.reportPV(courseId)
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<EducationResponse>(mErrorHandler) {

                    @Override
                    public void onFailure(ResponseException e) {

                    }

                    @Override
                    public void onNext(EducationResponse result) {

                    }
                });
    }

    public void onChannelVideoId(final String channelId, final boolean booleanExtra) {
        // The null check in onNext covers a view that has gone away. channelId and booleanExtra
        // are passed back so the view knows which channel the ids belong to and whether playback
        // was requested.
        mModel.onChannelVideoId(channelId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<List<VideoIdBean>>(mErrorHandler) {

                    @Override
                    public void onNext(List<VideoIdBean> videoIdBeanList) {
                        if (mRootView != null) {
                            mRootView.onVideoIdListSuccess(videoIdBeanList, booleanExtra, channelId);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {

                    }
                });
    }

    /**
     * Pbl直播－登陆scrm
     */
    public void scrmLogin() {
        // On success the token and profile fields are stored before the flag is set to true, so
        // any reader that sees the flag also finds the token. When userInfo is null, each profile
        // field is stored as an empty string instead.
        mModel.scrmLogin()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<ScrmUserTokenBean>(mErrorHandler) {

                    @Override
                    public void onNext(ScrmUserTokenBean scrmUserTokenBean) {
                        if (mRootView != null) {
                            UnicornDataHelper.setStringSF(mApplication, "CACHE_SCRM_TOKEN", scrmUserTokenBean.token);
                            UnicornDataHelper.setStringSF(mApplication, "CACHE_SCRM_USER_REALNAME", scrmUserTokenBean.userInfo != null ? scrmUserTokenBean.userInfo.realname : "");
                            UnicornDataHelper.setStringSF(mApplication, "CACHE_SCRM_USER_NICKNAME", scrmUserTokenBean.userInfo != null ? scrmUserTokenBean.userInfo.nickName : "");
                            UnicornDataHelper.setStringSF(mApplication, "CACHE_SCRM_USER_ID", scrmUserTokenBean.userInfo != null ? scrmUserTokenBean.userInfo.id : "");
                            UnicornDataHelper.setStringSF(mApplication, "CACHE_SCRM_USER_IMG", scrmUserTokenBean.userInfo != null ? scrmUserTokenBean.userInfo.avatar : "");
                            UnicornDataHelper.setBooleanSF(mApplication, "CACHE_SCRM_LOGIN_STATUS", true);
                            // Only the view is told about the result. The live list is not loaded
                            // here, so the view or a later getLiveData call must request it.
                            mRootView.scrmLoginResult(true);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.scrmLoginResult(false);
                        // Clearing the flag makes the next getLiveData call log in again instead
                        // of loading the live list.
                        UnicornDataHelper.setBooleanSF(mApplication, "CACHE_SCRM_LOGIN_STATUS", false);
                    }
                });
    }

    public void srHomeCourseLive() {
        // On failure the view is not notified. Only the message is logged, under the tag
        // "blv-live".
        mModel.srHomeCourseLive()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<List<HomeBlvLiveBean>>(mErrorHandler) {

                    @Override
                    public void onNext(List<HomeBlvLiveBean> homeBlvLiveBeen) {
                        if (mRootView != null) {
                            mRootView.homeCourseLiveSuccess(homeBlvLiveBeen);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        Log.e("blv-live", e.getMessage() + "");
                    }
                });
    }

    public void getAllMessage(final boolean isFirst) {
        // The model is always called with the fixed arguments 20 and 1, so isFirst only reaches
        // the view and does not change the request.
        mModel.getAllMessage(20, 1)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<MessageCenterResult>(mErrorHandler) {

                    @Override
                    public void onNext(MessageCenterResult messageCenterResult) {
                        if (mRootView != null) {
                            mRootView.getAllMessageSucc(isFirst, messageCenterResult);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {

                    }
                });
    }

    /**
     * 查询是否领取新人礼包
     */
    public void getNewGiftBagStatus() {
        // Unlike most requests here, a failure is reported to the view through onGiftBagFail.
        mModel.getNewGiftBagStatus()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<NewUserGiftResult>(mErrorHandler) {

                    @Override
                    public void onNext(NewUserGiftResult newUserGiftResult) {
                        if (mRootView != null) {
                            mRootView.onNewGiftBagStatus(newUserGiftResult);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onGiftBagFail();
                    }
                });
    }

    /**
     * 用户活跃统计
     */
    public void userActiveStatistics() {
        // A statistics ping whose result and errors are both discarded.
        mModel.userActiveStatistics()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<String>(mErrorHandler) {

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onFailure(ResponseException e) {

                    }
                });
    }

    /**
     * 一起执行多个请求
     */
    public void doTotalRequest(int week, String lableCode, String navigationCode) {
        // The outer mergeDelayError takes four sources: two inner merges of four requests each,
        // the graduation-class observable and the list request marked below. That makes ten
        // requests. Results arrive in whatever order the requests finish, and an error from one
        // source is held back until the others end, so a single failure does not cut off the other
        // results.
        Observable.mergeDelayError(Observable.mergeDelayError(mModel.getTeacherList(1, 10),
                mModel.listWeek(week, 1, 3),
                mModel.getLiveCourse(1, 100, lableCode),
                mModel.navigationBar(1, navigationCode)),
                Observable.mergeDelayError(mModel.getStyList(1, "sytItemList"),
                        mModel.getActivityList(),
                        mModel.listNew(week, 1, 3),
                        mModel.onGetBanner(StringUtils.null2Length0(CurUserInfoCache.username))),
        getOfflineGraduationClass(),
        mModel.niushangList()//牛商列表
                )

                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> {
                    mRootView.finishRefresh();
                })
                .subscribe(new CloudSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object o) {
                        if (o instanceof TeacherListBean) {
                            // Teacher list, column list, banner and member info are stored as JSON
                            // under keys made of the fragment's simple class name plus a suffix.
                            // For example, the banner key is SRMainFragment + "SR_INDEX_BANNER".
                            ACache.get(GlobalContext.getContext()).put(SRMainFragment.class.getSimpleName() + "SR_TEACHER_MAIN", JSONHelper.toJson(o));
                            mRootView.listTeacherSuccess((TeacherListBean) o);
                        }
                        if (o instanceof WeekListBean) {
                            mRootView.onListWeekSuccess(true, (WeekListBean) o);
                        }
                        if (o instanceof NewListResult) {
                            mRootView.onListNewSuccess(true, (NewListResult) o);
                        }
                        if (o instanceof HomeCourseBean) {
                            mRootView.onGetLiveSuccess(true, (HomeCourseBean) o, false);
                        }

                        if (o instanceof CategoryBean) {
                            mRootView.onGetTypeSuccess((CategoryBean) o);
                        }
                        if (o instanceof SpecialColumnBean) {
                            ACache.get(GlobalContext.getContext()).put(SRMainFragment.class.getSimpleName() + "SR_SR_RUN_MAIN", JSONHelper.toJson(o));
                            mRootView.listStySuccess((SpecialColumnBean) o);
                        }
                        if (o instanceof BankBean) {
                            mRootView.onBankSuccess((BankBean) o);
                        }
                        if (o instanceof NiuShangBean) {
                            mRootView.onNiuShangList((NiuShangBean) o);
                        }
                        if (o instanceof WonderfulActivityBean) {
                            WonderfulActivityBean bean = (WonderfulActivityBean) o;

                            mRootView.onWonderfulActivitySuccess(bean);

                        }
                        if (o instanceof BannerBean) {
                            ACache.get(GlobalContext.getContext()).put(SRMainFragment.class.getSimpleName() + "SR_INDEX_BANNER", JSONHelper.toJson(o));
                            mRootView.onGetBannerSuccess((BannerBean) o);
                        }
                        if (o instanceof MeInfoBean) {
                            ACache.get(GlobalContext.getContext()).put(SRMainFragment.class.getSimpleName() + "SR_VIP_INFORMATION", JSONHelper.toJson(o));
                            MeInfoBean bean = (MeInfoBean) o;
                            // A non-empty server picture is shown and saved together with the
                            // current identityId. Later responses with an empty picture can then
                            // fall back to it.
                            if (bean != null && bean.userInfo != null && !TextUtils.isEmpty(bean.userInfo.picture)) {
                                mRootView.getVipInfoSuccess(bean);
                                CacheAvatar cacheAvatar = new CacheAvatar(CurUserInfoCache.identityId, bean.userInfo.picture);
                                ACache.get(GlobalContext.getContext()).put(SRMainFragment.class.getSimpleName() + "SR_MEINFO_AVATAR", JSONHelper.toJson(cacheAvatar));
                            } else {
                                String cacheAvatarJson = ACache.get(GlobalContext.getContext()).getAsString(SRMainFragment.class.getSimpleName() + "SR_MEINFO_AVATAR");
                                if (!TextUtils.isEmpty(cacheAvatarJson)) {
                                    CacheAvatar cacheAvatar = JSONHelper.parseObject(cacheAvatarJson, CacheAvatar.class);
                                    // The cached avatar is used only if it belongs to the current
                                    // user. For example, a cache holding identity "A" is ignored
                                    // when identityId is "B", and the empty server picture is
                                    // kept. Either way the view still receives the bean.
                                    if (cacheAvatar != null &&
                                            !TextUtils.isEmpty(cacheAvatar.identity) &&
                                            CurUserInfoCache.identityId.equals(cacheAvatar.identity) &&
                                            bean != null && bean.userInfo != null) {
                                        bean.userInfo.picture = cacheAvatar.avatar;
                                    }
                                }
                                mRootView.getVipInfoSuccess(bean);
                            }
                        }
                        if (o instanceof QuestionResponse){
                            mRootView.onQAListSuccess(((QuestionResponse) o).list);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // The error arrives only after all other sources have finished, because of
                        // mergeDelayError. Items that already arrived have been shown by then.
                        Logger.e("首页接口错误", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        mRootView.finishRefresh();
                    }
                });
    }

    /**
     * 线下毕业班课程请求
     */
    public Observable<MeInfoBean> getOfflineGraduationClass() {
        // Up to 5 retries with a 1-second delay between them before the error reaches
        // doTotalRequest's merge. The request uses CurUserInfoCache.username as read when this
        // method is called.
        return mModel.personalCourse(CurUserInfoCache.username)
                .retryWhen(new RetryWithDelay(5, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading());
    }

    public void createShareImg(View view) {
        // Loading is shown here, but this chain never hides it. Hiding is left to the view's
        // success or failure callback.
        mRootView.showLoading();
        Observable.create(emitter -> {
            String path = getViewBitmap(view);
            // An empty path from FileUtil means the file was not written, so the stream fails and
            // the view's failure callback runs. The throwable carries no message.
            if (TextUtils.isEmpty(path)) {
                emitter.onError(new Throwable());
            } else {
                emitter.onNext(path);
            }
        }).compose(DefaultTransformer.io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(filePath -> mRootView.onBuildWxImgSuccess((String) filePath),
                        throwable -> mRootView.onBuildWxImgFail());
    }

    /**
     * 生成二维码
     */
    public void generateQrCode(String content) {
        // createQRImage runs inside map, after the transformer has set the threads. No error
        // consumer is given, so only the success path reaches the view.
        Observable.just(content)
                .map(text -> ZXingUtils.createQRImage(text))
                .compose(DefaultTransformer.io_main())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(bitmap -> mRootView.generateQRCodeSuccess(bitmap));
    }

    public static String getViewBitmap(View v) {
        // The view's current size is used, so it must already be laid out; Bitmap.createBitmap
        // rejects a width or height of 0. ARGB_4444 uses 2 bytes per pixel, so a 1080×1920 view
        // needs 4,147,200 bytes.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(b);
        v.draw(c);
        // The current time in milliseconds at the start of the name gives each capture its own
        // file, for example 12345srxing.png.
        return FileUtil.createFile(b, System.currentTimeMillis() + "srxing.png");
    }

    /**
     * 微信对外分享模块
     */
    public void wechatShare(int shareType, String title, String des, String url, String imgUrl) {
        // Uses the injected application and WeChat API instance, so it must not be called after
        // onDestroy has cleared mApplication.
        WxHelper.wechatShare(shareType, title, des, url, imgUrl, mApplication, mIWXAPI);
    }

    @Override
    public void onDestroy() {
        // The superclass runs first. The injected fields are cleared afterwards, and any callback
        // still pending after this would find them null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // The helper is a shared singleton, so this affects every other user of PlvLiveHelper as
        // well as this presenter.
        PlvLiveHelper.getInstance().onDestory();
    }
}
