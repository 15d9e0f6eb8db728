/*
 * Runs the live room screen for one course. It first loads course info, then loads info for the
 * first lesson, and then sets up a top video fragment and a bottom tab fragment according to that
 * lesson's live state. initData adds both fragments and asks the presenter for course info.
 * onQueryCourseInfoSuccess requests the info for lesson 0. onQueryLessonInfoSuccess picks a play
 * URL and shows live video, a countdown, a replay list or an end screen. mCourseInfoBean,
 * mLiveType, isRecord and mPlayUrl are passed between these callbacks, so lesson info is only
 * usable after course info. A retry click, a login-refresh event and a countdown-finish event each
 * restart the chain from the course query.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ChenJingET;
import com.alnolio.pitaya.app.widget.UnicornLiveControlView;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.ui.fragment.UnicornLivePlayFragment;
import com.alnolio.pitaya.unicorn.di.component.DaggerUnicornOnlinePlayComponent;
import com.alnolio.pitaya.unicorn.di.module.UnicornOnlinePlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlinePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LiveCourseBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.UnicornOnlinePlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornOnlineBottomFragment;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 独角兽，直播间
 */

@Route(path = "/study/UnicornOnlinePlayActivity")
public class UnicornOnlinePlayActivity extends MySupportActivity<UnicornOnlinePlayPresenter> implements UnicornOnlinePlayContract.View {

    
    //启动参数列表
    @Autowired
    String mCourseId;
    //回放串流地址
    private String isLevelNormalUrl;
    /**
     * The three tier URLs are cleared and refilled for each replay entry in
     * handleRecordCourseData, so they only hold the URLs of the entry being processed.
     */
    private String isLevelSourceUrl;
    private String isLevelSuperUrl;
    /**
     * handleVideoUrl sets this from an flv entry, and handleRecordCourseData may overwrite it for
     * replays; when no matching URL is found it keeps whatever value it held before.
     */
    private String mPlayUrl;
    //课程是否已经结束直播正在回放
    int isRecord;
    //直播流类型
    String mLiveType;
    private UnicornLivePlayFragment mVideoLiveFragment;
    private UnicornOnlineBottomFragment mBottomFragment;
    public LessonInfoBean mLessonInfoBean;
    private CourseInfoBean mCourseInfoBean;
    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUnicornOnlinePlayComponent
                .builder()
                .appComponent(appComponent)
                .unicornOnlinePlayModule(new UnicornOnlinePlayModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_unicorn_online_play;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        //设置状态栏颜色和模式
        StatusBarUtil.immersive(this, ArmsUtils.getColor(this, android.R.color.black));
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        //键盘弹起 assist
        ChenJingET.assistActivity(this);
        //显示loading
        mStatusView.showLoading();
        // Logs in to IM only if it is not ready yet, using the cached identity and signature.
        if (!LoginBusiness.isReadyLoginIM()) {
            LoginBusiness.loginIm(CurUserInfoCache.identityId, CurUserInfoCache.userSig, null);
        }

        // The fragments are created before the course query because the success callbacks call
        // methods on mVideoLiveFragment and mBottomFragment directly.
        initFragments();
        mPresenter.queryCourseInfo(mCourseId);
        initListener();
    }


    private void initListener() {
        // A retry shows loading again and restarts the whole chain, course info first and then
        // lesson info.
        mStatusView.setOnRetryClickListener(v -> {
            mStatusView.showLoading();
            //点击重试重新请求接口数据
            mPresenter.queryCourseInfo(mCourseId);
        });
    }


    private void initFragments() {
        //直播页面
        mVideoLiveFragment = UnicornLivePlayFragment.newInstance(false, mCourseId);
        //tab
        mBottomFragment = UnicornOnlineBottomFragment.newInstance(mCourseId);
        // 添加视频播放和tab fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_video_live_top, mVideoLiveFragment);
        transaction.replace(R.id.layout_video_bottom, mBottomFragment);
        transaction.commit();
    }


    /**
     * 设置开始时间和结束时间
     */
    public void setLiveTime() {
        // Requires mCourseInfoBean, so this may only be called after course info has loaded. Only
        // lesson 0's start and end times are used, and nothing happens when the lesson list is
        // empty.
        if (mCourseInfoBean.lessonList != null && mCourseInfoBean.lessonList.size() > 0) {
            mVideoLiveFragment.setLiveTime(mCourseInfoBean.lessonList.get(0).startTime.intValue(), mCourseInfoBean.lessonList.get(0).endTime.intValue());
        }
    }

