/*
 * Drives one video player view for a lesson in LivePlayActivity: a live lesson with a countdown
 * and a running live position, or a recorded lesson whose parts are listed in a horizontal strip.
 * setData supplies the course detail and ownership, and setPlayData supplies the lesson and its
 * parts; lessonType 1 takes the live path and 2 the playback path. Play, pause and completion
 * callbacks from LiveMediaControlView record viewing spans as DurationCache rows, progress as
 * StudyProgressCache rows, and per-lesson positions through PlaybackRememberInfoCache, then post
 * EventBus tags for the upload services. For live lessons a one-second counter sends study seconds
 * through the presenter every 120 counted seconds. Playback on mobile data waits for a prompt, and
 * consent lasts for the life of the fragment.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.alnolio.data.network.NetType;
import com.alnolio.data.network.Network;
import com.alnolio.data.network.NetworkManager;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.TimerTaskManager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.di.component.DaggerLiveVideoPlayComponent;
import com.alnolio.pitaya.di.module.LiveVideoPlayModule;
import com.alnolio.pitaya.mvp.contract.LiveVideoPlayContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.PlaybackRememberInfoCache;
import com.alnolio.pitaya.mvp.model.bean.VideoSpeedBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackInfoBean;
import com.alnolio.pitaya.mvp.presenter.LiveVideoPlayPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveSelectCourseAdapter;
import com.alnolio.pitaya.service.AudioPlayerService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DurationCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyProgressCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornLiveProgressCache;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LivePlayActivity;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;
import com.alnolio.pitaya.unicorn.view.LiveMediaControlView;
import com.alnolio.pitaya.unicorn.view.LiveMediaController;
import com.alnolio.pitaya.unicorn.view.MediaBottomShowView;
import com.alnolio.pitaya.unicorn.view.MediaCenterShowView;
import com.work.srjy.wxapi.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import org.litepal.LitePal;
import org.litepal.crud.DataSupport;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * Acts as the MVP view and as the callback target for every listener interface of the control
 * view, so user actions on the player come back into the methods below.
 */
