/*
 * Plays one lesson video at a time with a TXVodPlayer, draws its controls, lock, speed panel and
 * touch gestures, and records how much of each lesson was watched. initData creates the player and
 * asks the presenter for the course catalogue, which becomes the download list. The host calls
 * setPlayData, which asks for lesson info. The success callback picks a URL, and playVideo checks
 * for Wi-Fi or prior consent before loadAndPlay starts it. Player progress events keep
 * mCurProgress and mTotalProgress in seconds, and saveCacheData stores each watched segment from
 * mStartProgress to the current position. A TimerTaskManager drives the periodic progress refresh
 * and the 3-second countdown that hides the controls.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.alnolio.data.utils.TimerTaskManager;
import com.alnolio.data.utils.VideoUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.mvp.model.bean.VideoSpeedBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.sr.util.VideoHelperKt;
import com.alnolio.pitaya.unicorn.di.component.DaggerVideoPlayComponent;
import com.alnolio.pitaya.unicorn.di.module.VideoPlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatFormCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyProgressCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.VideoPlayPresenter;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;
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

public class UnicornVideoPlayFragment extends MySupportFragment<VideoPlayPresenter> implements
        VideoPlayContract.View, ITXVodPlayListener, MediaTitleView.MediaTitleImpl, MediaController.MediaControlImpl,
        TimerTaskManager.OnCountDownFinishListener, VideoGestureRelativeLayout.VideoGestureListener, MediaSpeedView.Callback {

    private static final String COURSECOVER = "COURSECOVER";
    /**
     * Arguments key for the course id; initData reads it back and passes it to the catalogue
     * query.
     */
    private static final String COURSEID = "COURSEID";

    @BindView(R.id.cloud_video_view)
    TXCloudVideoView mCloudVideoView;
    @BindView(R.id.rl_root_view)
    ViewGroup mRootView;
    @BindView(R.id.media_controller)
    MediaController mMediaController;
    @BindView(R.id.media_title_view)
    MediaTitleView mMediaTitleView;
    @BindView(R.id.progressbar_loading)
    ProgressBar mProgressbarLoading;
    @BindView(R.id.progress_video_play)
    ProgressBar mProgressbarVideoPlay;
    @BindView(R.id.ll_play_layout)
    ViewGroup mCenterPlayLayout;
    @BindView(R.id.iv_lock)
    ImageView mLockIcon;
    @BindView(R.id.media_center_show_view)
    UnicornMediaCenterShowView mMediaCenterShowView;
    @BindView(R.id.speed_view)
    MediaSpeedView mediaSpeedView;

    /**
     * Recreated on every show or hide of the controls; it fades the controller and title view.
     */
    private ValueAnimator mValueAnimator;
    /**
     * Runs opposite to mValueAnimator, fading the thin bottom progress bar in while the controls
     * fade out, and out while they fade in.
     */
    private ValueAnimator mProgressAnimator;
    private String courseName;
    private String teacherName;
    private PlatFormCourseBean mPlayFormCourseBean;
    /**
     * Null until the catalogue loads in setUpDownloadData; setData and setPlayData later copy
     * course cover, course name and teacher name onto the entries already built.
     */
    List<DownloadBean> downloadBeanList;
    private TXVodPlayer mTXVodPlayer;
    private TXVodPlayConfig mTXVodPlayConfig;
    private boolean isAudioShow = false;
    private LessonBean lessonBean;
    private boolean isFragmentVisible = true;
    private boolean isReadyLoad; //准备就绪可以播放
    private String mCourseCover;
    private LessonInfoBean mLessonInfoBean;
    /**
     * Chosen by quality in onQueryLessonInfoSuccess; null before the first lesson info arrives,
     * which makes goOnPlay do nothing.
     */
    private String mPlayUrl;
    private String mLessonId = "";
    /**
     * Current position in whole seconds, set by player progress events, slider seeks and
     * horizontal drags; getCurProgress clamps it to the duration.
     */
    private int mCurProgress;
    private TimerTaskManager mTimerTaskManager;
    /**
     * Set by a successful loadAndPlay so that only the first progress event after a load seeks to
     * the saved position.
     */
    private boolean isLoadCacheProgress;
    /**
     * Start of the segment not yet saved; each saveCacheData stores the span up to the current
     * position and then moves this forward.
     */
    private int mStartProgress; // 起始观看进度
    private StudyProgressCache mStudyProgressCache;
    private boolean isCanPlayByNetwork; // 是否使用非Wi-Fi状态下播放
    private boolean isPausedByLifecycle; // 是否因界面不可见而暂停
    private String mCourseId;
    /**
     * One URL per quality tag for the current lesson; clearVideoUrl resets all four before each
     * lesson's list is read.
     */
    private String isLevelSuperUrl;
    private String isLevelHighUrl;
    private String isLevelNormalUrl;
    private String isLevelSourceUrl;
    /**
     * Duration in seconds, taken only from progress events while playing; it stays 0 until the
     * first one, and every percentage calculation skips that case.
     */
    private int mTotalProgress;
    private List<VideoSpeedBean> mVideoSpeedList;
    /**
     * Position captured in onDown; a horizontal drag offsets from it, and onEndFF_REW saves up to
     * it.
     */
    private int mTempProgress = 0;
    /**
     * Stream maximum read once in initData and used as the divisor for volume steps.
     */
    private int maxVolume = 0;
    /**
     * Volume captured in onDown; a vertical drag adds steps to it.
     */
    private int oldVolume = 0;
    private boolean isLocked; // 是否锁屏中
    /**
     * Mobile-data prompt, built on first use and then shown again as the same instance.
     */
    private QMUIDialog mDialog;

    /**
     * The isAudioShow key is a literal and the course id uses COURSEID; initData must read both
     * with the same keys.
     */
    public static UnicornVideoPlayFragment newInstance(boolean isAudioShow, String courseId) {
        UnicornVideoPlayFragment fragment = new UnicornVideoPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAudioShow", isAudioShow);
        bundle.putString(COURSEID, courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injector that supplies mPresenter, which initData and setPlayData call.
        DaggerVideoPlayComponent.builder().appComponent(appComponent)
                .videoPlayModule(new VideoPlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_video_play, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so the fragment has to be created through
        // newInstance or otherwise given arguments.
        isAudioShow = getArguments().getBoolean("isAudioShow");
        mCourseId = getArguments().getString(COURSEID);
        mMediaTitleView.setAudioImageVisible(View.INVISIBLE);
        mMediaTitleView.setVideoImageVisible(View.INVISIBLE);
        QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
        initListeners();

        // The player must exist before any load, event or gesture handler reaches mTXVodPlayer.
        initViews();

        mTimerTaskManager = new TimerTaskManager();
        // This task refreshes time text and progress bars each time it runs while
        // scheduleSeekBarUpdate is active.
        mTimerTaskManager.setUpdateProgressTask(() -> updatePlayProgress());
        mMediaCenterShowView.setVideoGestureListener(this);
        maxVolume = VideoUtils.getStreamMaxVolume(getActivity());
        // The result arrives in onLoadCourseCatalogSuccess and is turned into the download list.
        mPresenter.queryCourseCatalog(mCourseId);
    }

    @OnClick({R.id.iv_lock, R.id.ll_play_layout, R.id.tv_speed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_lock:
                // The flag is flipped first, so onLockClick receives the new state: locking hides
                // the controller and unlocking shows it.
                setLocked(!isLocked);
                onLockClick(isLocked);
                break;
            case R.id.ll_play_layout:
                playVideo();
                break;
            case R.id.tv_speed:
                onSpeedTurn();
                break;
        }
    }

    /**
     * Changes only the controller's visibility; the lock flag and icon are set by setLocked.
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

    private void initViews() {
        mTXVodPlayer = new TXVodPlayer(getActivity());
        // 设置播放视频局、长宽比类型
        mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        // 绑定播放器和UI布局
        mTXVodPlayer.setPlayerView(mCloudVideoView);
        // 关闭硬件加速
        mTXVodPlayer.enableHardwareDecode(false);
        // With auto play on, a successful startPlay begins playback immediately, and progress
        // events start arriving.
        mTXVodPlayer.setAutoPlay(true);
        // All player events go to onPlayEvent.
        mTXVodPlayer.setVodListener(this);
    }

    /**
     * Entry point for switching lessons. isReadyLoad becomes false, so play taps load rather than
     * resume until loadAndPlay succeeds. Playback itself starts only after the lesson-info query
     * succeeds.
     */
    public void setPlayData(LessonBean data, String lessonId, Integer watchNum, String courseName, String teacherName) {
        isReadyLoad = false;
        // The caller has already cached and stopped the previous lesson, so its positions are cleared.
        mStartProgress = 0;
        mCurProgress = 0;
        mLessonId = lessonId;
        lessonBean = data;
        this.courseName = courseName;
        this.teacherName = teacherName;
        // Keeps the download entries' teacher name in step with the lesson just selected; nothing
        // happens while the list is still null.
        if (downloadBeanList != null && downloadBeanList.size() > 0) {
            for (int i = 0; i < downloadBeanList.size(); i++) {
                downloadBeanList.get(i).teacherName = teacherName;
            }
        }

        // A null watch count is shown using the zero string resource rather than a number.
        if (watchNum != null) {
            mMediaTitleView.setWatchNum(getString(R.string.study_study_count, String.valueOf(watchNum)));
        } else {
            mMediaTitleView.setWatchNum(getString(R.string.study_study_count, getString(R.string.study_zero)));
        }
        if (!TextUtils.isEmpty(courseName)) {
            mMediaTitleView.setCourseName(courseName);
        }
        mPresenter.queryLessonInfo(mLessonId);
    }

    /**
     * Saves with visibility forced to true so the segment is stored even after onPause has cleared
     * isFragmentVisible, then stops the player and shows the paused state.
     */
    public void stopVideoPlay() {
        saveCacheData(getCurProgress(), true, false);
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(true);
            if (mMediaController != null) {
                mMediaController.setPlayState(MediaController.PlayState.PAUSE);
            }
        }
    }

    /**
     * EventBus hook; the posted boolean is ignored, and the save respects the current visibility
     * flag.
     */
    @Subscriber(tag = "study/VideoPlayFragment/stroge")
    public void saveData(boolean saveData) {
        saveCacheData(getCurProgress(), isFragmentVisible, false);
    }

    /**
     * Drops segments of 3 seconds or less: start 100 and current 103 gives 3 and returns, while
     * 104 saves start 100 with duration 4 and moves mStartProgress to 104. Once the checks pass,
     * mLessonInfoBean is dereferenced, so lesson info must already have loaded.
     */
    public void saveCacheData(int curProgress, boolean isFragmentVisible, boolean isPlayComplete) {
        if (curProgress - mStartProgress <= 3) {
            Timber.d("少于3秒");
            return;
        }
        // 避免极端情况起始进度与当前进度相同为0
        if (curProgress == 0 || !isFragmentVisible) {
            return;
        }

        mStudyProgressCache = new StudyProgressCache();
        mStudyProgressCache.setStartProgress(mStartProgress);
        mStudyProgressCache.setDuration(curProgress - mStartProgress); // 此次缓存的时长
        mStudyProgressCache.setMemberId(UnicornCurUserInfoCache.memberId);
        mStudyProgressCache.setLessonId(mLessonId);
        mStudyProgressCache.setTotalProgress(getTotalDuration());
        // The resource id comes from the first content entry only, and only when that entry exists
        // and is non-null.
        if (mLessonInfoBean.contentList != null && mLessonInfoBean.contentList.size() > 0) {
            LessonInfoBean.ContentListBean contentListBean = mLessonInfoBean.contentList.get(0);
            if (contentListBean != null) {
                mStudyProgressCache.setResourceId(contentListBean.resourceId);
            }
        }
        mStudyProgressCache.save();
        // Only a completed play asks the upload service to send progress at once; other saves just
        // write the cache.
        if (isPlayComplete)
            EventBus.getDefault().post(false, "study/ProgressUploadService/upload");
        mStartProgress = curProgress; // 保存了之后，这次的结束进度为下次的起始进度
    }

    /**
     * Expects a CourseInfoBean with a non-null cover. Course fields may arrive after the
     * catalogue, so the download entries built earlier are patched here.
     */
    @Override
    public void setData(@Nullable Object data) {
        CourseInfoBean courseInfoBean = (CourseInfoBean) data;
        mCourseCover = courseInfoBean.cover.coverUrl;
        teacherName = courseInfoBean.teacherName;
        courseName = courseInfoBean.courseName;
        changeDownloadIcon(courseInfoBean);
        //加载课程数据完成后,替换课程数据
        if (downloadBeanList != null && downloadBeanList.size() > 0) {
            for (int i = 0; i < downloadBeanList.size(); i++) {
                downloadBeanList.get(i).courseCover = mCourseCover;
                downloadBeanList.get(i).teacherName = teacherName;
                downloadBeanList.get(i).courseName = courseName;
            }
        }
    }

    /**
     * Hides the video icon whatever the bean holds.
     */
    private void changeDownloadIcon(CourseInfoBean bean) {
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
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    /**
     * Dispatches player events: loading shows the spinner, begin and loading-end hide it, progress
     * updates positions and completion runs onCompletion.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        Timber.d("receive event: " + event + ", " + param.getString("EVT_MSG"));
        switch (event) {
            // 开始播放
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
            // 加载结束
            case TXLiveConstants.PLAY_EVT_VOD_LOADING_END:
                showOrHideProgressView(View.GONE);
                break;
            // 播放进度
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                // The bundle reports milliseconds; the values stored below are whole seconds, so
                // 12,500 ms gives 12.
                int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
                int duration = param.getInt("EVT_PLAY_DURATION_MS");
                Timber.d("当前进度" + String.valueOf(progress) + " ============ 总进度" + String.valueOf(duration));
                // Positions are taken only while the player is playing, so events received while
                // paused leave mCurProgress as set by gestures or seeks.
                if (mTXVodPlayer.isPlaying()) {
                    mCurProgress = (int) Math.ceil(param.getInt("EVT_PLAY_PROGRESS_MS") / 1000);
                    mTotalProgress = (int) Math.ceil(param.getInt("EVT_PLAY_DURATION_MS") / 1000);
                    // Runs on every such event: it restarts the 3-second hide countdown and, just
                    // after a load, seeks to the saved position.
                    playCacheProgress();
                }
                break;
            // 开始缓冲
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                showOrHideProgressView(View.VISIBLE);
                break;
            // 播放结束
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                onCompletion();
                break;
            // 网络断开 / 文件不存在
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
            // Nothing specific happens for these cases; any negative event code is reported by the
            // check below.
            case TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND:
                break;

        }
        // Negative event codes are shown to the user as a toast of the event message.
        if (event < 0) {
            showMessage(param.getString("EVT_MSG"));
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    /**
     * In landscape, back returns to portrait instead of closing the screen.
     */
    @Override
    public void onBack() {
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            toggleSmallScreen();
        } else {
            getActivity().finish();
            getActivity().overridePendingTransition(
                    R.anim.slide_in_left, R.anim.slide_out_right);
        }

    }

    @Override
    public void onVideoDownloadClick() {
        // Before the catalogue arrives the list is null and the tap does nothing.
        if (downloadBeanList != null) {
            ActivityHelper.goMultiDownloadActivity(getActivity(), downloadBeanList, teacherName);
        }
    }

    @Override
    public void onLoadCourseCatalogSuccess(PlatFormCourseBean platFormCourseBean) {
        mPlayFormCourseBean = platFormCourseBean;
        setUpDownloadData();
    }

    /**
     * Builds one DownloadBean per catalogue lesson, marking those the download manager has already
     * finished. Names and cover are copied from fields that may not be set yet; setData and
     * setPlayData patch them later. A missing or empty lesson list leaves downloadBeanList
     * unchanged.
     */
    private void setUpDownloadData() {
        //拼接download
        if (mPlayFormCourseBean != null && mPlayFormCourseBean.lessonList != null && mPlayFormCourseBean.lessonList.size() > 0) {
            downloadBeanList = new ArrayList<>();
            for (int j = 0; j < mPlayFormCourseBean.lessonList.size(); j++) {
                PlatFormCourseBean.PlatFormBean data = mPlayFormCourseBean.lessonList.get(j);
                DownloadBean downloadBean = new DownloadBean();
                downloadBean.isSelected = false;
                downloadBean.isDownloaded = VideoDownloadTasksManager.getImpl().isDownloadFinished(data.url);
                downloadBean.courseName = courseName;
                downloadBean.lessonName = data.lessonName;
                downloadBean.downloadDuration = String.valueOf(data.duration);
                downloadBean.teacherName = teacherName;
                downloadBean.downloadUrl = data.url;
                downloadBean.courseCover = mCourseCover;
                downloadBeanList.add(downloadBean);
            }
        }
    }

    /**
     * Before a successful load, play loads mPlayUrl. After that it toggles pause and resume.
     */
    @Override
    public void onPlayTurn() {
        if (isReadyLoad) {
            resumeOrPauseVideo();
        } else {
            loadAndPlay(mPlayUrl);
        }
    }

    private void resumeOrPauseVideo() {
        if (mTXVodPlayer.isPlaying()) {
            pausePlay(true);
        } else {
            goOnPlay();
        }
    }

    @Override
    public void onAudioClick() {

    }

    @Override
    public void onScreenTurn() {
        // The requested orientation, not the view size, decides which way to switch.
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            toggleSmallScreen();
        } else {
            toggleFullScreen();
        }
    }

    @Override
    public void onProjectionScreen() {

    }

    /**
     * Landscape mode hides the watch count, shows an unlocked lock icon and makes the root view
     * fill its parent.
     */
    public void toggleFullScreen() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mMediaTitleView.setWatchNumVisible(View.GONE);
        mMediaTitleView.toggleFullScreen();
        setLockVisible(true);
        setLocked(false);
        mMediaController.setScrrenType(MediaController.ScreenType.FULL);
        StatusBarUtil.showFullScreen(getActivity(), true);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRootView.setLayoutParams(layoutParams);
    }

    /**
     * Portrait mode hides the lock icon, clears any lock and gives the root view a fixed 200 dp
     * height.
     */
    public void toggleSmallScreen() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mMediaTitleView.setWatchNumVisible(View.VISIBLE);
        mMediaTitleView.toggleSmallScreen();
        setLockVisible(false);
        setLocked(false);
        mMediaController.setScrrenType(MediaController.ScreenType.SMALL);
        StatusBarUtil.showFullScreen(getActivity(), false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(200));
        mRootView.setLayoutParams(layoutParams);
    }

    /**
     * Updates the flag and icon only; callers decide whether to hide or show the controller.
     */
    public void setLocked(boolean locked) {
        isLocked = locked;
        if (isLocked) {
            mLockIcon.setImageResource(R.mipmap.study_icon_video_locked);
        } else {
            mLockIcon.setImageResource(R.mipmap.study_icon_video_unlock);
        }
    }

    /**
     * START stops the hide countdown and saves the segment up to the drag start. STOP restarts the
     * countdown. Any other state seeks to a percentage of the duration.
     */
    @Override
    public void onProgressTurn(MediaController.ProgressState tag, int progress) {
        if (mTXVodPlayer == null) {
            return;
        }
        if (tag.equals(MediaController.ProgressState.START)) {
            mTimerTaskManager.cancelCountDownTask();
            saveCacheData(getCurProgress(), isFragmentVisible, false);
            Timber.d("开始按下时的进度" + getCurProgress());
        } else if (tag.equals(MediaController.ProgressState.STOP)) {
            mTimerTaskManager.starCountDownTask(3000, this);
            Timber.d("结束按下时的进度" + mStartProgress);
        } else {
            // Slider value is a percentage: 25 with a 600 s duration seeks to 150 s.
            float seek = progress * getTotalDuration() / 100;
            mTXVodPlayer.seek(seek);
            int currentProgress = (int) Math.ceil(mTXVodPlayer.getCurrentPlaybackTime());
            int totalDuration = getTotalDuration();
            // The player's reported time can pass the stored duration, so it is capped before
            // display.
            if (currentProgress > totalDuration) {
                currentProgress = totalDuration;
            }
            mMediaController.setPlayCurrentProgressTxt(currentProgress);
            mCurProgress = currentProgress; //滑动后的当前进度给它赋值
            // The skipped span is not counted as watched, because the next saved segment starts
            // here.
            mStartProgress = mCurProgress; //该时间产生后，这次的结束进度变成了起始进度
        }
    }

    @Override
    public void onSpeedTurn() {
        // The controller is hidden so the speed panel is not covered.
        showOrHideController(View.GONE);
        setSpeedLayoutVisible(true);
    }

    @Override
    public void onSpeedChange(VideoSpeedBean bean) {
        mediaSpeedView.setVisibility(View.GONE);
        mMediaController.setSpeedShow(bean.title);
        // Applies the chosen rate to the player and shows its title on the controller.
        mTXVodPlayer.setRate(bean.speed);
    }

    public void setSpeedLayoutVisible(boolean visible) {
        mediaSpeedView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setVideoQualityList(List<VideoSpeedBean> list) {
        mVideoSpeedList = list;
        // A null or empty list leaves the speed view's current entries unchanged.
        if (mVideoSpeedList == null || mVideoSpeedList.size() == 0) {
            return;
        }
        mediaSpeedView.setVideoSpeedList(mVideoSpeedList);
    }

    private void updatePlayTime() {
        mMediaController.setPlayCurrentProgressTxt(getCurProgress());
        mMediaController.setPlayTotalProgressTxt(getTotalDuration());
    }

    /**
     * Timer task body. With 150 s played of 600, the bar shows 25. The duration check avoids
     * dividing by zero before the first progress event.
     */
    private void updatePlayProgress() {
        updatePlayTime();
        int totalDuration = getTotalDuration();
        int progress = (int) Math.ceil(mTXVodPlayer.getCurrentPlaybackTime());
        int bufferProgress = (int) Math.ceil(mTXVodPlayer.getBufferDuration());
        if (totalDuration > 0) {
            int playProgress = (int) Math.ceil(progress * 100 / totalDuration); // 获取播放进度，转化为百分比
            int bufferPercent = (int) Math.ceil(bufferProgress * 100 / totalDuration); // 获取缓冲进度，转化为百分比
            mMediaController.setProgressBar(playProgress, bufferPercent);
            setProgressBar(playProgress);
        }
    }

    /**
     * Clamps to 0–100 before setting the thin bottom bar.
     */
    public void setProgressBar(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        mProgressbarVideoPlay.setProgress(progress);
    }

    /**
     * Clamps mCurProgress to the duration and stores the result. Before the first progress event
     * the duration is 0, so this returns 0 and saveCacheData saves nothing.
     */
    public int getCurProgress() {
        if (mCurProgress > getTotalDuration()) {
            mCurProgress = getTotalDuration();
        }
        return mCurProgress;
    }

    /**
     * The current stream is always stopped first. An empty URL returns with the spinner still
     * shown. A non-zero startPlay result only shows an error and leaves isReadyLoad false, so the
     * next play tap tries loading again.
     */
    public void loadAndPlay(String videoUrl) {
        showOrHideProgressView(View.VISIBLE);
        mTXVodPlayer.stopPlay(true);
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // The URL is passed through getDecodeUrl, and only its result is given to the player.
        String decodeUrl = VideoHelperKt.getDecodeUrl(videoUrl);
        int result = mTXVodPlayer.startPlay(decodeUrl);
        if (result != 0) {
            showMessage(getString(R.string.study_play_url_error));
        } else {
            // 设置播放状态
            mMediaController.setPlayState(MediaController.PlayState.PLAY);
            // Periodic UI updates, the upload service and the saved-position seek all begin only
            // after a successful start.
            mTimerTaskManager.scheduleSeekBarUpdate();
            startProgressUploadService();
            isLoadCacheProgress = true; // 获取缓存进度
            isReadyLoad = true;
            mCenterPlayLayout.setVisibility(View.GONE);
            mMediaController.setSpeedShow();
        }
    }

    public void startProgressUploadService() {
        Intent studyService = new Intent(getActivity(), ProgressUploadService.class);
        // The extra tells ProgressUploadService that it was started from this fragment.
        studyService.putExtra("INTENT_IS_VIDEO_PLAY_FRAGMENT", true);// 区分Activity和Fragment
        ContextCompat.startForegroundService(getActivity(), studyService);
    }

    /**
     * Called from every progress event while playing; the cached-position part runs once per load.
     */
    private void playCacheProgress() {
        mTimerTaskManager.cancelCountDownTask();
        mTimerTaskManager.starCountDownTask(3000, this);
        if (isLoadCacheProgress) {
            // A null seeProgress keeps mStartProgress, which setPlayData reset to 0.
            if (mLessonInfoBean.seeProgress != null) {
                mStartProgress = mLessonInfoBean.seeProgress;
            }
            // A saved position within the last 3 seconds counts as finished, so playback restarts
            // from 0. With a 600 s video, a saved 598 becomes 0 and a saved 596 is kept. If
            // seeProgress is null, playback starts from 0.
            if (mStartProgress >= (getTotalDuration() - 3)) {
                mStartProgress = 0;
            }
            isLoadCacheProgress = false;
            // Seeking here also makes the saved position the start of the next recorded segment.
            mTXVodPlayer.seek(mStartProgress);
            updatePlayTime();
        }
    }

    /**
     * Pauses the player, shows the paused state and stops periodic progress refresh.
     */
    public void pausePlay(boolean show) {
        mTXVodPlayer.pause();
        mMediaController.setPlayState(MediaController.PlayState.PAUSE);
        mTimerTaskManager.stopSeekBarUpdate();
    }

    public void goOnPlay() {
        // With no URL chosen yet there is nothing to resume, so nothing changes.
        if (mPlayUrl != null) {
            mTXVodPlayer.resume();
            mMediaController.setPlayState(MediaController.PlayState.PLAY);
            mTimerTaskManager.scheduleSeekBarUpdate();
        }
    }

    /**
     * Showing makes the views visible at once and fades them in. Hiding fades them out and sets
     * them to GONE when the animation ends. The thin progress bar fades the opposite way.
     */
    private void showOrHideController(int visible) {
        if (visible == View.VISIBLE) {
            mMediaController.setVisibility(View.VISIBLE);
            if (isFullSceen()) {
                mMediaTitleView.setVisibility(View.VISIBLE);
                mMediaTitleView.toggleFullScreen();
            } else {
                mMediaTitleView.toggleSmallScreen();
                mMediaTitleView.setVisibility(View.VISIBLE);
            }
            mValueAnimator = ValueAnimator.ofFloat(0, 1);
            mProgressAnimator = ValueAnimator.ofFloat(1, 0);
        } else {
            mProgressbarVideoPlay.setVisibility(View.VISIBLE);
            mValueAnimator = ValueAnimator.ofFloat(1, 0);
            mProgressAnimator = ValueAnimator.ofFloat(0, 1);
        }

        mValueAnimator.removeAllUpdateListeners();
        mValueAnimator.removeAllListeners();
        mProgressAnimator.removeAllUpdateListeners();

        mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (visible != View.VISIBLE) {
                    // The controller reference may be null by the time the animation ends; then
                    // nothing is done.
                    if (mMediaController == null) {
                        return;
                    }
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
        });

        mValueAnimator.addUpdateListener(animation -> {
            if (mMediaController == null) {
                return;
            }
            mMediaController.setAlpha((Float) animation.getAnimatedValue());
            mMediaTitleView.setAlpha((Float) animation.getAnimatedValue());
        });

        mProgressAnimator.addUpdateListener(animation -> {
            if (mProgressbarVideoPlay == null) {
                return;
            }
            mProgressbarVideoPlay.setAlpha((Float) animation.getAnimatedValue());
        });
        mValueAnimator.start();
        mProgressAnimator.start();
    }

    private void showOrHideProgressView(int visible) {
        if (mProgressbarLoading != null) {
            mProgressbarLoading.setVisibility(visible);
        }
    }

    /**
     * Stops both timers, shows the controls if they were fully faded out and saves with completion
     * set so the upload is posted. It also posts the URL under TAG_PLAY_COMPLETE.
     */
    private void onCompletion() {
        mTimerTaskManager.stopSeekBarUpdate();
        mMediaController.playFinish();
        mTimerTaskManager.cancelCountDownTask();
        // Both alphas at 0 mean showOrHideController last hid the controls.
        if (mMediaController.getAlpha() == 0 && mMediaTitleView.getAlpha() == 0) {
            showOrHideController(View.VISIBLE);
        }
        saveCacheData(getCurProgress(), true, true);
        EventBus.getDefault().post(mPlayUrl, "TAG_PLAY_COMPLETE");
    }

    @Override
    public void onPause() {
        isFragmentVisible = false;
        // Records whether playback was running so onResume only restarts playback that this pause
        // stopped.
        isPausedByLifecycle = mTXVodPlayer != null && mTXVodPlayer.isPlaying();
        if (mTXVodPlayer != null) {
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
        // While the mobile-data prompt is open, playback is not resumed, so returning to the
        // screen does not bypass the question. Nor is it resumed without consent on mobile data,
        // or when onPause did not pause playback.
        if ((mDialog == null || !mDialog.isShowing()) && isPausedByLifecycle
                && (DeviceUtils.isWifiOpen(getActivity()) || isCanPlayByNetwork)) {
            isPausedByLifecycle = false;
            if (mTXVodPlayer != null) {
                mTimerTaskManager.scheduleSeekBarUpdate();
                mTXVodPlayer.resume();
            }
            if (mMediaController != null && !TextUtils.isEmpty(mPlayUrl)) {
                mMediaController.setPlayState(MediaController.PlayState.PLAY);
            }
        }

    }

    @Override
    public void onDestroy() {
        // Timers are removed before stopping so their callbacks stop touching the player and
        // views.
        mTimerTaskManager.onRemoveUpdateProgressTask();
        mTimerTaskManager.cancelCountDownTask();
        // 保存播放的数据始终保持在最新的播放状态
        stopVideoPlay();
        super.onDestroy();
    }

    /**
     * Reads the first content entry's mp4 links and files each one by its quality tag. Tags are
     * compared with string resources, and an unknown tag counts as normal. Priority is super, then
     * high, then normal, then source. With only a high entry and an unknown-tag entry, high is
     * chosen. A later entry with the same tag replaces an earlier one.
     */
    @Override
    public void onQueryLessonInfoSuccess(LessonInfoBean result) {
        mLessonInfoBean = result;
        if (mLessonInfoBean.contentList != null && mLessonInfoBean.contentList.size() > 0) {
            LessonInfoBean.ContentListBean contentListBean = mLessonInfoBean.contentList.get(0);
            if (contentListBean != null) {
                if (contentListBean.urlSet != null && contentListBean.urlSet.size() > 0) {
                    // Without this reset, URLs from the previous lesson could be picked when this
                    // lesson lacks that quality.
                    clearVideoUrl();
                    for (LessonInfoBean.ContentListBean.UrlSetBean urlSetBean : contentListBean.urlSet) {
                        if ("mp4".equals(urlSetBean.suffix)) {
                            if (getString(R.string.study_video_level_super).equals(urlSetBean.tag)) { // 超清
                                isLevelSuperUrl = urlSetBean.url;
                            } else if (getString(R.string.study_video_level_high).equals(urlSetBean.tag)) { // 高清
                                isLevelHighUrl = urlSetBean.url;
                            } else if (getString(R.string.study_video_level_normal).equals(urlSetBean.tag)) { // 流畅
                                isLevelNormalUrl = urlSetBean.url;
                            } else if (getString(R.string.study_video_level_source).equals(urlSetBean.tag)) {
                                isLevelSourceUrl = urlSetBean.url;
                            } else {
                                isLevelNormalUrl = urlSetBean.url;
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(isLevelSuperUrl)) {
                        mPlayUrl = isLevelSuperUrl;
                    } else if (!TextUtils.isEmpty(isLevelHighUrl)) {
                        mPlayUrl = isLevelHighUrl;
                    } else if (!TextUtils.isEmpty(isLevelNormalUrl)) {
                        mPlayUrl = isLevelNormalUrl;
                    } else {
                        mPlayUrl = isLevelSourceUrl;
                    }
                    Timber.d("播放地址=====" + mPlayUrl);
                    mCenterPlayLayout.setVisibility(View.VISIBLE);
                    Logger.d("播放地址=====" + mPlayUrl);
                    playVideo();
                }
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
     * Plays straight away on Wi-Fi or after consent to mobile data; otherwise the prompt asks
     * first.
     */
    private void playVideo() {
        if (DeviceUtils.isWifiOpen(getActivity()) || isCanPlayByNetwork) {
            loadAndPlay(mPlayUrl);
        } else {
            showNetworkTipDialog();
        }
    }

    @Override
    public void onQueryLessonInfoFail(String msg) {
        showMessage(msg);
    }

    /**
     * Network observer, registered only while the fragment is visible. On CMWAP without consent it
     * shows the prompt and pauses; Wi-Fi closes the prompt. Other types do nothing.
     */
    @Network(netType = NetType.AUTO)
    public void onMobileChanged(NetType type) {
        switch (type) {
            case CMWAP:
                if (!isCanPlayByNetwork) {
                    showNetworkTipDialog();
                    if (mTXVodPlayer.isPlaying()) {
                        pausePlay(true);
                    }
                }
                break;
            case WIFI:
                dismissNetworkTipDialog();
                break;
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void onSupportVisible() {
        // 注册网络监听
        NetworkManager.getInstance().registerObserver(this);
    }

    @Override
    public void onSupportInvisible() {
        // 注销网络监听
        NetworkManager.getInstance().unRegisterObserver(this);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * End of the 3-second countdown started by progress events, taps and slider release; it hides
     * the controls.
     */
    @Override
    public void onFinish() {
        showOrHideController(View.GONE);
    }

    @Override
    public void onBrightnessGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Gestures are ignored while locked; otherwise the speed panel closes and the brightness
        // overlay uses the vertical distance.
        if (!isLocked) {
            setSpeedLayoutVisible(false);
            mMediaCenterShowView.showLightDialog(distanceY);
        }
    }

    @Override
    public void onVolumeGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!isLocked) {
            // Screen height split into maxVolume steps: 2000 px over 15 gives 133 px per step.
            // Dragging up 400 px from volume 5 sets 8. That is 53% of maximum, and the overlay
            // shows 6.
            int volumeInterval = QMUIDisplayHelper.getScreenHeight(getActivity()) / maxVolume;
            int mVolume = (int) ((e1.getY() - e2.getY()) / volumeInterval + oldVolume);
            // 设置音量
            VideoUtils.setStreamVolume(getContext(), mVolume);
            // Percent is computed from the requested volume and capped at 100 only for display;
            // the icon switches to muted at 0 or below.
            float percent = (mVolume / Float.valueOf(maxVolume)) * 100;
            if (percent > 0) {
                mMediaCenterShowView.setVoiceOnIcon();
            } else {
                mMediaCenterShowView.setVoiceOffIcon();
            }
            if (percent > 100) {
                percent = 100;
            }
            setSpeedLayoutVisible(false);
            mMediaCenterShowView.showVoiceDialog((int) Math.ceil(percent / 10.0));
            Timber.d("voice=" + percent + "===" + (percent / 10.0));
        }
    }

    /**
     * A full screen width of horizontal drag moves 100 seconds from mTempProgress. On a 1080 px
     * screen, 540 px right from 100 gives 150, capped at the duration; leftward results are
     * floored at 0. Periodic updates stop so they do not overwrite the target, and the actual seek
     * waits for onEndFF_REW.
     */
    @Override
    public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!isLocked) {
            mTimerTaskManager.stopSeekBarUpdate();
            float sWidth = e2.getX() - e1.getX();
            Timber.d("onFF_REWGesture: offset " + sWidth);
            Timber.d("onFF_REWGesture: ly_VG.getWidth()" + QMUIDisplayHelper.getScreenWidth(getActivity()));
            if (sWidth > 0) {
                mMediaCenterShowView.setAfaterProgressIcon();
                mCurProgress = (int) (mTempProgress + ((sWidth / QMUIDisplayHelper.getScreenWidth(getActivity())) * 100));
                if (mCurProgress > getTotalDuration()) {
                    mCurProgress = getTotalDuration();
                }
            } else {
                mMediaCenterShowView.setBeforeProgressIcon();
                mCurProgress = (int) (mTempProgress + ((sWidth / QMUIDisplayHelper.getScreenWidth(getActivity())) * 100));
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

    private int getTotalDuration() {
        return mTotalProgress;
    }

    /**
     * Uses the gesture target mCurProgress rather than the player's real position, so the bar
     * follows the drag before any seek.
     */
    public void updateGesturePlayProgress() {
        updatePlayTime();
        int bufferProgress = (int) Math.ceil(mTXVodPlayer.getBufferDuration());
        if (getTotalDuration() > 0) {
            int playProgress = (int) Math.ceil(getCurProgress() * 100 / getTotalDuration()); // 获取播放进度，转化为百分比
            int bufferPercent = (int) Math.ceil(bufferProgress * 100 / getTotalDuration()); // 获取缓冲进度，转化为百分比
            mMediaController.setProgressBar(playProgress, bufferPercent);
        }
    }

    /**
     * Based on the requested orientation set by toggleFullScreen and toggleSmallScreen.
     */
    public boolean isFullSceen() {
        return getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /**
     * While locked, a tap only toggles the lock icon. Otherwise it compares alphas: both at 1
     * means shown, so it hides them; anything else shows them and restarts the 3-second hide
     * countdown.
     */
    @Override
    public void onSingleTapGesture(MotionEvent e1) {
        if (isLocked) {
            if (isLockVisible()) {
                setLockVisible(false);
            } else {
                setLockVisible(true);
            }

        } else {
            setSpeedLayoutVisible(false);
            mTimerTaskManager.cancelCountDownTask();
            if (mMediaController.getAlpha() == 1 && mMediaTitleView.getAlpha() == 1) {
                showOrHideController(View.GONE);
                if (isFullSceen()) {
                    setLockVisible(false);
                }
            } else {
                showOrHideController(View.VISIBLE);
                if (isFullSceen()) {
                    setLockVisible(true);
                }
                mTimerTaskManager.starCountDownTask(3000, this);
            }
        }
    }


    public void setLockVisible(boolean show) {
        if (show) {
            mLockIcon.setVisibility(View.VISIBLE);
        } else {
            mLockIcon.setVisibility(View.GONE);
        }
    }

    public boolean isLockVisible() {
        return mLockIcon.getVisibility() == View.VISIBLE;
    }

    /**
     * Double tap toggles play and pause only after a successful load and while unlocked. Pausing
     * from PLAY also shows the center toast layout.
     */
    @Override
    public void onDoubleTapGesture(MotionEvent e1) {
        if (isReadyLoad && !isLocked) {
            switch (mMediaController.getPlayState()) {
                case PLAY:
                    onPlayTurn();
                    mMediaCenterShowView.scheduleToastLayout();
                    break;
                case PAUSE:
                    onPlayTurn();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Captures the start points that drag and volume gestures offset from.
     */
    @Override
    public void onDown(MotionEvent e) {
        mTempProgress = mCurProgress;
        oldVolume = VideoUtils.getStreamVolume(getContext());
    }

    /**
     * Saves the segment up to where the drag began, resumes if paused, seeks to the dragged
     * position and starts the next segment there.
     */
    @Override
    public void onEndFF_REW(MotionEvent e) {
        if (!isLocked) {
            saveCacheData(mTempProgress, isFragmentVisible, false);
            if (mMediaController.isVideoPause()) {
                goOnPlay();
            }
            mTXVodPlayer.seek(getCurProgress());
            mStartProgress = getCurProgress();
            mTimerTaskManager.scheduleSeekBarUpdate();
        }
    }

    /**
     * Touching outside does not close the prompt. Confirming grants mobile-data playback for the
     * rest of this fragment's life and calls onPlayTurn; cancelling only closes it.
     */
    public void showNetworkTipDialog() {
        if (mDialog == null) {
            mDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setCanceledOnTouchOutside(false)
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.label_not_net_tips)
                    .addAction(R.string.public_cancel_play, (dialog, index) -> {
                        dialog.dismiss();
                    }).addAction(R.string.public_comfirm_play, (dialog, index) -> {
                        isCanPlayByNetwork = true;
                        onPlayTurn();
                        dialog.dismiss();
                    }).create(R.style.public_DialogTheme2);
        }
        mDialog.show();
    }

    /**
     * Safe to call before the prompt was ever built, when nothing is shown.
     */
    public void dismissNetworkTipDialog() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }

    }
}
