/*
 * Plays one lesson video with a TXVodPlayer, drives the controller, title bar, speed panel, lock
 * icon and gesture overlay around it, and records watch progress locally. The argument bean's url
 * becomes mPlayUrl, playVideo checks the network, and loadAndPlay starts the player. Player events
 * then fill mCurProgress and mTotalProgress in whole seconds, and the first progress event after
 * each load seeks to the bean's saved playPosition. saveCacheData stores the seconds watched since
 * mStartProgress and, on a switch, drag or completion, posts an EventBus upload request. initData
 * must run first, because it creates the player and the timer manager that the other methods use.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.data.network.NetType;
import com.alnolio.data.network.Network;
import com.alnolio.data.network.NetworkManager;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.data.utils.TimerTaskManager;
import com.alnolio.data.utils.VideoUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.mvp.model.bean.VideoSpeedBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.mvp.model.bean.study.ClassDetailsResult;
import com.alnolio.pitaya.sr.mvp.ui.activity.VideoScreenActivity;
import com.alnolio.pitaya.sr.util.VideoHelperKt;
import com.alnolio.pitaya.unicorn.di.component.DaggerEducationVideoPlayComponent;
import com.alnolio.pitaya.unicorn.di.module.VideoPlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.EducationStudyProgressCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatFormCourseBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.VideoPlayPresenter;
import com.alnolio.pitaya.unicorn.service.EducationProgressUploadService;
import com.alnolio.pitaya.unicorn.view.MediaController;
import com.alnolio.pitaya.unicorn.view.MediaSpeedView;
import com.alnolio.pitaya.unicorn.view.MediaTitleView;
import com.alnolio.pitaya.unicorn.view.UnicornMediaCenterShowView;
import com.alnolio.pitaya.unicorn.view.VideoGestureRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * Acts as the listener for player events, title and controller buttons, the hide countdown,
 * gestures and the speed panel; initListeners, initViews and initData register it with each of
 * these.
 */