    /**
     * 设置倒计时
     */
    public void setLiveCountDown() {
        // This is the countdown counterpart of setLiveTime, with the same precondition; the
        // NOT_START branch uses it.
        if (mCourseInfoBean.lessonList != null && mCourseInfoBean.lessonList.size() > 0) {
            mVideoLiveFragment.setLiveCountDown(mCourseInfoBean.lessonList.get(0).startTime.intValue(), mCourseInfoBean.lessonList.get(0).endTime.intValue());
        }
    }

    public void setlineNumber(long number) {
        mVideoLiveFragment.setLiveWatchCount(number);
    }


    @Override
    public void onQueryCourseInfoSuccess(CourseInfoBean courseInfoBean) {
        mCourseInfoBean = courseInfoBean;
        //isRecord表示是否回放
        isRecord = mCourseInfoBean.isRecord;
        // With an empty or null lesson list no lesson query is made and the status view shows the
        // error state.
        if(isVaildLesson()) {
            // Only the first lesson is used. Its liveType is kept so that the lesson callback can
            // choose how to present it.
            mLiveType = mCourseInfoBean.lessonList.get(0).liveType;
            mPresenter.queryLessonInfo(mCourseInfoBean.lessonList.get(0).lessonId);
        } else {
            mStatusView.showError();
        }
    }

    @Override
    public void onQueryCourseInfoFail(String msg) {
        mStatusView.showError();
        showMessage(msg);
    }


    @Override
    public void onQueryLessonInfoSuccess(LessonInfoBean lessonInfoBean) {
        mLessonInfoBean = lessonInfoBean;
        //处理播放地址
        handleVideoUrl();
        //设置课程是否进入回放
        mCourseInfoBean.isRecord = isRecord;
        mBottomFragment.setData(mCourseInfoBean);
        // If mLiveType matches none of the three values, no branch configures the video fragment,
        // yet the content view is still shown below.
        if ("LIVEING".equals(mLiveType)) {
            // 直播
            mVideoLiveFragment.setupLiveVideoUrl(StringUtils.null2EmptyStr(mPlayUrl), mCourseInfoBean.courseName, -1);
            mVideoLiveFragment.setLiveCountLayoutGone();
        } else if ("NOT_START".equals(mLiveType)) {
            // 直播未开始
            mBottomFragment.setCurrentTab(1);
            // 初始化播放背景
            mVideoLiveFragment.setNoPlayDefaultUI(UnicornLiveControlView.TYPE_BEFORE_TIME);
            //设置直播状态的倒计时
            setLiveCountDown();
        } else if ("LIVE_END".equals(mLiveType)) {
            // A LIVE_END lesson goes to replay only when the course's isRecord equals the record
            // status; otherwise the finish layout is shown.
            if (LiveCourseBean.PLAY_STATUS_RECORD == isRecord) {
                //处理回放
                handleRecordCourseData();
                mVideoLiveFragment.setLiveCountLayoutGone();
            } else {
                // 直播结束
                mVideoLiveFragment.setLiveFinishLayout();
            }
        }
        // The content view is shown for every live type, including ones that are not recognised.
        mStatusView.showContent();
    }