public class LiveVideoPlayFragment extends MySupportFragment<LiveVideoPlayPresenter> implements LiveVideoPlayContract.View,
        MediaBottomShowView.MediaBottomShowImpl, LiveMediaController.MediaControlImpl, MediaCenterShowView.MediaCenterViewImpl,
        LiveMediaControlView.MediaControlViewImpl {
    /**
     * Lesson and part last handed to setPlayData.
     */
    private PlaybackBean mPlaybackBean;
    private LessonHourBean mLessonHourBean;
    /**
     * Key for the remembered playback info that getIndex, getSaveProgress, isHasSaveProgress and
     * savePlayRecord read or write, and the lesson id stored with cached progress.
     */
    private String mLessonId;
    /**
     * Lesson id under which playVideo records a pending viewing span, and mCurrentLessionId is the
     * lesson set by the latest setPlayData.
     */
    private String mLastLessionId;
    private String mCurrentLessionId;


    private AlertView mAlertView;

    /**
     * Parts of the current lesson, and the same list the select adapter shows; index points into
     * it.
     */
    private List<PlaybackBean> mPlaybackBeanList;

    /**
     * Download state worked out by dealDownloadUrl, and read by onDownloadVideoClick and the
     * mobile-data download prompt.
     */
    private boolean mIsDownloaded;
    private String mDownloadUrl;
    private int mDownloadDuration;
    private String mPlayUrl;

    /**
     * Mobile-data play prompt, built on first use by showNetworkTipDialog and reused after that.
     * onResume checks it so playback does not resume while it is showing.
     */
    private QMUIDialog mDialog;
    /**
     * Ticker for the live position, started in setLiveTime and stopped by dispose. It is kept
     * apart from the study counter, which goes through addDispose.
     */
    private Disposable mDisposable;

    public static final String KEY_IS_UNICORN = "KEY_IS_UNICORN";

    private boolean isReadyPlay = false; // 是否已加载播放

    /**
     * Set only by the consent button of the play prompt. No line in this class clears it.
     */
    private boolean isCanPlayByNetwork;
    // Set while the mobile-data prompt waits on a part picked from the list.
    private boolean isSelectWaitNetwork;
    /**
     * Play status passed through to the start and finish tracking events.
     */
    private String playStatus;

    /**
     * Stores the course code under "argument", which initData reads as mCourseCode. KEY_IS_UNICORN
     * is not put here, so Bundle.getBoolean in initData gives false unless the caller adds it to
     * the arguments.
     */
    public static LiveVideoPlayFragment newInstance(String course) {
        LiveVideoPlayFragment courseCatalogFragment = new LiveVideoPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("argument", course);
        courseCatalogFragment.setArguments(bundle);
        return courseCatalogFragment;
    }

    /**
     * Injected by the component built in setupFragmentComponent, which must run before
     * initRecyclerView attaches it.
     */
    @Inject
    LiveSelectCourseAdapter mSelectCourseAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module bound to this view and injects this fragment's
        // fields.
        DaggerLiveVideoPlayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .liveVideoPlayModule(new LiveVideoPlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_video_play, container, false);
    }

    @BindView(R.id.media_control_view)
    LiveMediaControlView mMediaControlView;
    @BindView(R.id.recyclerview)
    RecyclerView mSelectCourseView;
    @BindView(R.id.ll_select_course_layout)
    ViewGroup mSelectCourseLayout;


    /**
     * Course detail from setData, null until then; several methods return early while it is null.
     */
    private CourseIntroResponse.CourseDetailBean response;

    private String mCourseCode;
    /**
     * Cleared in onPause and set again in onResume. It is passed as saveProgress, so setPlayData
     * and the saveData subscriber only cache progress while the fragment is visible.
     */
    private boolean mIsFragmentVisible = true;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // mIsUnicorn is read before initMediaControlView, because that method passes it on to the
        // control view.
        mCourseCode = getArguments().getString("argument");
        mIsUnicorn = getArguments().getBoolean(KEY_IS_UNICORN);
        initMediaControlView();
        initAlerView();
        initRecyclerView();
        mTimerTaskManager = new TimerTaskManager();
        // Each timer tick calls updatePlayProgress, which moves the control view's progress
        // display.
        mTimerTaskManager.setUpdateProgressTask(this::updatePlayProgress);
        // Lets onMobileChanged receive network changes. onDestroy removes the registration.
        NetworkManager.getInstance().registerObserver(this);

        // Runs after layout, so the saved padding is the laid-out value. onScreenTurn restores it
        // when going full screen, and the status-bar height is applied for the small-screen
        // layout.
        mMediaControlView.post(new Runnable() {
            @Override
            public void run() {
                mOriginalTopPadding = mMediaControlView.getPaddingTop();
                setTopPadding(getCurActivity().getStatusHeight());
            }
        });
        mMediaControlView.setSmallScreenVideoHeight();
    }

    private void initRecyclerView() {
        // The parts list scrolls horizontally, and a tap sends the tapped position with
        // mPlaybackBeanList to onSelectItemClick.
        LinearLayoutManager layout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mSelectCourseView.setHasFixedSize(true);
        mSelectCourseView.setLayoutManager(layout);
        mSelectCourseView.setAdapter(mSelectCourseAdapter);
        mSelectCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onSelectItemClick(position, mPlaybackBeanList);
            }
        });
    }

    private int mOriginalTopPadding;

    /**
     * Only the top padding changes. The other three sides keep their current values.
     */
    private void setTopPadding(int statusHeight) {
        mMediaControlView.setPadding(mMediaControlView.getPaddingLeft(), statusHeight,
                mMediaControlView.getPaddingRight(), mMediaControlView.getPaddingBottom());
    }

    /**
     * Confirms a download over mobile data. The second button, position 1, starts the download
     * unless a record for mDownloadUrl already exists. The first button only closes the alert. It
     * reads mLessonHourBean, so a lesson must have been set.
     */
    private void initAlerView() {
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(getString(R.string.tips_is_use_mobile_net))
                .setContext(getActivity())
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, position1) -> {
                    if (position1 == 1) {
                        if (mIsDownloaded) {
                            showMessage(getString(R.string.label_download_in_list));
                        } else {
                            getCurActivity().onDownloadVideoClick(mDownloadUrl, mDownloadDuration, mLessonHourBean.lessonName);
                        }
                    }
                }).build();
    }

    private void initMediaControlView() {
        // Registers this fragment for all control-view callbacks before any play action can
        // happen.
        mMediaControlView.setMediaControlViewImpl(this);
        mMediaControlView.setMediaControl(this);
        mMediaControlView.setMediaCenterShowImpl(this);
        mMediaControlView.setContractView(this);
        mMediaControlView.setIsUnicorn(mIsUnicorn);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Assumes data is a CourseDetailBean with a non-null course. Any haveIt value other than 1
        // sets mIsNeedBuy, and that makes playVideo refuse to play.
        response = (CourseIntroResponse.CourseDetailBean) data;
        if (response.course.haveIt != 1) {
            mIsNeedBuy = true;
        } else {
            mIsNeedBuy = false;
        }
        mMediaControlView.setCourseName(response.course.courseName);
    }

    /**
     * 底部弹框是否可滚动
     *
     * @return
     */
    public boolean isVideoCanScroll() {
        // True while paused, completed or waiting. After play actions, onPlayTurn and playVideo
        // pass this to setVideoScrollLayout.
        return mMediaControlView.getPlayState() == LiveMediaControlView.PlayState.PAUSE
                || mMediaControlView.getPlayState() == LiveMediaControlView.PlayState.COMPLETE
                || mMediaControlView.getPlayState() == LiveMediaControlView.PlayState.WAIT;
    }

    private TimerTaskManager mTimerTaskManager;
    private boolean mIsNeedBuy;

    // 记录开始播放的时间
    private long mStartTime;
    private boolean mIsUnicorn;


    private void updatePlayProgress() {
        mMediaControlView.updatePlayProgress();
    }


    /**
     * startTime and endTime are epoch milliseconds, as LessonHourBean holds them. Example: start
     * 1000000 ms, now 1090000 ms gives l = 1090, so live progress starts at 90 and then rises by
     * one each second.
     */
    public void setLiveTime(long startTime, long endTime) {
        // Both ms and seconds are taken from a single clock read, so the countdown and the live
        // position agree.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        long l = timeInMillis / 1000;

        //直播未开始
        if (timeInMillis < startTime) {
            mMediaControlView.startLiveCountDown(startTime - timeInMillis);
        } else if (mLessonHourBean.liveStatus == 4) {
            //直播结束,回放未生成
            mMediaControlView.setLiveFinishLayout();
        } else {
            // From the start onward, unless liveStatus is 4, the study counter starts and the
            // activity switches to tab 1. The live ticker only runs while now is strictly between
            // startTime and endTime. Past endTime the layout still changes, but the position is
            // not shown.
            startCountTime();
            getCurActivity().setCurrentTab(1);
            mMediaControlView.setLiveCountLayoutGone();
            // An AtomicLong lets the lambda below change the count, since a plain local captured
            // by a lambda must stay unchanged.
            AtomicLong al = new AtomicLong(l - startTime / 1000);
            if (startTime < timeInMillis && timeInMillis < endTime) {
                mMediaControlView.updatePlayProgressLive(al.get());
                // Stops any earlier ticker, so repeated calls do not stack tickers that move the
                // same display.
                dispose();
                mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            al.getAndIncrement();
                            // The null check covers ticks that arrive after the view is gone.
                            if (mMediaControlView != null) {
                                mMediaControlView.updatePlayProgressLive(al.get());
                            }
                        });
            }
        }
    }

    private void dispose() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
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

    @Override
    public void killMyself() {

    }


    @Override
    public void onShareClick(View view) {
        // Hands the share action to the activity with type code 3.
        getCurActivity().shareCourse(view, 3);
    }


    @Override
    public void onDownloadVideoClick() {

        // Checks run in order: the course detail must be loaded, the user must be logged in, and
        // the course must be owned unless mIsUnicorn is set. On Wi-Fi the download starts at once,
        // or a message says it is already listed. Off Wi-Fi, mAlertView asks first.
        if (response == null) {
            return;
        }

        if (!CurUserInfoCache.isAlreadyLogin()) {
            needLogin();
            return;
        }

        if (response.course.haveIt != 1 && !mIsUnicorn) {
            showMessage(getString(R.string.label_please_buy_2));
            return;
        }

        if (DeviceUtils.isWifiOpen(getActivity())) {
            if (mIsDownloaded) {
                showMessage(getString(R.string.label_download_in_list));
            } else {
                getCurActivity().onDownloadVideoClick(mDownloadUrl, mDownloadDuration, mLessonHourBean.lessonName);
            }
        } else {
            mAlertView.show();
        }
    }

    @Override
    public void onPlayTurn() {
        // A waiting player needs a login and a connection. Wi-Fi plays at once. On mobile data it
        // plays only after earlier consent or when the download for this URL is finished, and
        // otherwise shows the prompt. A playing player pauses, a paused one resumes, and any other
        // state starts playing again.
        if (mMediaControlView.isVideoWaiting()) {
            if (CurUserInfoCache.isAlreadyLogin()) {
                if (!NetworkUtils.netIsConnected(getActivity())) {
                    showMessage(getString(R.string.public_network_error));
                } else {
                    if (DeviceUtils.isWifiOpen(getActivity())) {
                        playVideo(true);
                    } else {
                        if (isCanPlayByNetwork || VideoDownloadTasksManager.getImpl().isDownloadFinished(mMediaControlView
                                .loadDownloadUrl(mPlayUrl))) {
                            playVideo(true);
                        } else {
                            showNetworkTipDialog();
                        }
                    }
                }
            } else {
                needLogin();
            }
        } else if (mMediaControlView.isVideoPlaying()) {
            pausePlay();
        } else if (mMediaControlView.isVideoPause()) {
            resumePlay();
        } else {
            playVideo(true);
        }

        // Runs after every branch, so the bottom sheet's scroll matches the new state.
        getCurActivity().setVideoScrollLayout(isVideoCanScroll());
    }

    @Override
    public void onCountDownEnd() {
        // When the live countdown ends, this tagged event asks for the course video data to be
        // loaded again.
        EventBus.getDefault().post(new LoginEvent(), "EVENT_COURSE_VIDEO_REFRESH");
    }

    /**
     * Gates the study counter in startCountTime. pausePlay clears it and resumePlay sets it, so
     * paused time is not counted.
     */
    private boolean isCanContinueTime = true;

    private void resumePlay() {
        // A new viewing span starts from the moment of resuming.
        mStartTime = System.currentTimeMillis();
        mMediaControlView.resumePlay();
        // Stops the audio player service, so audio and video do not play together.
        if (AudioPlayerService.getInstance() != null) {
            AudioPlayerService.getInstance().stop();
        }
        mTimerTaskManager.scheduleSeekBarUpdate();
        isCanContinueTime = true;
    }

    private void pausePlay() {
        // Records the span from mStartTime to now under the current lesson.
        uploadDurationData(mStartTime, mCurrentLessionId, false);
        // The span is recorded, so nothing is timed until resumePlay or playVideo starts the clock.
        mStartTime = 0;
        mMediaControlView.pausePlay();
        mTimerTaskManager.stopSeekBarUpdate();
        isCanContinueTime = false;
    }

    @Network(netType = NetType.AUTO)
    public void onMobileChanged(NetType type) {
        switch (type) {
            case WIFI:
                dismissNetworkTipDialog();
                break;
            case CMWAP:
                // Pauses through this class's pausePlay, so the duration played so far is recorded
                // and the seek-bar update stops.
                if (!isCanPlayByNetwork && !VideoDownloadTasksManager.getImpl().isDownloadFinished(mMediaControlView
                        .loadDownloadUrl(mPlayUrl))) {
                    showNetworkTipDialog();
                    if (mMediaControlView.isVideoPlaying()) {
                        pausePlay();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayComplete() {
        // The seek-bar updates stop because the position no longer moves.
        mTimerTaskManager.stopSeekBarUpdate();
        // The span played ends here: it is recorded if not yet, and nothing is timed until
        // playVideo starts the clock again.
        if (mStartTime != 0) {
            uploadDurationData(mStartTime, mCurrentLessionId, false);
        }
        mStartTime = 0;

        //如果播放完成,则进度信息缓存完成的时间跟总时长
        saveCacheData(mMediaControlView.getTotalProgress(), true, true);
        // Reloads the message fragment with the part at mPosition, the one last chosen from the
        // list.
        resetCourseData(mPosition, mLessonHourBean.playInfoList);
    }

    @Override
    public void onScreenTurn() {
        // Landscape means full screen now, so this branch goes back to the small screen with
        // status-bar padding. Portrait goes to full screen with the original padding.
        if (isFullSceen()) {
            mMediaControlView.setFullScreenUILayoutVisible(true);
            getCurActivity().toggleSmallScreen(isLookBackCourse);
            setTopPadding(getCurActivity().getStatusHeight());
        } else {
            mMediaControlView.setFullScreenUILayoutVisible(false);
            getCurActivity().toggleFullScreen();
            setTopPadding(mOriginalTopPadding);
        }
    }

    @Override
    public void onProgressTurn(LiveMediaController.ProgressState state, int progress) {
        // When a drag starts, the auto-hide of the controls is cancelled, progress is cached
        // through the tag that saveData subscribes to, and the watched segment is tracked as
        // finished. When it stops, the new position is posted as SEEK_DRAG and a new segment is
        // tracked. Every other state just updates the drag preview.
        if (state.equals(LiveMediaController.ProgressState.START)) {
            mMediaControlView.unSubscribeControlLayout();
            Logger.t("进度条开始").d(mMediaControlView.getCurProgress());
            EventBus.getDefault().post(true, "study/VideoPlayFragment/stroge");
            uploadSensorFinishTime(mMediaControlView.getSensorStartProgress(), mMediaControlView.getCurProgress());

        } else if (state.equals(LiveMediaController.ProgressState.STOP)) {
            Logger.t("进度条结束").d(mMediaControlView.getCurProgress());
            mMediaControlView.scheduleControlLayout();
            EventBus.getDefault().post(mMediaControlView.getCurProgress(), "SEEK_DRAG");

            // 完成的时候不需要重置起点时间
            if (mMediaControlView.getPlayState() != LiveMediaControlView.PlayState.COMPLETE) {
                uploadSensorStartTime(mMediaControlView.getSensorStartProgress());
            }
        } else {
            mMediaControlView.onProgressBarkDraging(progress);
        }
    }

    private boolean isCountDownFinish;

    /**
     * Chosen part position. onSelectItemClick and setPlayData write it, and savePlayRecord and the
     * prompt's consent button read it.
     */
    private int index;

    @Override
    public void onSelectItemClick(int position, List<PlaybackBean> playbackBeanList) {
        // The pick is stored and highlighted before any check. That lets the prompt's consent
        // replay it through this.index.
        index = position;
        mPlayUrl = playbackBeanList.get(position).playUrl;
        setSelectUI(position);

        if (CurUserInfoCache.isAlreadyLogin()) {
            // Unlike the download path, this has no mIsUnicorn exception: only haveIt == 1 may
            // play. A list pick calls playVideo(false), so the part loads without autoplay.
            if (response.course.haveIt == 1) {
                if (DeviceUtils.isWifiOpen(getActivity())) {
                    resetCourseData(position, playbackBeanList);
                    playVideo(false);
                } else {
                    if (isCanPlayByNetwork || VideoDownloadTasksManager.getImpl().isDownloadFinished(mMediaControlView
                            .loadDownloadUrl(mPlayUrl))) {
                        resetCourseData(position, playbackBeanList);
                        playVideo(false);
                    } else {
                        // Marks the pick as waiting, so consent in the prompt loads this part and
                        // does not call onPlayTurn.
                        isSelectWaitNetwork = true;
                        showNetworkTipDialog();
                    }
                }
            } else {
                showMessage(getString(R.string.label_course_not_enroll));
            }
        } else {
            LoginActivity.openWXEntryActivity(getActivity());
        }
    }

    @Override
    public void showQualityView() {
        mMediaControlView.showQualityView();
    }

    @Override
    public void onSpeedTurn() {
        mMediaControlView.showSpeedView();
    }

    @Override
    public void onSpeedChange(VideoSpeedBean bean) {

    }

    /**
     * mPosition is kept for onPlayComplete. The chat is cleared through the CLEAR_CHAT_DATA tag,
     * and the activity's message fragment gets the chosen part.
     */
    private void resetCourseData(int position, List<PlaybackBean> playbackBeanList) {
        mPosition = position;
        EventBus.getDefault().post(0, "CLEAR_CHAT_DATA");
        getCurActivity().mMsgFragment.changePlaybackBean(playbackBeanList.get(position));
    }

    private int mPosition;

    @Override
    public void needLogin() {
        LoginActivity.openWXEntryActivity(getActivity());
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void fullbackClick() {
        getCurActivity().onBackClick();
    }

    public void playVideo(boolean autoPlay) {
        // Play is refused for an unbought course, and nothing happens with an empty URL.
        if (mIsNeedBuy) {
            showMessage(getString(R.string.label_course_not_enroll));
        } else {

            if (!TextUtils.isEmpty(mPlayUrl)) {

                // Live lessons are not timed here. uploadDurationData skips lessonType 1, and
                // their time is counted by startCountTime, which onStartPlay starts.
                if (mLessonHourBean.lessonType == 1) {
                    if (isCountDownFinish) {
                        onStartPlay(autoPlay);
                    }

                    if (mLessonHourBean.liveStatus != 2 && mLessonHourBean.liveStatus != 4) {
                        onStartPlay(autoPlay);
                    }
                } else {
                    // A zero mStartTime means nothing is timed: nothing has played yet, or
                    // pausePlay or onPlayComplete has recorded the span. Otherwise the previous
                    // span is recorded under the previous lesson id before the clock restarts.
                    if (mStartTime != 0) {
                        uploadDurationData(mStartTime, mLastLessionId, false);
                    }

                    // The clock restarts for the current lesson, so its next span is recorded
                    // under its own id.
                    mLastLessionId = mCurrentLessionId;
                    mStartTime = System.currentTimeMillis();
                    onStartPlay(autoPlay);
                }
            }
        }
        // Runs even when play was refused, so the scroll state is always refreshed.
        getCurActivity().setVideoScrollLayout(isVideoCanScroll());
    }

    public void uploadDurationData(boolean isUpload) {
        // Only while playing: the span from mStartTime is recorded under the current lesson.
        // isCanUploadData then becomes false, and the private overload records nothing while it
        // stays false.
        if (mMediaControlView != null && mMediaControlView.isVideoPlaying()) {
            uploadDurationData(mStartTime, mCurrentLessionId, isUpload);
            isCanUploadData = false;
        }
    }


    // 时长统计
    private void uploadDurationData(long startTime, String lessonId, boolean isUpload) {

        // Dereferences mLessonHourBean first, so a lesson must have been set. It also needs a
        // course code on the detail and isCanUploadData.
        if (mLessonHourBean.lessonType != 1 && null != response && null != response.course && null != response.course.courseCode && isCanUploadData) {
            DurationCache durationCache = new DurationCache();
            // Times are stored in whole seconds. For example, start 90,500 ms and now 150,200 ms
            // give 90 and 150, so 60 is added to mTotolPlayTime.
            durationCache.startTime = startTime / 1000;
            durationCache.endTime = System.currentTimeMillis() / 1000;
            durationCache.courseCode = response.course.courseCode;
            durationCache.lessonId = lessonId;
            durationCache.save();
            mTotolPlayTime += durationCache.endTime - durationCache.startTime;
            // The running total for this fragment is written over the STUDY_CLOCK_KEY entry as a
            // string.
            ACache.getWithDefault(getCurActivity())
                    .put("STUDY_CLOCK_KEY", String.valueOf(mTotolPlayTime));
            EventBus.getDefault()
                    .post(isUpload, "study/DurationUploadService/upload");
        }
    }


    /**
     * 开始播放
     */
    private void onStartPlay(boolean autoPlay) {
        // When a video is already loaded, playing or paused, the watched segment is tracked as
        // finished before the new URL replaces it.
        if (mMediaControlView.isVideoPlaying() || mMediaControlView.isVideoPause()) {
            uploadSensorFinishTime(mMediaControlView.getSensorStartProgress(), mMediaControlView.getCurProgress());
        }
        mMediaControlView.playVideo(mPlayUrl, autoPlay);
        mTimerTaskManager.scheduleSeekBarUpdate();
        // From here on, savePlayRecord may write a play record.
        isReadyPlay = true;
        startProgressUploadService();
        // For a live lesson each start resets the study counter, so only one counter runs.
        if (mLessonHourBean != null && mLessonHourBean.lessonType == 1) {
            startCountTime();
        }
        if (AudioPlayerService.getInstance() != null) {
            AudioPlayerService.getInstance().stop();
        }
    }

    private UnicornLiveProgressCache mProgressCache;

    /**
     * Number of counted seconds between live-progress uploads.
     */
    private static final long COUNT_TIME = 120;
    private boolean isCanUploadData = true;


    private long mTotolPlayTime;

    /**
     * Seconds counted by startCountTime. It goes back to 0 after each upload and after
     * saveUploadProgress caches it.
     */
    private int mCurUploadTime;

    /**
     * 开启学习计时
     */
    public void startCountTime() {
        // Seconds cached by saveUploadProgress on earlier pauses are sent through the presenter
        // first, and the rows are then deleted.
        List<UnicornLiveProgressCache> caches = LitePal.findAll(UnicornLiveProgressCache.class);
        if (caches != null && !caches.isEmpty()) {
            for (UnicornLiveProgressCache cache : caches) {
                mPresenter.uploadUnicornLiveProgress(cache.getCourseCode(), cache.getLearnTime());
            }
        }
        // Cached rows are deleted right after their upload calls are issued. An upload that fails
        // caches its seconds again in the presenter.
        LitePal.deleteAll(UnicornLiveProgressCache.class);
        // unDispose runs before the new counter is subscribed, and the counter's Disposable is
        // handed to addDispose in onSubscribe.
        unDispose();
        // Emits right away and then once a second, off the main thread, with ticks delivered
        // through DefaultTransformer.io_main.
        Observable.intervalRange(1, Integer.MAX_VALUE, 0, 1, TimeUnit.SECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Paused time is skipped, so 120 counted seconds can span more wall time.
                        // Because the count rises by one and is reset at 120, the equality test is
                        // reached.
                        if (isCanContinueTime) {
                            mCurUploadTime++;
                        }
                        if (COUNT_TIME == mCurUploadTime) {
                            // uploadPlayProgress reads mCurUploadTime before the reset, so 120 is
                            // sent for mCourseCode.
                            uploadPlayProgress();
                            mCurUploadTime = 0;
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void uploadPlayProgress() {
        mPresenter.uploadUnicornLiveProgress(mCourseCode, mCurUploadTime);
    }

    @Override
    public void onUploadProgressSuccess() {

    }

    @Override
    public void onUploadProgressFail(String msg) {

    }

    public void setPlayData(PlaybackBean playbackBean, LessonHourBean lessonHourBean, boolean isLookBack, String playStatus) {
        // The lesson shown so far has its progress cached, the upload event posted and its play
        // record written while mLessonId and index are still its own.
        saveCacheData(mMediaControlView.getCurProgress(), mIsFragmentVisible, false);

        // 保存上次播放的进度并且上传
        EventBus.getDefault().post(false, "study/ProgressUploadService/upload");

        // Runs before the fields change, so the record goes under the old lesson id and part.
        savePlayRecord();
        this.playStatus = playStatus;
        mPlaybackBean = playbackBean;
        mLessonHourBean = lessonHourBean;
        mPlayUrl = mPlaybackBean.playUrl;
        mLessonId = mLessonHourBean.lessonId;
        mPlaybackBeanList = lessonHourBean.playInfoList;

        // On the first call both ids become the new lesson. After that, the previous current id
        // becomes the last one. For example, A then B gives last A and current B.
        if (TextUtils.isEmpty(mLastLessionId)) {
            mLastLessionId = mLessonHourBean.lessonId;
        } else {
            mLastLessionId = mCurrentLessionId;
        }
        mCurrentLessionId = mLessonHourBean.lessonId;


        // duration is unboxed into dealDownloadUrl's int parameter, so a lesson without one keeps
        // the earlier download URL.
        if (mLessonHourBean.duration != null) {
            dealDownloadUrl(mPlayUrl, mLessonHourBean.duration);
        }

        switch (lessonHourBean.lessonType) {
            case 1:
                mMediaControlView.setCourseType(true);
                mMediaControlView.setLiveCourseView(true);
                // A live lesson switches to the live layout and lets setLiveTime choose between
                // countdown, finished layout and running live position.
                setLiveTime(mLessonHourBean.startTime, mLessonHourBean.endTime);
                break;
            case 2:
                mMediaControlView.setCourseType(false);
                // mLessonId is already the new lesson, so getIndex returns that lesson's
                // remembered part, or 0. Play starts from that part's URL.
                index = getIndex();
                if (mPlaybackBeanList != null && mPlaybackBeanList.size() > 0) {
                    mPlayUrl = mPlaybackBeanList.get(index).playUrl;
                }
                mMediaControlView.setUpCoursePlayBackBean(mPlaybackBeanList, getIndex());
                bindDataToSelectCourse();
                mMediaControlView.setLiveCourseView(false);
            // Case 2 falls through to default, which only breaks.
            default:
                break;
        }
    }

    // 绑定 回放数据
    private void bindDataToSelectCourse() {
        // With parts, the strip is shown with the remembered part marked selected. Without them,
        // it is hidden. isLookBackCourse records which case applies, and onScreenTurn later passes
        // it to toggleSmallScreen.
        if (mPlaybackBeanList != null && mPlaybackBeanList.size() > 0) {
            isLookBackCourse = true;
            getCurActivity().setAppBarHight(isLookBackCourse, false);
            mMediaControlView.setSmallScreenVideoHeight();
            mSelectCourseLayout.setVisibility(View.VISIBLE);

            mPlaybackBeanList.get(getIndex()).isSelected = true;
            mSelectCourseAdapter.setNewData(mPlaybackBeanList);
        } else {
            isLookBackCourse = false;
            getCurActivity().setAppBarHight(isLookBackCourse, false);
            mSelectCourseLayout.setVisibility(View.GONE);
        }
    }

    // 设置回放列表选中ui
    public void setSelectUI(int position) {
        // 初始化状态
        for (int j = 0; j < mPlaybackBeanList.size(); j++) {
            if (mPlaybackBeanList.get(j).isSelected) {
                PlaybackBean item_1 = mPlaybackBeanList.get(j);
                item_1.isSelected = false;
                mSelectCourseAdapter.setData(j, item_1);
            }
        }
        PlaybackBean item_2 = mPlaybackBeanList.get(position);
        item_2.isSelected = true;
        mSelectCourseAdapter.setData(position, item_2);
    }


    // 替换下载链接
    public void dealDownloadUrl(String url, int duration) {
        // An .flv or .mp4 URL is used as it is. Otherwise the last two dot-separated suffixes are
        // replaced by ".f30.mp4". For example, "video/abc.f20.m3u8" gives ".m3u8" and ".f20", so
        // the result is "video/abc.f30.mp4". This expects at least one dot, and two when the last
        // suffix is neither .flv nor .mp4.
        String currentSuffix = url.substring(url.lastIndexOf("."));
        if (!currentSuffix.equals(".flv") && !currentSuffix.equals(".mp4")) {
            //处理二次过滤的地址 进行一层过滤
            String after = url.substring(0, url.lastIndexOf("."));
            String afterSuffix = after.substring(after.lastIndexOf("."));
            mDownloadUrl = url.replace(afterSuffix + currentSuffix, ".f30.mp4");
        } else {
            mDownloadUrl = url;
        }
        mDownloadDuration = duration;
        // The downloaded flag is worked out again for each new URL.
        mIsDownloaded = judgeIsDownloaded(mDownloadUrl);
    }

    public boolean judgeIsDownloaded(String downloadUrl) {
        if (CurUserInfoCache.isAlreadyLogin()) {
            // True when at least one VideoDownload row matches this URL and the logged-in
            // username. Logged out, it is always false.
            return DataSupport.where("url=? and userId=?", downloadUrl, CurUserInfoCache.username)
                    .find(VideoDownload.class).size() > 0 ? true : false;
        }
        return false;
    }

    @Override
    public boolean isFullSceen() {
        // Goes by the orientation the activity requested, not by the actual screen size.
        return getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    public LivePlayActivity getCurActivity() {
        return (LivePlayActivity) getActivity();
    }


    private StudyProgressCache mStudyProgressCache;

    /**
     * 保存此次播放的进度
     *
     * @param progress
     * @param saveProgress
     */
    public void saveCacheData(int progress, boolean saveProgress, boolean isUpload) {
        // Skips when no view or course detail exists, when progress is at most 3 past the start
        // progress, when progress is 0, or when saving is off. For example, start 100 and progress
        // 103 are skipped, while progress 150 saves start 100 and duration 50.
        if (mMediaControlView == null || response == null) {
            return;
        }
        if (progress - mMediaControlView.getStartProgress() <= 3) {
            Timber.d("少于3秒");
            return;
        }
        if (progress == 0 || !saveProgress) {
            return;
        }
        mStudyProgressCache = new StudyProgressCache();
        mStudyProgressCache.setStartProgress(mMediaControlView.getStartProgress());
        mStudyProgressCache.setDuration(progress - mMediaControlView.getStartProgress());
        mStudyProgressCache.setLessonId(mLessonId);
        mStudyProgressCache.setCourseId(response.course.courseCode);
        mStudyProgressCache.setTotalProgress(mMediaControlView.getTotalProgress());
        mStudyProgressCache.save();

        if (isUpload) {
            EventBus.getDefault().post(false, "study/ProgressUploadService/upload");
        }

        // Moving the start to the saved progress means the next save only counts what is played
        // after this one.
        mMediaControlView.setStartProgress(progress);
    }

    @Subscriber(tag = "study/VideoPlayFragment/stroge")
    public void saveData(boolean isSave) {
        // The posted flag is ignored; visibility decides whether progress is saved.
        saveCacheData(mMediaControlView.getCurProgress(), mIsFragmentVisible, false);
    }

    public void setOnlineNum(long onlineNum) {
        if (mMediaControlView != null) {
            mMediaControlView.setOnlineNum(onlineNum);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsFragmentVisible = true;
        // A paused video resumes on return, unless the mobile-data prompt is showing.
        if ((mDialog == null || !mDialog.isShowing()) && mMediaControlView.isVideoPause()) {
            resumePlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsFragmentVisible = false;
        // The play record and progress are saved before pausing, while the control view still
        // holds the position. pausePlay then records the viewing span.
        savePlayRecord();
        saveCacheData(mMediaControlView.getCurProgress(), true, false);
        if (mMediaControlView.isVideoPlaying()) {
            pausePlay();
        }
        // Counted live seconds not yet uploaded are cached here, and startCountTime sends them
        // later.
        if (mLessonHourBean != null && mLessonHourBean.lessonType == 1) {
            saveUploadProgress();
        }
    }

    private void saveUploadProgress() {
        if (mCurUploadTime != 0) {
            mProgressCache = new UnicornLiveProgressCache();
            mProgressCache.setLearnTime(mCurUploadTime);
            mProgressCache.setCourseCode(mCourseCode);
            mProgressCache.save();
            // The cached seconds are sent from the cache, so the count starts again from zero.
            mCurUploadTime = 0;
        }
    }

    @Override
    public void onDestroy() {
        // Subscriptions are cleared before the base class is destroyed, so the study timer and the
        // live-progress ticker stop first.
        unDispose();
        dispose();
        super.onDestroy();
        // Runs after the base class is destroyed, and stops the progress task and the network
        // callbacks.
        mTimerTaskManager.onRemoveUpdateProgressTask();
        NetworkManager.getInstance().unRegisterObserver(this);
    }

    public void showNetworkTipDialog() {
        if (mDialog == null) {
            // Touching outside does not close it, so one of the two buttons must be chosen. Cancel
            // also clears any waiting list pick.
            mDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setCanceledOnTouchOutside(false)
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.label_not_net_tips)
                    .addAction(R.string.public_cancel_play, (dialog, index) -> {
                        isSelectWaitNetwork = false;
                        dialog.dismiss();
                    })
                    .addAction(R.string.public_comfirm_play, (dialog, index) -> {
                        // Consent lasts for the life of this fragment. After it, later
                        // mobile-network changes no longer pause playback. Consent then loads the
                        // part picked from the list when the prompt came from that pick, or else
                        // re-runs onPlayTurn to start playback.
                        isCanPlayByNetwork = true;
                        if (isSelectWaitNetwork) {
                            isSelectWaitNetwork = false;
                            onSelectItemClick(this.index, mPlaybackBeanList);
                        } else {
                            onPlayTurn();
                        }
                        dialog.dismiss();
                    }).create(R.style.public_DialogTheme2);
        }
        mDialog.show();
    }

    public void dismissNetworkTipDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 记录播放信息
     */
    public void savePlayRecord() {
        // Nothing is written before a lesson is set and onStartPlay has run.
        if (mPlaybackBean == null || !isReadyPlay) {
            return;
        }
        PlaybackInfoBean info = new PlaybackInfoBean();
        // Saves the part index, the current position (as both partPlayDuration and curDuration)
        // and the total, runs calcProportion, and then writes the info under mLessonId.
        info.part = index;
        info.partPlayDuration = mMediaControlView.getCurProgress();
        info.totalDuration = mMediaControlView.getTotalProgress();
        info.curDuration = mMediaControlView.getCurProgress();
        info.calcProportion();
        PlaybackRememberInfoCache.playBackInfoToDisk(mLessonId, info);
    }

    @Override
    public long getSaveProgress() {
        PlaybackInfoBean info = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        // Returns the remembered position in the remembered part, or 0 when none is stored for
        // this lesson.
        return info == null ? 0 : info.partPlayDuration;
    }

    @Override
    public int getIndex() {
        PlaybackInfoBean info = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        return info == null ? 0 : info.part;
    }

    @Override
    public void stopSeekBarUpdate() {
        mTimerTaskManager.stopSeekBarUpdate();
    }

    @Override
    public void scheduleSeekBarUpdate() {
        mTimerTaskManager.scheduleSeekBarUpdate();
    }

    @Override
    public void uploadSensorStartTime(int position) {
        // Only response is checked, while mLessonHourBean.lessonName is read, so a lesson must
        // already be set.
        if (response != null && response.course != null) {
            MobclickAgentUtils.trackStartPlay(getActivity(), response.course.courseCode, mLessonId, mLessonHourBean.lessonName, position, playStatus, getString(R.string.sa_play_type_video));
        }
    }

    @Override
    public void uploadSensorFinishTime(int startPos, int endPos) {
        if (response != null && mLessonHourBean != null) {
            // The watched length is endPos minus startPos. For example, 30 to 95 is tracked as 65.
            MobclickAgentUtils.trackFinishPlay(getActivity(), response.course.courseCode, mLessonId, mLessonHourBean.lessonName, endPos, playStatus, getString(R.string.sa_play_type_video), (endPos - startPos));
        }
    }

    private boolean isLookBackCourse;

    @Override
    public boolean isHasSaveProgress() {
        // True only when the lesson is marked played and its remembered position is not 0.
        if (mLessonId == null) {
            return false;
        }
        boolean played = PlaybackRememberInfoCache.isPlayed(mLessonId);
        if (played) {
            PlaybackInfoBean info = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
            return info.partPlayDuration != 0;
        } else {
            return false;
        }
    }

    public void startProgressUploadService()
    {
        // The extra tells the service that the start came from this video fragment. ContextCompat
        // starts it as a foreground service where the platform needs that.
        Intent intent = new Intent(getActivity(), ProgressUploadService.class);
        intent.putExtra("INTENT_IS_VIDEO_PLAY_FRAGMENT", true);
        ContextCompat.startForegroundService(getActivity(), intent);
    }

    @Override
    public void onLock(boolean isLock) {
    }
}