public class EducationVideoPlayFragment extends MySupportFragment<VideoPlayPresenter> implements
        VideoPlayContract.View, ITXVodPlayListener, MediaTitleView.MediaTitleImpl,
        MediaController.MediaControlImpl, TimerTaskManager.OnCountDownFinishListener,
        VideoGestureRelativeLayout.VideoGestureListener, MediaSpeedView.Callback {

    /**
     * Runs two jobs: a repeating task that calls updatePlayProgress, and a 3-second countdown
     * whose onFinish hides the controller. It is created in initData and used without a null check
     * in onDestroy.
     */
    private TimerTaskManager mTimerTaskManager;
    /**
     * Set false in onPause and true in onResume; saveCacheData writes nothing while it is false.
     */
    private boolean isFragmentVisible = true; //当前界面是否可见

    private LessonBean lessonBean;
    private String mLessonId = "";
    /**
     * Current playback position in whole seconds, written by progress events, controller drags and
     * horizontal swipes.
     */
    private int mCurProgress = 0;
    /**
     * Position in seconds where the not-yet-saved watched stretch began; saveCacheData stores
     * curProgress minus this as study duration, then moves it forward.
     */
    private int mStartProgress;
    /**
     * Video duration in seconds, still 0 until the first progress event that arrives while
     * playing.
     */
    private int mTotalProgress;
    private List<VideoSpeedBean> mVideoSpeedList;
    private String mPlayUrl;
    /**
     * Copy of mCurProgress taken when a gesture starts; horizontal swipes are measured from it.
     */
    private int mTempProgress = 0;

    /**
     * Alpha animators, replaced on every showOrHideController call: one fades the controller and
     * title, the other fades the thin bottom progress bar the opposite way.
     */
    private ValueAnimator mValueAnimator;
    private ValueAnimator mProgressAnimator;

    private String courseName = "";
    private String teacherName = "";

    private static final String COURSEBEAN = "COURSEBEAN";
    private static final String SCREENENABLE = "screenEnabled";
    private ClassDetailsResult.ContentListBean.ChildrenBean mCourseBean;

    /**
     * Taken from the arguments; decides whether the projection button appears once playback first
     * begins.
     */
    private boolean mScreenEnable = false;
    /**
     * Becomes true on the first PLAY_EVT_PLAY_BEGIN; onProjectionScreen does nothing before that.
     */
    private boolean isPlayVideo = false;
    /**
     * True after startPlay succeeds. onPlayTurn loads the url while this is false and only toggles
     * pause after that; setPlayData clears it.
     */
    private boolean isReadyLoad;
    /**
     * Set once the user confirms in the network dialog; playVideo then skips the wifi check.
     */
    private boolean isCanPlayByNetwork;

    //课包下载所需的数据
    List<DownloadBean> downloadBeanList;
    private PlatFormCourseBean mPlayFormCourseBean;
    private LessonInfoBean mLessonInfoBean;
    private String mCourseId;
    private String mCourseCover;

    /**
     * Per-quality mp4 urls parsed from lesson info, cleared before each parse.
     */
    private String isLevelSuperUrl;
    private String isLevelHighUrl;
    private String isLevelNormalUrl;
    private String isLevelSourceUrl;

    private EducationStudyProgressCache mEducationStudyProgressCache;
    /**
     * Armed by each successful load so that the next progress event seeks once to the saved
     * playPosition.
     */
    private boolean isLoadCacheProgress;
    /**
     * Set at playback end. It lets getCurProgress snap to the full duration, and it makes
     * saveCacheData raise the global refresh flag.
     */
    private boolean isPlayCompletion = false;


    @BindView(R.id.cloud_video_view)
    TXCloudVideoView mCloudVideoView;
    @BindView(R.id.media_controller)
    MediaController mMediaController;
    @BindView(R.id.progressbar_loading)
    ProgressBar mProgressbarLoading;
    @BindView(R.id.progress_video_play)
    ProgressBar mProgressbarVideoPlay;
    @BindView(R.id.ll_play_layout)
    ViewGroup mCenterPlayLayout;
    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.media_title_view)
    MediaTitleView mMediaTitleView;
    @BindView(R.id.media_center_show_view)
    UnicornMediaCenterShowView mMediaCenterShowView;
    @BindView(R.id.speed_view)
    MediaSpeedView mediaSpeedView;
    @BindView(R.id.rl_root_view)
    ViewGroup mRootView;
    @BindView(R.id.iv_lock)
    ImageView mLockIcon;

    /**
     * Stream maximum volume, the divisor for the volume-swipe step; oldVolume is the volume read
     * at gesture start.
     */
    private int maxVolume = 0;
    private int oldVolume = 0;
    private boolean isLocked;
    /**
     * Network warning dialog, built on first use and reused after that.
     */
    private QMUIDialog mDialog;

    private TXVodPlayer mTXVodPlayer;
    private TXVodPlayConfig mTXVodPlayConfig;

    /**
     * The projection button stays hidden for fragments made here, because initData reads
     * SCREENENABLE with a default of false.
     */
    public static EducationVideoPlayFragment newInstance(ClassDetailsResult.ContentListBean.ChildrenBean bean) {
        EducationVideoPlayFragment fragment = new EducationVideoPlayFragment();
        Bundle args = new Bundle();
        args.putParcelable(COURSEBEAN, bean);
        fragment.setArguments(args);
        return fragment;
    }

    public static EducationVideoPlayFragment newInstance(ClassDetailsResult.ContentListBean.ChildrenBean bean, boolean screenEnabled) {
        EducationVideoPlayFragment fragment = new EducationVideoPlayFragment();
        Bundle args = new Bundle();
        args.putParcelable(COURSEBEAN, bean);
        args.putBoolean(SCREENENABLE, screenEnabled);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void killMyself() {

    }

    /**
     * In landscape, back returns to portrait instead of leaving; otherwise it finishes the
     * activity with a slide-out animation.
     */
    @Override
    public void onBack() {
        if (getActivity().getRequestedOrientation() ==
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            toggleSmallScreen();
        } else {
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        }
    }

    /**
     * Builds the Dagger component that injects the presenter, passing this fragment as the view to
     * VideoPlayModule.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEducationVideoPlayComponent
                .builder().appComponent(appComponent)
                .videoPlayModule(new VideoPlayModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_video_play, container, false);
    }

    /**
     * Listeners, the player and the timer manager are set up before the arguments are read,
     * because the playVideo call at the end needs all of them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mMediaTitleView.setAudioImageVisible(View.INVISIBLE);
        mMediaTitleView.setVideoImageVisible(View.INVISIBLE);
        QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
        initListeners();
        initViews();
        mTimerTaskManager = new TimerTaskManager();
        // The periodic task refreshes the seek bar; loadAndPlay and goOnPlay schedule it, and
        // pause and completion stop it.
        mTimerTaskManager.setUpdateProgressTask(() -> updatePlayProgress());
        mMediaCenterShowView.setVideoGestureListener(this);
        maxVolume = VideoUtils.getStreamMaxVolume(getActivity());

        // With a null bean nothing plays until switchVideo or onQueryLessonInfoSuccess provides a
        // url.
        mCourseBean = getArguments().getParcelable(COURSEBEAN);
        mScreenEnable = getArguments().getBoolean(SCREENENABLE, false);
        if (mCourseBean != null) {
            mPlayUrl = mCourseBean.url;
            // The centre play button is shown first and hidden only by a successful loadAndPlay,
            // so it stays visible for tapping if the network dialog stops playback.
            mCenterPlayLayout.setVisibility(View.VISIBLE);
            Logger.d("播放地址=====" + mPlayUrl);
            playVideo();
        }
    }

    @OnClick({R.id.ll_play_layout, R.id.iv_lock, R.id.tv_speed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_lock:
                // The lock state flips first, then onLockClick hides or shows the controller to
                // match it.
                setLocked(!isLocked);
                onLockClick(isLocked);
                break;
            case R.id.ll_play_layout:
                playVideo();
                break;
            case R.id.tv_speed:onSpeedTurn();break;
            default:
                break;
        }
    }

    /**
     * Locked hides the controller and title with a fade; unlocked fades them back in.
     */
    public void onLockClick(boolean isLocked) {
        if (isLocked) {
            showOrHideController(View.GONE);
        } else {
            showOrHideController(View.VISIBLE);
        }
    }

    private void initListeners() {
        mMediaController.setMediaControl(this);
        mMediaTitleView.setMediaTitleImpl(this);
        mediaSpeedView.setCallback(this);
    }

    /**
     * Render mode 1, software decoding and autoplay, so startPlay begins playing without a resume
     * call; this fragment receives the player events.
     */
    private void initViews() {
        mTXVodPlayer = new TXVodPlayer(getActivity());
        mTXVodPlayer.setRenderMode(1);
        mTXVodPlayer.setPlayerView(mCloudVideoView);
        mTXVodPlayer.enableHardwareDecode(false);
        mTXVodPlayer.setAutoPlay(true);
        mTXVodPlayer.setVodListener(this);
    }

    /**
     * Clearing isReadyLoad makes the next onPlayTurn load the url again instead of resuming.
     */
    public void setPlayData(LessonBean lessonBean, String lessonId, Integer startCount, String courseName, String teacherName) {
        isReadyLoad = false;
        this.mLessonId = lessonId;
        this.lessonBean = lessonBean;
        this.courseName = courseName;
        this.teacherName = teacherName;
        // Download entries may already exist from setUpDownloadData, so the new teacher name is
        // copied into each of them.
        if (downloadBeanList != null && downloadBeanList.size() > 0) {
            for (int i = 0; i < downloadBeanList.size(); i++) {
                downloadBeanList.get(i).teacherName = teacherName;
            }
        }
        // A null start count shows the zero string instead.
        if (startCount != null) {
            mMediaTitleView.setWatchNum(getString(R.string.study_study_count, String.valueOf(startCount)));
        } else {
            mMediaTitleView.setWatchNum(getString(R.string.study_study_count, getString(R.string.study_zero)));
        }
        if (!TextUtils.isEmpty(courseName)) {
            mMediaTitleView.setCourseName(courseName);
        }
    }

    //保存进度并停止播放教学视频
    public void stopVideoPlay() {
        // Passes true for visibility so the last stretch is written even after onPause has marked
        // the fragment invisible, as happens when onDestroy calls this.
        saveCacheData(getCurProgress(), true, false);
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(true);
            if (mMediaController != null) {
                mMediaController.setPlayState(MediaController.PlayState.PAUSE);
            }
        }
    }

    @Subscriber(tag = "study/VideoPlayFragment/stroge")
    public void saveData(boolean isDestroy) {
        saveCacheData(getCurProgress(), isFragmentVisible, false);
    }

    @Subscriber(tag = "study/VideoPlayFragment/switch")
    public void switchVideo(ClassDetailsResult.ContentListBean.ChildrenBean intentBean) {
        // Saves the stretch played so far and requests an upload before anything else changes.
        saveCacheData(getCurProgress(), isFragmentVisible, true);
        // Appending "" turns a null url into the text "null" instead of throwing. The same url
        // only toggles pause and play.
        if ((intentBean.url + "").equals(mPlayUrl)) {
            resumeOrPauseVideo();
            return;
        }
        mCourseBean = intentBean;
        mPlayUrl = mCourseBean.url;
        // Starts the counter at the bean's saved position; playCacheProgress seeks there on the
        // first progress event.
        mCurProgress = mCourseBean.playPosition;
        playVideo();
    }

    /**
     * Needs mCourseBean to be set, so it only works after arguments or a switch have supplied a
     * bean.
     */
    public String getLastPalyVideoId() {
        return mCourseBean.id;
    }

    /**
     * Saves only when more than 3 seconds were watched since mStartProgress. For example, with
     * mStartProgress 10, a curProgress of 13 gives 3 and is skipped, while 14 is saved with a
     * duration of 4.
     */
    public void saveCacheData(int curProgress, boolean isFragmentVisible, boolean isNext) {
        int cc = curProgress - mStartProgress;
        if (cc <= 3) {
            Timber.d("少于3秒");
            return;
        }
        if (curProgress == 0) {
            return;
        }
        if (!isFragmentVisible) {
            return;
        }
        // Builds a cache entry keyed by chapter id. The stored position is the field mCurProgress;
        // the curProgress argument only feeds the duration.
        mEducationStudyProgressCache = new EducationStudyProgressCache();
        mEducationStudyProgressCache.setChapterId(mCourseBean.id + "");
        mEducationStudyProgressCache.setPlayPosition(mCurProgress);
        mEducationStudyProgressCache.setStudyDuration(cc);
        mEducationStudyProgressCache.saveOrUpdate();
        // For a completion, raises the shared refresh flag and clears isPlayCompletion before
        // posting the upload request.
        if (isNext) {
            if (isPlayCompletion) {
                Constants.IN_CHANGE_REFRESH_PROGRESS = true;
                isPlayCompletion = false;
            }
            EventBus.getDefault().post(false, "study/Education/ProgressUploadService/upload");
        }
        // Moves the start of the next stretch forward so later saves count only new seconds.
        mStartProgress = curProgress;
    }

    /**
     * Ignores its argument and keeps the video download icon hidden.
     */
    private void changeDownloadIcon(CourseInfoBean pdfNum) {
        mMediaTitleView.setVideoImageVisible(View.INVISIBLE);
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
    public void showMessage(@NonNull String s) {
        // The toast uses the application context, not the activity.
        ToastUtil.showShort(getActivity().getApplicationContext(), s);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        Timber.d("receive event: " + event + ", " + param.getString("EVT_MSG"));
        switch (event) {
            // Playback began: the spinner hides, and the first time only, the projection button
            // follows mScreenEnable.
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN: {
                showOrHideProgressView(View.GONE);
                if (!isPlayVideo) {
                    mMediaTitleView.setVideoProjectionScreenVisible(mScreenEnable ? View.VISIBLE : View.GONE);
                    isPlayVideo = true;
                }
                break;
            }
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS: {
                // The player reports both values in milliseconds.
                int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
                int duration = param.getInt("EVT_PLAY_DURATION_MS");

                Timber.d("当前进度" + String.valueOf(progress) + " ============ " + "总进度" + String.valueOf(duration));
                //ui更新控制
                if (mTXVodPlayer.isPlaying()) {
                    // The int division by 1000 runs before Math.ceil, so values are truncated:
                    // 12999 ms gives 12.
                    mCurProgress = (int) Math.ceil(param.getInt("EVT_PLAY_PROGRESS_MS") / 1000);
                    mTotalProgress = (int) Math.ceil(param.getInt("EVT_PLAY_DURATION_MS") / 1000);
                    // Restarts the hide countdown and performs any pending seek to the saved
                    // position.
                    playCacheProgress();
                    Log.e("prgs", "当前进度" + String.valueOf(mCurProgress) + " ============ " + "总进度" + String.valueOf(mTotalProgress));
                }
                break;
            }
            case TXLiveConstants.PLAY_EVT_PLAY_END: {
                onCompletion();
                break;
            }
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING: {
                showOrHideProgressView(View.VISIBLE);
                break;
            }
            case TXLiveConstants.PLAY_EVT_VOD_LOADING_END: {
                showOrHideProgressView(View.GONE);
                break;
            }
        }

        // For any negative event code, the event message is shown as a toast, whatever the switch
        // above did.
        if (event < 0) {
            showMessage(param.getString("EVT_MSG"));
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    /**
     * Opens the download page only after the course catalog has built the list.
     */
    @Override
    public void onVideoDownloadClick() {
        //打开下载页面
        if (downloadBeanList != null) {
            ActivityHelper.goMultiDownloadActivity(getActivity(), downloadBeanList, teacherName);
        }
    }

    @Override
    public void onAudioClick() {
        //听音频的点击处理
    }

    @Override
    public void onProjectionScreen() {
        // Hands the later of the saved position and the current one to the screen activity as
        // formatted time. For example, a playPosition of 120 with mCurProgress 45 sends 120.
        if (isPlayVideo) {
            VideoScreenActivity.goAction(getActivity(), mPlayUrl + "",
                    mCourseBean.playPosition <= mCurProgress ?
                            getCurPlayProgress(mCurProgress) : getCurPlayProgress(mCourseBean.playPosition));
        }
    }

    @Override
    public void onLoadCourseCatalogSuccess(PlatFormCourseBean bean) {
        mPlayFormCourseBean = bean;
        setUpDownloadData();
    }

    /**
     * Formats a second count through TimeUtils, converting it to Long through its string form.
     */
    public String getCurPlayProgress(int progress) {
        return TimeUtils.formattedTime(Long.valueOf(progress + ""));
    }

    /**
     * Turns each catalog lesson into a DownloadBean that starts unselected and is marked
     * downloaded if the download manager reports its url finished. A null or empty catalog leaves
     * the previous list in place.
     */
    private void setUpDownloadData() {
        if (mPlayFormCourseBean != null && mPlayFormCourseBean.lessonList != null && mPlayFormCourseBean.lessonList.size() > 0) {
            downloadBeanList = new ArrayList<>();
            for (int i = 0; i < mPlayFormCourseBean.lessonList.size(); i++) {
                PlatFormCourseBean.PlatFormBean platFormBean = mPlayFormCourseBean.lessonList.get(i);
                DownloadBean downloadBean = new DownloadBean();
                downloadBean.isSelected = false;
                downloadBean.isDownloaded = VideoDownloadTasksManager.getImpl().isDownloadFinished(platFormBean.url);
                downloadBean.courseName = courseName;
                downloadBean.lessonName = platFormBean.lessonName;
                downloadBean.downloadDuration = String.valueOf(platFormBean.duration);
                downloadBean.teacherName = teacherName;
                downloadBean.downloadUrl = platFormBean.url;
                downloadBean.courseCover = mCourseCover;
                downloadBeanList.add(downloadBean);
            }
        }
    }

    /**
     * Shows the audio icon while projection is open and removes it otherwise.
     */
    public void setProjectionScreenStatus(boolean isOpen) {
        mMediaTitleView.setAudioImageVisible(isOpen ? View.VISIBLE : View.GONE);
    }

    /**
     * Before the first successful load this loads mPlayUrl; after it, this toggles between pause
     * and resume.
     */
    @Override
    public void onPlayTurn() {
        if (!isReadyLoad) {
            loadAndPlay(mPlayUrl);
        } else {
            resumeOrPauseVideo();
        }
    }

    private void resumeOrPauseVideo() {
        if (mTXVodPlayer.isPlaying()) {
            pausePlay(true);
        } else {
            goOnPlay();
        }
    }

    /**
     * Requested landscape counts as full screen, so this switches to the other mode.
     */
    @Override
    public void onScreenTurn() {
        if (getActivity().getRequestedOrientation() ==
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) { //横屏 全屏
            toggleSmallScreen();
        } else {
            //切换为横屏
            toggleFullScreen();
        }
    }

    /**
     * Full screen hides the watch count, shows the lock icon in the unlocked state, hides the
     * status bar and makes the root fill its parent.
     */
    public void toggleFullScreen() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mMediaTitleView.setWatchNumVisible(View.GONE);
        mMediaTitleView.toggleFullScreen();
        setLockVisible(true);
        setLocked(false);
        mMediaController.setScrrenType(MediaController.ScreenType.FULL);
        StatusBarUtil.showFullScreen(getActivity(), true);
        // 设置横屏
        FrameLayout.LayoutParams layoutParams =new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mRootView.setLayoutParams(layoutParams);
        mIvLogo.setImageResource(R.mipmap.sr_bg_video_logo_big);
    }

    /**
     * Portrait hides the lock icon, clears the lock, restores the status bar and fixes the root
     * height at 200dp.
     */
    public void toggleSmallScreen() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mMediaTitleView.setWatchNumVisible(View.VISIBLE);
        mMediaTitleView.toggleSmallScreen();
        setLockVisible(false);
        setLocked(false);
        mMediaController.setScrrenType(MediaController.ScreenType.SMALL);
        StatusBarUtil.showFullScreen(getActivity(), false);
        FrameLayout.LayoutParams layoutParams =new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(200));

        mRootView.setLayoutParams(layoutParams);
        mIvLogo.setImageResource(R.mipmap.sr_bg_video_logo_small);
    }

    /**
     * Changes only the flag and the icon. Controller visibility is handled by onLockClick, and
     * each gesture handler checks the flag.
     */
    public void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
        if (this.isLocked) {
            mLockIcon.setImageResource(R.mipmap.study_icon_video_locked);
        } else {
            mLockIcon.setImageResource(R.mipmap.study_icon_video_unlock);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    /**
     * The 3-second countdown has ended, so the controller fades out.
     */
    @Override
    public void onFinish() {
        showOrHideController(View.GONE);
    }

    /**
     * START cancels the hide countdown and saves the stretch before the drag. STOP restarts the
     * countdown. Any other state seeks to a percentage of the duration.
     */
    @Override
    public void onProgressTurn(MediaController.ProgressState progressState, int progress) {
        if (mTXVodPlayer == null) {
            return;
        }
        if (progressState.equals(MediaController.ProgressState.START)) {
            mTimerTaskManager.cancelCountDownTask();
            saveCacheData(getCurProgress(), isFragmentVisible, true);
            Timber.d("开始按下时的进度" + getCurProgress());
        } else if (progressState.equals(MediaController.ProgressState.STOP)) {
            mTimerTaskManager.starCountDownTask(3 * 1000, this);
            Timber.d("结束按下时的进度" + mStartProgress);
        } else {
            // The product is computed in int before it becomes a float. For example, progress 50
            // with a total of 301 gives 15050 / 100 = 150 seconds.
            float progress1 = progress * getTotalDuration() / 100;
            mTXVodPlayer.seek(progress1);

            // Reads back the player's position, limits it to the duration, and makes it the new
            // stretch start so the skipped span is not counted.
            int curProgressSeconds = (int) Math.ceil(mTXVodPlayer.getCurrentPlaybackTime());
            int totalSeconds = getTotalDuration();
            if (curProgressSeconds > totalSeconds) {
                curProgressSeconds = totalSeconds;
            }
            mMediaController.setPlayCurrentProgressTxt(curProgressSeconds);
            mCurProgress = curProgressSeconds;
            mStartProgress = mCurProgress;
        }
    }

    /**
     * Hides the controller and opens the speed panel in its place.
     */
    @Override
    public void onSpeedTurn() {
        showOrHideController(View.GONE);
        setSpeedLayoutVisible(true);
    }

    /**
     * Closes the panel, shows the chosen label and applies the rate to the player.
     */
    @Override
    public void onSpeedChange(VideoSpeedBean bean) {
        mediaSpeedView.setVisibility(View.GONE);
        mMediaController.setSpeedShow(bean.title);
        mTXVodPlayer.setRate(bean.speed);
    }

    public void setSpeedLayoutVisible(boolean isVisible) {
        mediaSpeedView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the list even when it is null or empty, but passes it to the speed view only when it
     * has entries.
     */
    private void setVideoQualityList(List<VideoSpeedBean> videoQualityBeanList) {
        mVideoSpeedList = videoQualityBeanList;
        if ((mVideoSpeedList == null) || (mVideoSpeedList.size() == 0)) {
            return;
        }
        mediaSpeedView.setVideoSpeedList(mVideoSpeedList);
    }

    private void updatePlayTime() {
        // The current time shown comes from getCurProgress, which may clamp mCurProgress as a side
        // effect.
        mMediaController.setPlayCurrentProgressTxt(getCurProgress());
        mMediaController.setPlayTotalProgressTxt(getTotalDuration());
    }

    /**
     * Called on a timer; uses the player's own playback and buffered times. Integer percentages:
     * at 45 s of 300, the bar is at 4500 / 300 = 15; with 90 s buffered, the buffer is at 30.
     */
    private void updatePlayProgress() {
        updatePlayTime();
        int totalSeconds = getTotalDuration();
        int curProgressSeconds = (int) Math.ceil(mTXVodPlayer.getCurrentPlaybackTime());
        int playableProgressSeconds = (int) Math.ceil(mTXVodPlayer.getBufferDuration());

        // Skipped while the duration is unknown (0), which also avoids dividing by zero.
        if (totalSeconds > 0) {
            int curProgressRate = (int) Math.ceil((curProgressSeconds * 100) / totalSeconds);
            int playableRate = (int) Math.ceil((playableProgressSeconds * 100) / totalSeconds);
            mMediaController.setProgressBar(curProgressRate, playableRate);

            setProgressBar(curProgressRate);
        }
    }

    /**
     * Limits the rate to 0–100 for the thin bar that shows while the controller is hidden.
     */
    public void setProgressBar(int curProgressRate) {
        if (curProgressRate < 0) {
            curProgressRate = 0;
        }

        if (curProgressRate > 100) {
            curProgressRate = 100;
        }
        mProgressbarVideoPlay.setProgress(curProgressRate);
    }

    //在视频缓存阶段为了准确性，得到会发生2秒内的临界值
    public int getCurProgress() {
        // After completion, a position within 2 seconds of the end snaps to the end; for example,
        // 298 of 300 becomes 300. While the total is still 0, any positive position is reset to 0.
        if (isPlayCompletion && getTotalDuration() - mCurProgress <= 2) {
            mCurProgress = getTotalDuration();
        } else if (mCurProgress > getTotalDuration()) {
            mCurProgress = getTotalDuration();
        }
        return mCurProgress;
    }

    /**
     * Shows the spinner and stops the current video before checking the url, so an empty url
     * leaves the player stopped with the spinner still visible.
     */
    public void loadAndPlay(String playUrl) {
        showOrHideProgressView(View.VISIBLE);
        mTXVodPlayer.stopPlay(true);
        if (TextUtils.isEmpty(playUrl)) {
            return;
        }
        String playUrlEncode = VideoHelperKt.getDecodeUrl(playUrl);
        int playState = mTXVodPlayer.startPlay(playUrlEncode);
        // A return of 0 from startPlay is treated as success. It marks the player ready, starts
        // the seek bar timer and the upload service, and arms the one-time seek to the saved
        // position.
        if (playState == 0) {
            mMediaController.setPlayState(MediaController.PlayState.PLAY);
            mTimerTaskManager.scheduleSeekBarUpdate();
            startProgressUploadService();
            isLoadCacheProgress = true;
            isReadyLoad = true;
            mCenterPlayLayout.setVisibility(View.GONE);
            mMediaController.setSpeedShow();
        } else {
            showMessage(getString(R.string.study_play_url_error));
        }
    }

    /**
     * Starts the upload service as a foreground service, with a flag saying the request came from
     * this video fragment.
     */
    public void startProgressUploadService() {
        Intent service = new Intent(getActivity(), EducationProgressUploadService.class);
        service.putExtra("INTENT_IS_VIDEO_PLAY_FRAGMENT", true);
        ContextCompat.startForegroundService(getActivity(), service);
    }


    /**
     * Runs on every progress event while playing. The seek to the saved position happens only once
     * per load.
     */
    private void playCacheProgress() {
        mTimerTaskManager.cancelCountDownTask();
        mTimerTaskManager.starCountDownTask(3 * 1000, this);
        if (isLoadCacheProgress) {
            mStartProgress = mCourseBean.playPosition;
            // A saved position within the last 3 seconds restarts from 0; for example, 298 of 300
            // seeks to 0. The seek target also becomes the base for study duration.
            if (mStartProgress >= getTotalDuration() - 3) {
                mStartProgress = 0;
            }
            isLoadCacheProgress = false;
            mTXVodPlayer.seek(mStartProgress);
            updatePlayTime();
        }
    }

    /**
     * Pauses the player, shows the paused state and stops the seek bar timer; isUserAction has no
     * effect on this.
     */
    public void pausePlay(boolean isUserAction) {
        mTXVodPlayer.pause();
        mMediaController.setPlayState(MediaController.PlayState.PAUSE);
        mTimerTaskManager.stopSeekBarUpdate();
    }

    /**
     * Resumes only if a url has been set, then restarts the seek bar timer.
     */
    public void goOnPlay() {
        if (mPlayUrl != null) {
            mTXVodPlayer.resume();
            mMediaController.setPlayState(MediaController.PlayState.PLAY);
            mTimerTaskManager.scheduleSeekBarUpdate();
        }
    }

    /**
     * Showing makes the views visible at once and fades them in, while the thin bar fades out.
     * Hiding fades them out and the thin bar in.
     */
    private void showOrHideController(final int visibility) {
        if (visibility == View.VISIBLE) {
            mMediaController.setVisibility(View.VISIBLE);
            if (isFullSceen()) {
                mMediaTitleView.setVisibility(View.VISIBLE);
                mMediaTitleView.toggleFullScreen();
            } else {
                mMediaTitleView.toggleSmallScreen();
                mMediaTitleView.setVisibility(View.VISIBLE);
            }
            mValueAnimator = ValueAnimator.ofFloat(0f, 1f);
            mProgressAnimator = ValueAnimator.ofFloat(1f, 0f);
        } else {
            mProgressbarVideoPlay.setVisibility(View.VISIBLE);
            mValueAnimator = ValueAnimator.ofFloat(1f, 0f);
            mProgressAnimator = ValueAnimator.ofFloat(0f, 1f);
        }

        mValueAnimator.removeAllUpdateListeners();
        mValueAnimator.removeAllListeners();
        mProgressAnimator.removeAllUpdateListeners();

        mValueAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animator) {
                // When hiding, the views become GONE only after the fade ends, so the fade stays
                // visible.
                if (visibility != View.VISIBLE) {
                    if (mMediaController != null) {
                        mMediaController.setVisibility(View.GONE);
                        if (isFullSceen()) {
                            mMediaTitleView.setVisibility(View.GONE);
                            mMediaTitleView.toggleFullScreen();
                        } else {
                            mMediaTitleView.toggleSmallScreen();
                            mMediaTitleView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        mValueAnimator.addUpdateListener(animator -> {
            // The null check guards against the bound view being gone when an update arrives.
            if (mMediaController != null) {
                mMediaController.setAlpha((float) animator.getAnimatedValue());
                mMediaTitleView.setAlpha((float) animator.getAnimatedValue());
            }
        });

        mProgressAnimator.addUpdateListener(animation -> {
            if (mProgressbarVideoPlay != null) {
                mProgressbarVideoPlay.setAlpha((float) animation.getAnimatedValue());
            }
        });

        mValueAnimator.start();
        mProgressAnimator.start();
    }

    private void showOrHideProgressView(int visibility) {
        if (mProgressbarLoading != null) {
            mProgressbarLoading.setVisibility(visibility);
        }
    }

    /**
     * Stops the timer and countdown, marks the controller finished, and brings it back if both
     * bars have fully faded out.
     */
    private void onCompletion() {
        mTimerTaskManager.stopSeekBarUpdate();
        mMediaController.playFinish();
        mTimerTaskManager.cancelCountDownTask();
        //控制栏已隐藏时重新显示
        if (mMediaController.getAlpha() == 0 && mMediaTitleView.getAlpha() == 0) {
            showOrHideController(View.VISIBLE);
        }
        // Set before saving, so getCurProgress snaps to the full duration and saveCacheData raises
        // the refresh flag and requests an upload.
        isPlayCompletion = true;
        saveCacheData(getCurProgress(), true, true);
        // Counters reset so a replay starts counting from 0; the url is then posted on
        // TAG_PLAY_COMPLETE.
        mCurProgress = 0;
        mStartProgress = 0;
        //通知播放完成
        EventBus.getDefault().post(mPlayUrl, "TAG_PLAY_COMPLETE");
    }

    @Override
    public void onPause() {
        // Marking the fragment invisible first makes EventBus-driven saves skip while it is
        // paused. The seek bar timer keeps its schedule.
        isFragmentVisible = false;
        if (mTXVodPlayer != null) {
            //暂停播放
            mTXVodPlayer.pause();
        }
        if (mMediaController != null) {
            mMediaController.setPlayState(MediaController.PlayState.PAUSE);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isFragmentVisible = true;
        if (mDialog != null) {
            mDialog.isShowing();
        }
    }

    @Override
    public void onDestroy() {
        // The timer jobs are removed first. stopVideoPlay then saves with forced visibility and
        // stops the player.
        mTimerTaskManager.onRemoveUpdateProgressTask();
        mTimerTaskManager.cancelCountDownTask();
        stopVideoPlay();
        super.onDestroy();
    }

    /**
     * Only the first content entry is read, and only mp4 urls count. Tags are matched against
     * localized strings, unknown tags fill the normal slot, and later urls with the same tag
     * overwrite earlier ones.
     */
    @Override
    public void onQueryLessonInfoSuccess(LessonInfoBean bean) {
        mLessonInfoBean = bean;
        //解析videoJson
        if (mLessonInfoBean.contentList != null && mLessonInfoBean.contentList.size() > 0) {
            LessonInfoBean.ContentListBean mContentListBean = mLessonInfoBean.contentList.get(0);
            if (mContentListBean != null && mContentListBean.urlSet != null && mContentListBean.urlSet.size() > 0) {
                clearVideoUrl();
                for (LessonInfoBean.ContentListBean.UrlSetBean mUrlSetBean : mContentListBean.urlSet) {
                    if ("mp4".equals(mUrlSetBean.suffix)) {
                        if (getString(R.string.study_video_level_super).equals(mUrlSetBean.tag)) {
                            isLevelSuperUrl = mUrlSetBean.url;
                        } else if (getString(R.string.study_video_level_high).equals(mUrlSetBean.tag)) {
                            isLevelHighUrl = mUrlSetBean.url;
                        } else if (getString(R.string.study_video_level_normal).equals(mUrlSetBean.tag)) {
                            isLevelNormalUrl = mUrlSetBean.url;
                        } else if (getString(R.string.study_video_level_source).equals(mUrlSetBean.tag)) {
                            isLevelSourceUrl = mUrlSetBean.url;
                        } else {
                            isLevelNormalUrl = mUrlSetBean.url;
                        }
                    }
                }
                // 按清晰度选择播放地址
                if (!TextUtils.isEmpty(isLevelSuperUrl)) {//超清
                    mPlayUrl = isLevelSuperUrl;
                } else if (!TextUtils.isEmpty(isLevelHighUrl)) {//高清
                    mPlayUrl = isLevelHighUrl;
                } else if (!TextUtils.isEmpty(isLevelNormalUrl)) {//流畅
                    mPlayUrl = isLevelNormalUrl;
                } else { //原画
                    mPlayUrl = isLevelSourceUrl;
                }
                Timber.d("播放地址=====" + mPlayUrl);
                mCenterPlayLayout.setVisibility(View.VISIBLE);
                Logger.d("播放地址=====" + mPlayUrl);
                playVideo();
            }
        }
    }

    private void clearVideoUrl() {
        isLevelSuperUrl = null;
        isLevelHighUrl = null;
        isLevelNormalUrl = null;
        isLevelSourceUrl = null;
    }

    /**
     * Without open wifi and without the user's consent, only the warning dialog is shown; its
     * confirm button later calls onPlayTurn.
     */
    private void playVideo() {
        if (!DeviceUtils.isWifiOpen(getActivity()) && !isCanPlayByNetwork) {  //wifi未打开且未允许移动网络播放时
            showNetworkTipDialog();
            return;
        }
        loadAndPlay(mPlayUrl);
    }

    @Override
    public void onQueryLessonInfoFail(String message) {
        showMessage(message);
    }

    /**
     * Called by NetworkManager while registered. Wifi dismisses the warning. CMWAP without consent
     * shows the warning and pauses if playing. Other types do nothing.
     */
    @Network(netType = NetType.AUTO) //要监听的网络类型
    public void onMobileChanged(NetType netType) {
        switch (netType) {
            case AUTO:
                break;
            case NONE:
                break;
            case WIFI:
                dismissNetworkTipDialog();
                break;
            case CMWAP:
                if (!isCanPlayByNetwork) {
                    showNetworkTipDialog();
                    if (mTXVodPlayer.isPlaying()) {
                        pausePlay(true);
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        // Registered only while the fragment is visible; onSupportInvisible removes it.
        NetworkManager.getInstance().registerObserver(this);
    }

    @Override
    public void onSupportInvisible() {
        NetworkManager.getInstance().unRegisterObserver(this);
    }

    /*-----------------------------------------关于手势----------------------------------------*/
    @Override
    public void onBrightnessGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Vertical swipe distance goes to the overlay's brightness control; locked screens ignore
        // it.
        if (!isLocked) {
            setSpeedLayoutVisible(false);
            mMediaCenterShowView.showLightDialog(distanceY);
        }
    }

    @Override
    public void onVolumeGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!isLocked) {
            //每次滑动的步长
            int VOLUME_STEP = QMUIDisplayHelper.getScreenHeight(getActivity()) / maxVolume;
            // An upward swipe is positive. Swiping up 400 px from volume 5 gives 400 / 133 + 5 =
            // 8.
            int tempVoice = (int) ((e1.getY() - e2.getY()) / VOLUME_STEP + oldVolume);//滑动的距离换算成音量
            VideoUtils.setStreamVolume(getContext(), tempVoice);
            // 8 of 15 is about 53 percent; the overlay shows ceil(5.3) = 6 levels, capped at 100
            // percent.
            float percentage = (tempVoice / Float.valueOf(maxVolume)) * 100;
            if (percentage > 0) {
                mMediaCenterShowView.setVoiceOnIcon();
            } else {
                mMediaCenterShowView.setVoiceOffIcon();
            }
            if (percentage > 100) {
                percentage = 100;
            }
            setSpeedLayoutVisible(false);
            mMediaCenterShowView.showVoiceDialog((int) Math.ceil(percentage / 10.0));
            Timber.d("voice=" + percentage + "===" + percentage / 10.0);
        }
    }

    @Override
    public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!isLocked) {
            // Stops the seek bar timer so it does not overwrite the preview; onEndFF_REW seeks and
            // restarts it.
            mTimerTaskManager.stopSeekBarUpdate();
            float mOffset = e2.getX() - e1.getX();
            Timber.d("onFF_REWGesture: offset " + mOffset);
            Timber.d("onFF_REWGesture: ly_VG.getWidth()" + QMUIDisplayHelper.getScreenWidth(getActivity()));
            if (mOffset > 0) {
                mMediaCenterShowView.setAfaterProgressIcon();
                // One full screen width equals 100 seconds. With a width of 1080 and a 540 px
                // swipe from 60, the target is 110, limited to the duration.
                mCurProgress = (int) (mTempProgress + (mOffset / QMUIDisplayHelper.getScreenWidth(getActivity())) * 100);
                if (mCurProgress > getTotalDuration()) {
                    mCurProgress = getTotalDuration();
                }
            } else {
                mMediaCenterShowView.setBeforeProgressIcon();
                // A left swipe subtracts the same way and stops at 0.
                mCurProgress = (int) (mTempProgress + (mOffset / QMUIDisplayHelper.getScreenWidth(getActivity())) * 100);
                if (mCurProgress < 0) {
                    mCurProgress = 0;
                }
            }
            Timber.d("onFF_REWGesture: mCurProgress" + mCurProgress);
            setSpeedLayoutVisible(false);
            mMediaCenterShowView.showProgressDialog(mCurProgress, getTotalDuration());
            updateGesturePlayProgress();
        }
    }

    private int mProgress;

    /**
     * Duration in seconds from the last progress event while playing.
     */
    private int getTotalDuration() {
        return mTotalProgress;
    }

    /**
     * Like updatePlayProgress, but uses the gesture target instead of the player's position and
     * leaves the thin bar unchanged.
     */
    public void updateGesturePlayProgress() {
        updatePlayTime();
        int playableProgressSeconds = (int) Math.ceil(mTXVodPlayer.getBufferDuration());

        if (getTotalDuration() > 0) {
            int curProgressRate = (int) Math.ceil((getCurProgress() * 100) / getTotalDuration());
            int playableRate = (int) Math.ceil((playableProgressSeconds * 100) / getTotalDuration());
            mMediaController.setProgressBar(curProgressRate, playableRate);
        }
    }

    /**
     * Based on the requested orientation, not the one the device currently shows.
     */
    public boolean isFullSceen() {
        return getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onSingleTapGesture(MotionEvent e) {
        // While locked, a tap only shows or hides the lock icon.
        if (isLocked) {
            if (isLockVisible()) {
                setLockVisible(false);
            } else {
                setLockVisible(true);
            }
        } else {
            setSpeedLayoutVisible(false);
            mTimerTaskManager.cancelCountDownTask();
            // Both bars fully opaque means they are showing, so the tap hides them; otherwise it
            // shows them and restarts the 3-second hide countdown.
            if (mMediaController.getAlpha() == 1f && mMediaTitleView.getAlpha() == 1f) {
                showOrHideController(View.GONE);
                if (isFullSceen()) {
                    setLockVisible(false);
                }
            } else {
                showOrHideController(View.VISIBLE);
                if (isFullSceen()) {
                    setLockVisible(true);
                }
                mTimerTaskManager.starCountDownTask(3 * 1000, this);
            }
        }
    }

    public void setLockVisible(boolean isVisible) {
        mLockIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public boolean isLockVisible() {
        return mLockIcon.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onDoubleTapGesture(MotionEvent e) {
        // Acts only once the player is loaded and unlocked. Both states call onPlayTurn, which
        // then toggles; pausing also shows the double-tap hint.
        if (isReadyLoad && !isLocked) {  //准备就绪
            switch (mMediaController.getPlayState()) {
                case PLAY:
                    onPlayTurn();
                    mMediaCenterShowView.scheduleToastLayout(); //显示双击暂停的播放
                    break;
                case PAUSE:
                    onPlayTurn();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDown(MotionEvent e) {
        // Snapshots the position and volume that the swipe handlers measure from.
        mTempProgress = mCurProgress;
        oldVolume = VideoUtils.getStreamVolume(getContext());
    }

    @Override
    public void onEndFF_REW(MotionEvent e) {
        if (!isLocked) {
            // Saves the stretch up to the position before the swipe, and resumes if the controller
            // shows paused.
            saveCacheData(mTempProgress, isFragmentVisible, false);
            if (mMediaController.isVideoPause()) {
                goOnPlay();
            }
            // Seeks to the clamped target and makes it the new stretch start, so skipped seconds
            // are not counted, then restarts the timer.
            mTXVodPlayer.seek(getCurProgress());
            mStartProgress = mCurProgress;
            mTimerTaskManager.scheduleSeekBarUpdate();
        }
    }

    public MediaController.PlayState getPlayState() {
        return mMediaController.getPlayState();
    }

    public void showNetworkTipDialog() {
        // Built once and cannot be dismissed by touching outside. Cancel only closes it; confirm
        // records consent and calls onPlayTurn, which loads or toggles depending on isReadyLoad.
        if (mDialog == null) {
            mDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setCanceledOnTouchOutside(false)
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.label_not_net_tips)
                    .addAction(R.string.public_cancel_play, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(R.string.public_comfirm_play, (dialog, index) -> {
                        isCanPlayByNetwork = true;
                        onPlayTurn();
                        dialog.dismiss();
                    }).create(R.style.public_DialogTheme2);
        }
        mDialog.show();
    }

    /**
     * Closes the warning only if it exists and is showing.
     */
    public void dismissNetworkTipDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