    /**
     * 处理回放课程
     */
    private void handleRecordCourseData(){
        //多个直播流
        if (mLessonInfoBean.contentList != null && mLessonInfoBean.contentList.size() > 0) {
            // If the first entry is null, the method returns before any replay list is handed to
            // the fragment.
            LessonInfoBean.ContentListBean contentListBean = mLessonInfoBean.contentList.get(0);
            if (contentListBean == null) {
                return;
            }
            List<PlaybackBean> lookVideos = new ArrayList<>();
            // Each content entry produces exactly one PlaybackBean, whether or not it has URLs, so
            // the list keeps the same order and size as contentList.
            for (LessonInfoBean.ContentListBean videosBean : mLessonInfoBean.contentList) {//看回放列表集合
                if (videosBean.urlSet != null && videosBean.urlSet.size() > 0) {
                    // The tiers are reset for each entry so that a URL from an earlier entry
                    // cannot be chosen for this one.
                    isLevelSuperUrl = null;
                    isLevelNormalUrl = null;
                    isLevelSourceUrl = null;
                    for (LessonInfoBean.ContentListBean.UrlSetBean urlSetBean : videosBean.urlSet) {//url地址集合
                        // Only mp4 URLs count, and the suffix test ignores case. The super tag is
                        // matched case-sensitively, while the normal and source tags are matched
                        // ignoring case.
                        if ("mp4".equalsIgnoreCase(urlSetBean.suffix)) {
                            if (getString(R.string.study_video_level_super).equals(urlSetBean.tag)) {
                                isLevelSuperUrl = urlSetBean.url;
                            } else if (getString(R.string.study_video_level_normal).equalsIgnoreCase(urlSetBean.tag)) {
                                isLevelNormalUrl = urlSetBean.url;
                            } else if (getString(R.string.study_video_level_source).equalsIgnoreCase(urlSetBean.tag)) {
                                isLevelSourceUrl = urlSetBean.url;
                            }
                        }
                    }
                    //封装播放列表地址
                    if (!TextUtils.isEmpty(isLevelSuperUrl)) {
                        mPlayUrl = isLevelSuperUrl;
                    } else if (!TextUtils.isEmpty(isLevelNormalUrl)) {
                        mPlayUrl = isLevelNormalUrl;
                    } else {
                        mPlayUrl = isLevelSourceUrl;
                    }
                }
                // An entry without a url set reuses mPlayUrl unchanged, which is the previous
                // entry's pick or, for the first entry, the flv URL from handleVideoUrl.
                PlaybackBean vodBean = new PlaybackBean();
                if (null != videosBean.endTime && null != videosBean.startTime) {
                    // The duration is the end time minus the start time, narrowed to int; for
                    // example, start 1000 and end 4600 give 3600. It stays unset if either time is
                    // missing.
                    vodBean.fileDuration = (int) ((videosBean.endTime - videosBean.startTime));
                    vodBean.startTime = videosBean.startTime;
                }
                vodBean.playUrl = mPlayUrl;
                lookVideos.add(vodBean);
            }
            //初始化播放列表
            mVideoLiveFragment.setLookOrRecordList(lookVideos, mCourseInfoBean.lessonList.get(0).lessonName, mCourseInfoBean.lessonList.get(0).lessonId, -1);
        }
    }



    /**
     * Assumes mCourseInfoBean is already set; it is true only for a non-null, non-empty lesson
     * list.
     */
    public boolean isVaildLesson() {
        return mCourseInfoBean.lessonList != null && mCourseInfoBean.lessonList.size() > 0;
    }

    @Override
    public void onQueryLessonInfoFail(String msg) {
        mStatusView.showError();
        showMessage(msg);
    }


    /**
     * When a login refresh is posted, course and lesson info are fetched again for the same course
     * id.
     */
    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void LoginSuccess(Object object) {
        mPresenter.queryCourseInfo(mCourseId);
    }
    /**
     * When the countdown finishes, the data is reloaded so that the lesson's new live state
     * replaces the countdown UI.
     */
    @Subscriber(tag = "TAG_LIVE_COUNT_DOWN_FINISH")
    public void refreshData(Object object) {
        mPresenter.queryCourseInfo(mCourseId);
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    public void handleVideoUrl() {
        //多个直播流
        if (mLessonInfoBean.contentList != null && mLessonInfoBean.contentList.size() > 0) {
            LessonInfoBean.ContentListBean contentListBean = mLessonInfoBean.contentList.get(0);
            if (contentListBean != null) {
                if (contentListBean.urlSet != null && contentListBean.urlSet.size() > 0) {
                    for (LessonInfoBean.ContentListBean.UrlSetBean urlSetBean : contentListBean.urlSet) {
                        // The suffix must be exactly "flv", and if there are several matches the
                        // last one wins. With no match, mPlayUrl keeps its previous value.
                        if ("flv".equals(urlSetBean.suffix)) {
                            mPlayUrl = urlSetBean.url;
                        }
                    }
                    Timber.d("播放地址=====" + mPlayUrl);
                }
            }
        }
    }

    /**
     * In full screen, Back only returns the video to small-screen mode and the activity stays
     * open.
     */
    @Override
    public void onBackPressedSupport() {
        //返回处理全屏播放
        if (mVideoLiveFragment.isFullScreen()) {
            mVideoLiveFragment.setFullScreen(false);
            mVideoLiveFragment.onSmallScreen();
        } else {
            //销毁页面前先停止视频
            mVideoLiveFragment.destroyVideoView();
            super.onBackPressedSupport();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

}
