/*
 * Drives the on-screen controls of a video player for live classes, replays and recorded course
 * videos, and reports user actions to a UnicornLivePlayContract.View listener that owns the actual
 * playback. The listener pushes player state back through setCurrentState, whose integer codes
 * pick which overlays (loading, retry, network prompt, replay button) are shown and which path
 * playVideo takes. Taps, double taps and scrolls pass through a GestureDetector: taps toggle the
 * control bar, double taps pause or resume, and drags adjust brightness, volume or a previewed
 * seek position that is committed on finger release. The control bar hides itself after a
 * three-second RxJava timer, and a second timer resumes from saved progress. setListener must be
 * called before any click, gesture or state change, and one of setLiveDefaultUI or
 * setLookOrRecordDefaultUI sets the mode and the play permission type.
 */
package com.alnolio.pitaya.app.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.app.hubert.guide.util.ScreenUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.data.utils.VideoUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.statusbar.widget.SystemStatusView;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.UnicornLivePlayContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.VideoQualityBean;
import com.alnolio.pitaya.mvp.model.bean.VideoSpeedBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.alnolio.pitaya.unicorn.view.MediaQualityView;
import com.alnolio.pitaya.unicorn.view.MediaSpeedView;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 第一场景：实时。不能滑动seekbar
 * 第二场景：播放和回看
 * 第三场景：直播预告。无法播放
 */

public class UnicornLiveControlView extends AutoRelativeLayout implements View.OnClickListener, View.OnTouchListener,
        SeekBar.OnSeekBarChangeListener, MediaQualityView.Callback, MediaSpeedView.Callback {

    ViewGroup mRootLayout;
    SystemStatusView statusView;

    //顶部标题部分
    ImageView mFullBack;
    TextView mCourseName;//课程名
    ViewGroup mControlLayout;//全包裹viewgroup
    ViewGroup mLightLayout;
    ViewGroup mVoiceLayout;
    ViewGroup mBottomLayout;//关于底部的操作
    ViewGroup mTopLayout;

    ViewGroup mThumbLayout;
    ImageView mBack;
    ViewGroup mPlayLayout;

    ViewGroup mToastLayout;
    ViewGroup mRetryLayout;
    ViewGroup mNetworkLayout;
    ViewGroup mProgressLayout;
    ViewGroup mSelectVideoLayout;
    ViewGroup mContinueLayout;
    ViewGroup mLLTopBack;

    //在进度时间前后
    TextView mTVcurrentTime;
    TextView mTVtotalTime;

    //圆点时间条
    SeekBar mSeekBar;
    //手势调节进度时的时间条
    SeekBar mSmallSeekBar;

    ImageView mIVfullscreen;
    ImageView mIVback;
    ImageView mIVplay;
    ProgressBar mLoading;
    TextView mTVretry;

    TextView mGogoPlay;
    TextView mAgainPlay;

    RatingBar mLightRatingBar;
    RatingBar mVoiceRatingBar;

    ImageView mVoiceIcon;
    ImageView mPlayIcon;
    TextView mRetryTips;
    ImageView mProgressIcon;
    ImageView mCloseSelectVideoIcon;
    ImageView mSelectVideoIcon;
    ImageView mShareIcon;

    TextView mProgressText;
    TextView mStartPlayText;

    ViewGroup mLiveTimeLayout;
    TextView mLiveWatchCount;

    /**
     * Playback position and length in seconds, as the mm:ss formatting divides both by 60;
     * mDuration is also the upper clamp for gesture seeks.
     */
    private int mCurProgress;
    private int mDuration;

    private Context mContext;
    /**
     * Starts true because the inflated layout shows the controls; showControl and hideControl keep
     * it in step with mControlLayout's visibility.
     */
    private boolean isControlShowing = true;

    private boolean isFullScreen = false;
    /**
     * Stays true only until the first call to setLiveDefaultUI or setLookOrRecordDefaultUI, so
     * that first call leaves the cover and play button visible and later calls hide them.
     */
    private boolean isFirstPlay = true;
    /**
     * Set when a saved-progress resume starts, so that play() re-applies the saved position once
     * the player reports PLAYING, then cleared.
     */
    private boolean isContinuePlay = false;

    /**
     * Holds one of the CURRENT_STATE_* codes, or -1 before playback has started and again after
     * playEnd; -1 routes play actions to the start path instead of pause or resume.
     */
    protected int mCurrentState = -1;
    /**
     * The pending one-second resume timer from handleContinueCachePlay; it is disposed before each
     * reschedule and on detach.
     */
    private Disposable mContinueSubscription;
    /**
     * 0 until a mode is set, 1 after setLiveDefaultUI and 2 after setLookOrRecordDefaultUI; value
     * 1 blocks horizontal seek gestures and lets setLiveTeacherAvator change the live info bar.
     */
    private int classType = 0;

    public UnicornLiveControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        onCreate();
    }

    public UnicornLiveControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        onCreate();
    }

    public UnicornLiveControlView(Context context) {
        super(context);
        this.mContext = context;
        onCreate();
    }

    /**
     * All three constructors end here: the views must exist before initClicks registers listeners
     * on them, and the status bar receiver registered here is unregistered in
     * onDetachedFromWindow.
     */
    private void onCreate() {
        initViews();
        initClicks();
        statusView.registerStatusBarReceiver();
    }

    /**
     * Every listed view routes to onClick, which switches on the view id, so a new clickable view
     * needs both a listener here and a case there. The touch listener on this view feeds onTouch,
     * which ends drag gestures.
     */
    private void initClicks() {
        mIVfullscreen.setOnClickListener(this);
        mIVback.setOnClickListener(this);
        mBack.setOnClickListener(this);

        mPlayIcon.setOnClickListener(this);
        mPlayLayout.setOnClickListener(this);

        mSeekBar.setOnSeekBarChangeListener(this);

        mTVretry.setOnClickListener(this);

        mGogoPlay.setOnClickListener(this);
        mAgainPlay.setOnClickListener(this);

        mSelectVideoIcon.setOnClickListener(this);
        mShareIcon.setOnClickListener(this);
        mCloseSelectVideoIcon.setOnClickListener(this);

        mTvQuality.setOnClickListener(this);
        mTvSpeed.setOnClickListener(this);

        setOnTouchListener(this);
    }

    /**
     * Only TYPE_NORMAL (also the default) and TYPE_NORMAL_NO_BUY may play. Every other type
     * shows mTipText as a toast instead.
     */
    public int mType = TYPE_NORMAL;

    /**
     * Binds each field to the layout inflated into this view, and wires the quality and speed
     * panels to call back into this class. The GestureDetector built here is used by both onTouch
     * and onTouchEvent.
     */
    private void initViews() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_niu_video_play, this);
        mRootLayout = view.findViewById(R.id.root_view);

        mFullBack = view.findViewById(R.id.iv_full_back);
        mLLTopBack = view.findViewById(R.id.ll_top_back);

        statusView = view.findViewById(R.id.status_bar);

        mCourseName = view.findViewById(R.id.tv_course_name);
        mControlLayout = view.findViewById(R.id.layout_video_control);

        mLightLayout = view.findViewById(R.id.ll_light_layout);
        mVoiceLayout = view.findViewById(R.id.ll_voice_layout);

        mBottomLayout = view.findViewById(R.id.layout_bottom);
        mTopLayout = view.findViewById(R.id.layout_top);
        mThumbLayout = view.findViewById(R.id.thumb);

        mBack = view.findViewById(R.id.ii_back);

        mPlayLayout = view.findViewById(R.id.ll_play_layout);

        mToastLayout = view.findViewById(R.id.rl_toast_layout);
        mRetryLayout = view.findViewById(R.id.ll_retry_layout);
        mNetworkLayout = view.findViewById(R.id.ll_network_layout);
        mProgressLayout = view.findViewById(R.id.ll_progress_layout);
        mSelectVideoLayout = view.findViewById(R.id.rl_selecte_video_layout);
        mContinueLayout = view.findViewById(R.id.rl_continue_layout);
        mContinueLayout.setVisibility(GONE);

        mTVcurrentTime = view.findViewById(R.id.current);
        mTVtotalTime = view.findViewById(R.id.total);

        mSeekBar = view.findViewById(R.id.progress);
        mSmallSeekBar = view.findViewById(R.id.seekbar_small);

        mIVfullscreen = view.findViewById(R.id.fullscreen);
        mIVback = view.findViewById(R.id.back);
        mIVplay = view.findViewById(R.id.iv_play);
        mLoading = view.findViewById(R.id.loading);

        mTVretry = view.findViewById(R.id.tv_retry);
        mGogoPlay = view.findViewById(R.id.tv_goto_play);
        mAgainPlay = view.findViewById(R.id.tv_again_play);

        mLightRatingBar = view.findViewById(R.id.rb_light);
        mVoiceRatingBar = view.findViewById(R.id.rb_voice);

        mVoiceIcon = view.findViewById(R.id.iv_voice);
        mPlayIcon = view.findViewById(R.id.iv_play_icon);
        mRetryTips = view.findViewById(R.id.tv_retry_tips);

        mProgressIcon = view.findViewById(R.id.iv_progress_icon);
        mCloseSelectVideoIcon = view.findViewById(R.id.iv_close_select_course);

        mSelectVideoIcon = view.findViewById(R.id.iv_select_video);
        mShareIcon = view.findViewById(R.id.iv_share_img);

        mProgressText = view.findViewById(R.id.iv_progress_text);
        mStartPlayText = view.findViewById(R.id.tv_free_play);

        mLiveTimeLayout = view.findViewById(R.id.rl_live_time);
        mLiveWatchCount = view.findViewById(R.id.tv_online_count);


        mediaQualityView = view.findViewById(R.id.quality_view);
        mediaSpeedView = view.findViewById(R.id.speed_view);
        mediaQualityView.setCallback(this);
        mediaSpeedView.setCallback(this);

        mTvQuality = view.findViewById(R.id.tv_quality);
        mTvSpeed = view.findViewById(R.id.tv_speed);

        mGestureDetector = new GestureDetector(mContext, new MyGestureDetector());
        // The share icon starts invisible, and both screen-mode toggles set it invisible again, so
        // no shown path makes it visible.
        mShareIcon.setVisibility(INVISIBLE);
        //判断是否是个人用户。直播间
        if (UnicornDataHelper.isPersonalUser(mContext)) {
            mLiveTimeLayout.setVisibility(View.GONE);
        }

    }

    private int mSelectedPosition = 0;
    /**
     * Becomes true once the user agrees to play on a non-Wi-Fi connection; nothing in this class
     * sets it back to false, so the mobile-data prompt is shown at most until then.
     */
    private boolean isCanPlayByNetwork;
    private List<PlaybackBean> mPlaybackBeanList;//回看，课程视频列表，记录点击的position,然后定位
    /**
     * Last quality applied through updateVideoQuality; mVideoQualityList holds the full list given
     * to the quality panel.
     */
    private VideoQualityBean mDefaultVideoQuality;
    private List<VideoQualityBean> mVideoQualityList;

    /**
     * Dispatches every registered click by view id. Most branches change visible overlays and then
     * ask mLiveView to act, so visibility updates happen here while playback changes come back
     * later through setCurrentState.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ii_back:
            case R.id.back:
                mLiveView.onBack();
                break;

            case R.id.tv_quality:
                showQualityView();
                break;
            case R.id.tv_speed:
                showSpeedView();
                break;
            case R.id.iv_select_video:
                hideControl();
                mSelectVideoLayout.setVisibility(VISIBLE);
                break;
            case R.id.iv_close_select_course:
                startAnimation();
                mSelectVideoLayout.setVisibility(INVISIBLE);
                break;
            case R.id.iv_share_img:
                // The share action requires this view to sit inside a VideoLiveActivity; any other
                // host context throws a ClassCastException at this cast.
                VideoLiveActivity videoLiveActivity = (VideoLiveActivity) mContext;
                videoLiveActivity.showShare(view);
                break;
            case R.id.fullscreen:
                // Fullscreen state flips here and is reported to mLiveView; setFullScreen updates
                // the same flag and UI when the host changes orientation itself.
                KeyboardUtil.hideKeyboard(this);
                if (isFullScreen) {
                    isFullScreen = false;
                    toggleSmallScreenUI();
                    mLiveView.onSmallScreen();
                } else {
                    toggleFullScreenUI();
                    mLiveView.onFullScreen();
                    isFullScreen = true;
                }
                break;
            case R.id.iv_play_icon:
                handlePlayOrPause();
                break;
            case R.id.ll_play_layout:
                playVideo();
                break;
            case R.id.tv_goto_play:
                //区分状态

                isCanPlayByNetwork = true;
                startAnimation();

                mRetryLayout.setVisibility(INVISIBLE);
                mNetworkLayout.setVisibility(INVISIBLE);
                mLoading.setVisibility(VISIBLE);

                // With no playback yet, it starts from the beginning and also schedules the
                // saved-progress resume; otherwise it resumes the paused stream.
                if (mCurrentState == -1) {
                    handleContinueCachePlay();
                    mLiveView.onStartPlay();

                } else {
                    mLiveView.onResumePlay();
                }
                break;
            case R.id.tv_retry:
                retryVideo();
                break;
            case R.id.tv_again_play:
                mAgainPlay.setVisibility(View.INVISIBLE);
                if (mLiveView.isLiveClass()) {
                    mLiveView.onStartPlay();
                } else {
                    // Replays a recorded course from the first item at position 0 and moves the
                    // selection to the listener's current index; the chat data clear event is
                    // posted with 0 as its payload.
                    mLiveView.setLookOrRecordUrl(mPlaybackBeanList.get(0).playUrl, 0L);
                    mSelectedPosition = 0;
                    mLiveView.setSelectUI(mLiveView.getIndex());
                    EventBus.getDefault().post( 0, "CLEAR_CHAT_DATA");
                }
                break;
        }
    }

    /**
     * Entry point for the center play button: in the -1 state it runs the first-play checks,
     * otherwise it toggles pause and resume.
     */
    public void playVideo() {
        if (isUnKnownState()) {
            handleFirstPlay();
        } else {
            handlePlayOrPause();
        }
    }


    /**
     * Does nothing unless the listener reports saved progress. Otherwise, after one second it
     * loads the saved video index at the saved position, records that index as selected and marks
     * isContinuePlay. For example, a save of index 2 at 300 s loads mPlaybackBeanList item 2
     * starting at 300 and sets progress to 300. mPlaybackBeanList must already hold that index.
     */
    public void handleContinueCachePlay() {
        if (mLiveView.isHasSaveProgress()) {
            unsubscribe(mContinueSubscription);
            // Any earlier pending resume is disposed first, so repeated start clicks schedule only
            // one resume.
            mContinueSubscription = Observable.timer(1, TimeUnit.SECONDS)
                    .compose(DefaultTransformer.io_main())
                    .subscribe(aLong -> {
                        mLoading.setVisibility(View.VISIBLE);
                        mLiveView.setSensorStartPlayProgress((int) mLiveView.getSaveProgress());
                        PlaybackBean curVideo = mPlaybackBeanList.get(mLiveView.getSaveProgressIndex());
                        mLiveView.setLookOrRecordUrl(curVideo.playUrl, (long) mLiveView.getSensorStartProgress());
                        // The saved position is applied again in play() once the player reports
                        // PLAYING, in case the player ignores the start offset while still
                        // loading.
                        isContinuePlay = true;
                        mSelectedPosition = mLiveView.getSaveProgressIndex();
                        mLiveView.setPlayProgress((int) mLiveView.getSaveProgress());
                        mLiveView.setStartPlayProgress((int) mLiveView.getSaveProgress());
                        mLiveView.setSelectUI(mLiveView.getSaveProgressIndex());

                    });
        }
    }


    /**
     * Set only by doPlay. Until then showControl always shows the start overlay with its text,
     * whatever the playback state.
     */
    private boolean clickPlayAction;

    /**
     * Three gates run in order: a user who is not logged in is sent to login, an invalid URL
     * aborts silently, and a type other than TYPE_NORMAL or TYPE_NORMAL_NO_BUY shows mTipText.
     * Only after these does it pause, resume or start by mCurrentState; LOADING, COMPLETE and
     * ERROR do nothing.
     */
    private void handlePlayOrPause() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            if (!mLiveView.isUrlValid()) {
                return;
            }
            if (mType == TYPE_NORMAL || mType == TYPE_NORMAL_NO_BUY) {
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    mLiveView.onPausePlay();
                    mIVplay.setImageResource(R.mipmap.icon_live_play);
                } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                    mIVplay.setImageResource(R.mipmap.icon_live_stop);
                    mLiveView.onResumePlay();
                } else if (mCurrentState == -1) {
                    startAnimation();
                    mPlayLayout.setVisibility(INVISIBLE);
                    mThumbLayout.setVisibility(INVISIBLE);
                    mAgainPlay.setVisibility(View.INVISIBLE);
                    // Without Wi-Fi and without earlier consent, the mobile-data prompt replaces
                    // playback; its continue button leads to the tv_goto_play branch.
                    if (!isCanPlayByNetwork && !DeviceUtils.isWifiOpen(mContext)) {
                        mNetworkLayout.setVisibility(VISIBLE);
                    } else {
                        mLoading.setVisibility(VISIBLE);
                        mLiveView.onStartPlay();
                        mPlayIcon.setImageResource(R.mipmap.icon_pause);
                        // The resume timer runs after onStartPlay, so a saved position replaces
                        // the fresh start one second later.
                        handleContinueCachePlay();
                    }
                }
            } else {
                ArmsUtils.makeText(GlobalContext.getContext(), mTipText);
            }
        } else {
            mLiveView.login();
        }
    }

    /**
     * Same login, URL and type gates as handlePlayOrPause. Here the pause-or-start choice uses
     * isPlaying alone, and the saved-progress resume is scheduled in both cases.
     */
    private void handleFirstPlay() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            if (!mLiveView.isUrlValid()) {
                return;
            }
            if (mType == TYPE_NORMAL || mType == TYPE_NORMAL_NO_BUY) {
                startAnimation();
                mPlayLayout.setVisibility(INVISIBLE);
                mThumbLayout.setVisibility(INVISIBLE);
                if (!isCanPlayByNetwork && !DeviceUtils.isWifiOpen(mContext)) {
                    mNetworkLayout.setVisibility(VISIBLE);
                } else {
                    if (isPlaying()) {
                        mLiveView.onPausePlay();
                    } else {
                        mLoading.setVisibility(VISIBLE);
                        mLiveView.onStartPlay();
                    }
                    handleContinueCachePlay();
                }
            } else {
                ArmsUtils.makeText(GlobalContext.getContext(), mTipText);
            }
        } else {
            mLiveView.login();
        }
    }


    //时间加载的数据

    public void setSeekBarDatas(int duration, int curProgress) {
        // Stores seconds, pushes them to the main seek bar and refreshes both time labels; the
        // stored duration also bounds gesture seeks in showProgressDialog.
        mCurProgress = curProgress;
        mDuration = duration;
        mSeekBar.setProgress(mCurProgress);
        mSeekBar.setMax(mDuration);
        setSeekBarTime(mDuration, mCurProgress);
    }

    /**
     * Formats seconds as minutes and seconds with no hour field, so 125 gives 02:05 and 3725 gives
     * 62:05.
     */
    private void setSeekBarTime(int duration, int curProgress) {
        mTVcurrentTime.setText(String.format(Locale.getDefault(), "%02d:%02d", curProgress / 60, curProgress % 60));
        mTVtotalTime.setText(String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60));
    }

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, meaning the user is dragging
     * the seek bar.
     */
    private boolean mStartSeek;

    /**
     * The current-time label follows every change, but TAG_PROGRESS_CHANGE is posted only outside
     * a user drag, so dragging does not broadcast each intermediate value.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mTVcurrentTime.setText(String.format(Locale.getDefault(), "%02d:%02d", progress / 60, progress % 60));
        if (!mStartSeek) {
            EventBus.getDefault().post(mSeekBar.getProgress(), "TAG_PROGRESS_CHANGE");
        }

    }


    /**
     * Cancels the auto-hide timer so the bar stays visible while the thumb is held.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mStartSeek = true;
        unsubscribe(mViewsSubscription);
    }

    /**
     * Commits the dropped position to the listener, posts it as SEEK_DRAG, and restarts the
     * three-second hide timer.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mStartSeek = false;
        mLiveView.setPlayProgress(seekBar.getProgress());
        EventBus.getDefault().post(seekBar.getProgress(), "SEEK_DRAG");
        scheduleHideBarViews();
    }

    /**
     * Turns raw touches into control actions; onScroll reads and sets the gesture flags in the
     * outer class, which onTouch clears when the finger lifts.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

        /**
         * Returning true on down keeps GestureDetector tracking the stream, so taps, double taps
         * and scrolls can be recognised.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }


        /**
         * A confirmed single tap closes the episode list and both quality and speed panels before
         * toggling the control bar, so one tap dismisses any open panel.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (mSelectVideoLayout.getVisibility() == VISIBLE) {
                mSelectVideoLayout.setVisibility(INVISIBLE);
            }
            mediaQualityView.setVisibility(GONE);
            mediaSpeedView.setVisibility(GONE);
            toggleControlVisibility();
            return super.onSingleTapConfirmed(e);
        }

        /**
         * Toggles between playing and paused only; in loading, complete, error or the -1 state a
         * double tap is consumed and ignored.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            switch (mCurrentState) {
                case CURRENT_STATE_PLAYING:
                    mLiveView.onPausePlay();
                    break;
                case CURRENT_STATE_PAUSE:
                    mLiveView.onResumePlay();
                    break;
                default:
                    break;
            }
            return true;
        }

        /**
         * 1.点击位置在屏幕的右半边 声音调节
         * 点击位置在屏幕的左半边 亮度调节
         * 2.滑动方式，垂直为声音和亮度调节
         * 横向为进度调节
         */

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Gestures are ignored unless playing. The full-screen and small-screen branches set
            // the same flags and differ only in assignment order. A scroll counts as vertical when
            // its vertical distance is more than three times the horizontal one, and horizontal in
            // the reverse case; anything in between picks no new mode. Once isGesturing is set,
            // the chosen mode stays until ACTION_UP in onTouch. A touch that starts exactly at the
            // screen's midpoint starts neither brightness nor volume.
            if (!isPlaying()) {
                return false;
            }
            if (isFullScreen) {
                // For example, distanceY 30 and distanceX 5 is vertical (30 > 15), while 10 and 5
                // picks no mode on this event.
                if (Math.abs(distanceY) > Math.abs(distanceX) * 3) {
                    //亮度调节 或 声音调节
                    if (e1.getX() < ScreenUtils.getScreenWidth(mContext) / 2) {
                        //点在左半部分，调节亮度
                        if (!isGesturing) {
                            mBrightness = true;
                            isGesturing = true;

                        }
                    } else if (e1.getX() > ScreenUtils.getScreenWidth(mContext) / 2) {
                        //点在右半部分，调节声音
                        if (!isGesturing) {
                            mChangeVolume = true;
                            isGesturing = true;
                        }
                    }
                } else if (Math.abs(distanceX) > Math.abs(distanceY) * 3) {
                    //左右滑动
                    //记录起始进度
                    if (!mChangePosition) {
                        // The starting position is read from the player on each horizontal event
                        // until mChangePosition is set, then kept so each scroll adds to the
                        // previewed value.
                        mTempProgress = mLiveView.getCurPlayingProgress();
                    }
                    //判断是否是直播间页面。
                    if (!isGesturing && classType != 1) {
                        isGesturing = true;
                        mChangePosition = true;
                    }
                }
            } else {
                // Mirrors the full-screen branch so small-screen drags get the same brightness,
                // volume and seek behaviour.
                if (Math.abs(distanceY) > Math.abs(distanceX) * 3) {
                    //亮度调节 或 声音调节
                    if (e1.getX() < ScreenUtils.getScreenWidth(mContext) / 2) {
                        //点在左半部分，调节亮度
                        if (!isGesturing) {
                            isGesturing = true;
                            mBrightness = true;
                        }
                    } else if (e1.getX() > ScreenUtils.getScreenWidth(mContext) / 2) {
                        //点在右半部分，调节声音
                        if (!isGesturing) {
                            isGesturing = true;
                            mChangeVolume = true;
                        }
                    }
                } else if (Math.abs(distanceX) > Math.abs(distanceY) * 3) {
                    //左右滑动
                    //记录起始进度
                    if (!mChangePosition) {
                        mTempProgress = mLiveView.getCurPlayingProgress();
                    }
                    //判断是否是直播间页面
                    if (!isGesturing && classType != 1) {
                        isGesturing = true;
                        mChangePosition = true;
                    }
                }
            }
            // Only one mode acts per event, in this priority order, and it keeps acting on later
            // events because the flags persist through the drag.
            if (mBrightness) {
                showLightDialog(distanceY);
            } else if (mChangeVolume) {
                showVoiceDialog(distanceY);
            } else if (mChangePosition) {
                showProgressDialog(distanceX);
            }
            return false;
        }

    }

    /**
     * Clears and recycles the tracker and drops the reference, so the next onTouchEvent obtains a
     * new one.
     */
    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Created lazily in onTouchEvent and fed every event there; showProgressDialog reads its
     * horizontal velocity.
     */
    private VelocityTracker mVelocityTracker;


    //视频质量/速度选择
    MediaQualityView mediaQualityView;
    MediaSpeedView mediaSpeedView;
    TextView mTvQuality;
    TextView mTvSpeed;

    /**
     * Shows the quality panel and toggles the control bar, which hides the bar when it is showing,
     * so the panel replaces the controls.
     */
    public void showQualityView() {
        mediaQualityView.setVisibility(VISIBLE);
        toggleControlVisibility();
    }

    public void showSpeedView() {
        mediaSpeedView.setVisibility(VISIBLE);
        toggleControlVisibility();
    }

    /**
     * The list is stored even when null or empty, but then the label and panel are left as they
     * were. With a non-empty list, curVideoQuality must not be null because its short title is
     * read.
     */
    public void setVideoQualityList(List<VideoQualityBean> videoQualityList, VideoQualityBean curVideoQuality) {
        mVideoQualityList = videoQualityList;
        if (mVideoQualityList == null || mVideoQualityList.size() == 0) {
            return;
        }
        setQualityShow(curVideoQuality.shortTitle);
        mediaQualityView.setVideoQualityList(mVideoQualityList);
    }

    public void setQualityShow(String qualityTitle) {
        mTvQuality.setVisibility(VISIBLE);
        mTvQuality.setText(qualityTitle);
    }

    public void setSpeedShow(String speedTitle) {
        mTvSpeed.setVisibility(VISIBLE);
        mTvSpeed.setText(speedTitle);
    }

    /**
     * Shows the speed label without changing its text, keeping whatever the last
     * setSpeedShow(String) or layout default set.
     */
    public void setSpeedShow() {
        mTvSpeed.setVisibility(VISIBLE);
    }


    /**
     * Records the quality as the current one and updates the label; it does not switch streams,
     * which onQualitySelect does separately.
     */
    public void updateVideoQuality(VideoQualityBean videoQualityBean) {
        mDefaultVideoQuality = videoQualityBean;
        setQualityShow(mDefaultVideoQuality.shortTitle);
    }

    /**
     * Registered on this view in initClicks. On finger lift after a drag it hides all three
     * adjustment overlays, frees the velocity tracker, and for a seek commits mTempProgress to the
     * seek bar and player, then clears the gesture flags.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int touchAction = event.getAction();
        // A lift with no active mode, such as after a tap, skips this cleanup so taps are not
        // treated as seeks.
        if (touchAction == MotionEvent.ACTION_UP && (mChangePosition || mChangeVolume || mBrightness)) {
            startAnimation();
            mLightLayout.setVisibility(INVISIBLE);
            mVoiceLayout.setVisibility(INVISIBLE);
            mProgressLayout.setVisibility(INVISIBLE);
            releaseVelocityTracker();
            if (mChangePosition) {
                setSeekBarDatas(mDuration, mTempProgress);
                mLiveView.setPlayProgress(mTempProgress);
            }
            resetGesture();
        }
        // Only events on the layout_video_control view are passed to the detector here; returning
        // false otherwise lets onTouchEvent handle them, which also feeds the detector.
        if (v.getId() == R.id.layout_video_control) {
            //将滑动事件交给GestureDetector来处理
            return mGestureDetector.onTouchEvent(event);
        }
        return false;
    }

    GestureDetector mGestureDetector;

    /**
     * Records each event for velocity before the detector sees it, so showProgressDialog can read
     * the speed of the current drag.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Switches showControl from the start-overlay layout to the state-aware play and pause layout;
     * nothing in this class clears it.
     */
    public void doPlay() {
        clickPlayAction = true;
    }

    /**
     * Closes the panel, updates the label, and asks the listener to switch streams to the chosen
     * quality.
     */
    @Override
    public void onQualitySelect(VideoQualityBean mQuality) {
        mediaQualityView.setVisibility(GONE);
        updateVideoQuality(mQuality);
        mLiveView.switchStream(mQuality);
    }

    /**
     * Closes the panel, shows the speed title, and passes the numeric speed to the listener.
     */
    @Override
    public void onSpeedChange(VideoSpeedBean mVideoSpeed) {
        mediaSpeedView.setVisibility(GONE);
        setSpeedShow(mVideoSpeed.title);
        mLiveView.setRate(mVideoSpeed.speed);
    }

    /**
     * Shown when play is refused. Only the three non-playable types assign it, so it keeps any
     * earlier value when the type changes back to a playable one.
     */
    private String mTipText;

    /**
     * Sets the play permission type and the cover text. The two playable types get fixed labels,
     * the three others store their message in mTipText, and unknown values change only mType.
     */
    public void setNoPlayDefaultUI(int type) {
        mType = type;
        switch (mType) {
            case TYPE_NORMAL:
                mStartPlayText.setText(R.string.label_start_play);
                break;
            case TYPE_NORMAL_NO_BUY:
                mStartPlayText.setText(R.string.label_free_play);
                break;
            case TYPE_LIVE_NO_BUY:
                mTipText = ArmsUtils.getString(GlobalContext.getContext(), R.string.label_please_buy);
                mStartPlayText.setText(mTipText);
                break;
            case TYPE_BEFORE_TIME:
                mTipText = ArmsUtils.getString(GlobalContext.getContext(), R.string.label_live_no_start);
                mStartPlayText.setText(mTipText);
                break;
            case TYPE_END_TIME:
                mTipText = ArmsUtils.getString(GlobalContext.getContext(), R.string.hint_broadcast_end_tip2);
                mStartPlayText.setText(mTipText);
                break;
            default:
        }
    }


    /**
     * Live mode hides the episode selector, seek bar and current-time label, because a live stream
     * has no seekable position; the total-time label is reused by setLiveTime as an elapsed timer.
     */
    public void setLiveDefaultUI(String courseName, int type) {
        classType = 1;
        mSelectVideoIcon.setVisibility(View.GONE);
        mSeekBar.setVisibility(View.INVISIBLE);
        mTVcurrentTime.setVisibility(View.INVISIBLE);
        mTVtotalTime.setVisibility(View.VISIBLE);

        setNoPlayDefaultUI(type);
        mCourseName.setText(courseName);

        // Mode changes after the first one hide the cover and play button, so a refreshed live
        // session does not show the start overlay again.
        if (!isFirstPlay) {
            mPlayLayout.setVisibility(View.INVISIBLE);
            mThumbLayout.setVisibility(View.INVISIBLE);
        }
        isFirstPlay = false;

    }


    /**
     * Replay mode shows the seek bar and both time labels and stores the episode list used by
     * handleContinueCachePlay, onSelectCourse and the replay button.
     */
    public void setLookOrRecordDefaultUI(List<PlaybackBean> playbackList, String courseName, int type) {
        mPlaybackBeanList = playbackList;
        classType = 2;
        mSelectVideoIcon.setVisibility(View.GONE);
        mSeekBar.setVisibility(View.VISIBLE);
        mTVcurrentTime.setVisibility(View.VISIBLE);
        mTVtotalTime.setVisibility(View.VISIBLE);

        //判断是不是个人用户

        if (!UnicornDataHelper.isPersonalUser(mContext)) {
            mLiveTimeLayout.setVisibility(View.INVISIBLE);
        } else {
            mLiveTimeLayout.setVisibility(View.GONE);
        }

        mCourseName.setText(courseName);
        setNoPlayDefaultUI(type);

        // On a later mode change it also schedules the saved-progress resume, because the cover
        // that would lead to it is hidden here.
        if (!isFirstPlay) {
            mPlayLayout.setVisibility(View.INVISIBLE);
            mThumbLayout.setVisibility(View.INVISIBLE);
            handleContinueCachePlay();
        }
        isFirstPlay = false;
    }


    /**
     * The three mode flags are mutually exclusive by onScroll's use of isGesturing; mTempProgress
     * is the previewed seek target in seconds.
     */
    protected boolean mChangeVolume = false;
    protected boolean mChangePosition = false;
    protected boolean mBrightness = false;
    private boolean isGesturing = false;
    int mTempProgress = 0;

    /**
     * Called after each finished drag so the next scroll picks its mode again.
     */
    private void resetGesture() {
        mChangeVolume = false;
        mChangePosition = false;
        mBrightness = false;
        isGesturing = false;
    }

    /**
     * 描述	点击失败布局的重试按钮
     */
    public void retryVideo() {
        // Does nothing without a network connection. Otherwise it re-applies the mobile-data
        // check, pausing and showing the prompt, before choosing between a fresh start in the -1
        // state and a resume.
        boolean netIsConnected = NetworkUtils.netIsConnected(mContext);
        if (netIsConnected) {
            startAnimation();
            mRetryLayout.setVisibility(View.INVISIBLE);
            mNetworkLayout.setVisibility(View.INVISIBLE);
            mLoading.setVisibility(View.VISIBLE);
            if (!isCanPlayByNetwork && !DeviceUtils.isWifiOpen(mContext)) {
                mLiveView.onPausePlay();
                mNetworkLayout.setVisibility(VISIBLE);

            } else if (mCurrentState == -1) {
                mLiveView.onStartPlay();
            } else {
                mLiveView.onResumePlay();
            }
        }
    }

    //滑动显示
    private void showProgressDialog(float distanceX) {
        mediaQualityView.setVisibility(GONE);
        if (isControlShowing) {
            hideControl();
        }
        // Units are pixels per second, and xVelocity is the horizontal speed.
        // Each scroll event moves the preview by 80 s above 1500 px/s, by 40 s above 800 px/s, and
        // by 1 s otherwise.
        mVelocityTracker.computeCurrentVelocity(1000);
        // Scroll events can arrive with little tracked movement, in which case the velocity is
        // near 0 and each event moves only 1 second.
        int xVelocity = Math.abs((int) mVelocityTracker.getXVelocity());
        mProgressLayout.setVisibility(View.VISIBLE);
        // GestureDetector gives the distance as last position minus current, so a positive
        // distanceX means the finger moved left, which rewinds. For example, at 100 s with a 1000
        // px/s leftward drag the preview becomes 60 s.
        if (distanceX > 0) {
            mProgressIcon.setImageResource(R.mipmap.icon_video_before);
            if (xVelocity > 1500) {
                mTempProgress = mTempProgress - 80;
            } else if (xVelocity > 800) {
                mTempProgress = mTempProgress - 40;
            } else {
                mTempProgress = mTempProgress - 1;
            }
        } else {
            mProgressIcon.setImageResource(R.mipmap.icon_video_later);
            if (xVelocity > 1500) {
                mTempProgress = mTempProgress + 80;
            } else if (xVelocity > 800) {
                mTempProgress = mTempProgress + 40;
            } else {
                mTempProgress = mTempProgress + 1;
            }
        }
        // Clamps the preview to the video, so a 40 s rewind from 20 s gives 0, and forward past
        // the end gives mDuration.
        if (mTempProgress < 0) {
            mTempProgress = 0;
        } else if (mTempProgress > mDuration) {
            mTempProgress = mDuration;
        }
        // The overlay shows target over total, for example 01:00 / 45:00.
        String text =
                String.format(Locale.getDefault(), "%02d:%02d", mTempProgress / 60, mTempProgress % 60) + " / " +
                        String.format(Locale.getDefault(), "%02d:%02d", mDuration / 60, mDuration % 60);
        mProgressText.setText(text);

        // Mirrors the target on the small overlay bar; nothing reaches the player until the finger
        // lifts in onTouch.
        mSmallSeekBar.setMax(mDuration);
        mSmallSeekBar.setProgress(mTempProgress);
    }


    /**
     * Hides the control bar and quality panel, then lets VideoUtils change the volume by the
     * scroll distance. The returned level drives the rating bar, and a level of 0 switches to the
     * muted icon.
     */
    private void showVoiceDialog(float distanceY) {
        mediaQualityView.setVisibility(GONE);
        if (isControlShowing) {
            hideControl();
        }
        mVoiceLayout.setVisibility(View.VISIBLE);
        int voice = VideoUtils.setAudioValue(mContext, (int) distanceY);
        if (voice == 0) {
            mVoiceIcon.setImageResource(R.mipmap.icon_voice_off);
        } else {
            mVoiceIcon.setImageResource(R.mipmap.icon_voice_on);
        }
        mVoiceRatingBar.setRating(voice);
    }

    /**
     * Brightness is applied to the host window, so mContext must be an Activity. The returned
     * value is multiplied by 10 to fill the rating bar.
     */
    private void showLightDialog(float distanceY) {
        mediaQualityView.setVisibility(GONE);
        if (isControlShowing) {
            hideControl();
        }
        mLightLayout.setVisibility(View.VISIBLE);
        float light = VideoUtils.setLightValue((Activity) mContext, (int) distanceY);
        mLightRatingBar.setRating(light * 10.0f);
    }


    /**
     * Showing the bar also starts the three-second auto-hide; hiding it cancels nothing, so a
     * pending timer may still call hideControl again.
     */
    private void toggleControlVisibility() {
        if (isControlShowing) {
            hideControl();
        } else {
            showControl();
            scheduleHideBarViews();
        }
    }

    /**
     * In full screen the top back row is shown and the live info bar is pushed down to 60 dp. The
     * play layout depends on clickPlayAction and the current state. The system status bar is
     * hidden while the controls are visible.
     */
    private void showControl() {
        isControlShowing = true;
        mControlLayout.setVisibility(View.VISIBLE);
        if (isFullScreen) {
            mLLTopBack.setVisibility(View.VISIBLE);
            changeTopMargin(60);
        } else {
            mLLTopBack.setVisibility(View.GONE);
        }
        // For example, after doPlay in the LOADING state no branch matches, so the center button
        // is hidden.
        if (clickPlayAction) {
            if (isPlaying()) {
                mPlayLayout.setVisibility(View.VISIBLE);
                mStartPlayText.setVisibility(View.GONE);
                mIVplay.setImageResource(R.mipmap.icon_live_stop);
            } else if (isPausing() || isComplete()) {
                mPlayLayout.setVisibility(View.VISIBLE);
                mIVplay.setImageResource(R.mipmap.icon_live_play);
            } else {
                mPlayLayout.setVisibility(View.GONE);
            }
        } else {
            mPlayLayout.setVisibility(View.VISIBLE);
            mStartPlayText.setVisibility(View.VISIBLE);
            mIVplay.setImageResource(R.mipmap.icon_live_play);
        }
        mLiveView.showSystemStatus(!isControlShowing);
    }

    /**
     * Hides the bar, the center button and the top back row, moves the live info bar up to 10 dp,
     * and asks the listener to show the system status bar again.
     */
    private void hideControl() {
        isControlShowing = false;
        mControlLayout.setVisibility(View.GONE);
        mPlayLayout.setVisibility(View.GONE);
        mLLTopBack.setVisibility(View.GONE);
        changeTopMargin(10);
        mLiveView.showSystemStatus(!isControlShowing);
    }

    private Disposable mViewsSubscription;

    /**
     * Restarts the auto-hide: any pending timer is disposed so only the latest call hides the
     * controls, 3000 ms later.
     */
    private void scheduleHideBarViews() {
        //延时隐藏
        unsubscribe(mViewsSubscription);
        mViewsSubscription = Observable.timer(3000, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(aLong -> hideControl());
    }

    public boolean isPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    public boolean isPausing() {
        return mCurrentState == CURRENT_STATE_PAUSE;
    }

    public boolean isComplete() {
        return mCurrentState == CURRENT_STATE_COMPLETE;
    }

    public boolean isLoading() {
        return mCurrentState == CURRENT_STATE_LOADING;
    }

    /**
     * True before playback has ever started and after playEnd, when the next play action has to
     * start the stream again.
     */
    public boolean isUnKnownState() {
        return mCurrentState == -1;
    }


    public boolean isFullScreen() {
        return isFullScreen;
    }

    /**
     * Lets the host set full screen without the click path; unlike the click, it does not call
     * onFullScreen or onSmallScreen on the listener.
     */
    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
        if (isFullScreen) {
            toggleFullScreenUI();
        } else {
            toggleSmallScreenUI();
        }
    }

    /**
     * Hides the small-screen back button, adds the title background, and moves the live info bar
     * to 60 dp.
     */
    private void toggleFullScreenUI() {
        mBack.setVisibility(GONE);
        mShareIcon.setVisibility(INVISIBLE);
        mTopLayout.setBackgroundResource(R.mipmap.bg_video_top_title);
        changeTopMargin(60);
        mLiveView.showSystemStatusColor(true);
        mLLTopBack.setVisibility(VISIBLE);

    }

    /**
     * Changes only the top margin of the live info bar, converting dp to pixels; the delayed
     * transition animates the move.
     */
    private void changeTopMargin(int margin) {
        TransitionManager.beginDelayedTransition(mRootLayout);
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) mLiveTimeLayout.getLayoutParams();
        layoutParams.topMargin = ArmsUtils.dip2px(getContext(), margin);
        mLiveTimeLayout.setLayoutParams(layoutParams);
    }

    /**
     * Removes the title background by passing resource id 0, shows the small-screen back button,
     * and moves the live info bar back to 10 dp.
     */
    private void toggleSmallScreenUI() {
        mTopLayout.setBackgroundResource(0);
        mBack.setVisibility(VISIBLE);
        mShareIcon.setVisibility(INVISIBLE);
        changeTopMargin(10);
        mLiveView.showSystemStatusColor(false);
    }

    public void setCourseName(String name) {
        mCourseName.setText(name);
    }

    /**
     * The argument is not read. In live mode (classType 1) it only shows the info bar for
     * non-personal users and removes it for personal ones.
     */
    public void setLiveTeacherAvator(String avator) {
        if (classType == 1) {
            if (!UnicornDataHelper.isPersonalUser(mContext)) {
                mLiveTimeLayout.setVisibility(View.VISIBLE);
            } else {
                mLiveTimeLayout.setVisibility(View.GONE);
            }
        }
    }


    //直播时间计时器
    public void setLiveTime(long liveTime) {
        // The elapsed live time is shown only while playing, and the label is removed otherwise.
        // The long value is narrowed to int before TimeUtils formats it.
        if (isPlaying()) {
            mTVtotalTime.setVisibility(VISIBLE);
            mTVtotalTime.setText(String.valueOf(TimeUtils.getLiveTime((int) liveTime)));
        } else {
            mTVtotalTime.setVisibility(GONE);
        }

    }

    /**
     * Shows the count with the online suffix appended, for example 25 becomes 25人在线.
     */
    public void setLiveWatchCount(long liveWatchCount) {
        mLiveWatchCount.setText(String.valueOf(liveWatchCount) + "人在线");
    }

    //设置播放的状态获取常量。

    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * Called by the listener when the player changes state. The code is stored before updating
     * overlays, so helpers called here see the new state; playEnd then overwrites it with -1.
     */
    public void setCurrentState(int currentState) {
        mCurrentState = currentState;
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                play();
                break;
            case CURRENT_STATE_LOADING:
                loading();
                break;
            case CURRENT_STATE_PAUSE:
                pause();
                break;
            // At the end of a video, a recorded course continues with the listener's next video
            // and syncs the selected index, while the last video shows the replay button.
            case CURRENT_STATE_COMPLETE:
                if (mLiveView.isLastVideo()) {
                    playEnd();
                } else {
                    mLiveView.nextVideo();
                    mSelectedPosition = mLiveView.getIndex();
                    mLiveView.setSelectUI(mLiveView.getIndex());
                }
                break;
            case CURRENT_STATE_ERROR:
                networkError();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the replay button and the small play icon, and resets the state to -1 so the next play
     * action starts the stream rather than resuming.
     */
    private void playEnd() {
        startAnimation();
        mLoading.setVisibility(INVISIBLE);
        mRetryLayout.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(VISIBLE);
        mPlayIcon.setImageResource(R.mipmap.icon_play_small);
        mCurrentState = -1;
    }

    private void loading() {
        startAnimation();
        mLoading.setVisibility(View.VISIBLE);
        mRetryLayout.setVisibility(View.INVISIBLE);
        mNetworkLayout.setVisibility(View.INVISIBLE);
        mAgainPlay.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the retry overlay. Its message depends on connectivity: with a network, the host is
     * treated as not ready yet; without one, it is a load failure.
     */
    private void networkError() {
        startAnimation();
        mRetryLayout.setVisibility(VISIBLE);
        mLoading.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(View.INVISIBLE);

        if (NetworkUtils.netIsConnected(GlobalContext.getContext())) {
            mRetryTips.setText(mContext.getString(R.string.label_teacher_not_ready));
        } else {
            mRetryTips.setText(mContext.getString(R.string.label_load_fail));
        }
    }

    /**
     * Animates the visibility changes that follow within the same frame across the whole root
     * layout.
     */
    private void startAnimation() {
        TransitionManager.beginDelayedTransition(mRootLayout);
    }

    /**
     * Clears loading, retry, network and replay overlays, shows the pause icon, and starts the
     * auto-hide timer.
     */
    private void play() {
        // A pending saved-progress resume is applied once here and then cleared, so later PLAYING
        // reports do not seek back.
        if (isContinuePlay) {
            mLiveView.setPlayProgress((int) mLiveView.getSaveProgress());
            isContinuePlay = false;
        }
        startAnimation();
        mLoading.setVisibility(INVISIBLE);
        mRetryLayout.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(View.INVISIBLE);
        mPlayIcon.setImageResource(R.mipmap.icon_pause);
        //延时隐藏
        scheduleHideBarViews();
    }

    /**
     * Shows the small play icon and clears every blocking overlay; the auto-hide timer still runs,
     * so paused controls also disappear after three seconds.
     */
    private void pause() {
        mPlayIcon.setImageResource(R.mipmap.icon_play_small);
        mRetryLayout.setVisibility(INVISIBLE);
        mLoading.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(View.INVISIBLE);
        scheduleHideBarViews();
    }


    /**
     * Must be called before any click, gesture or state change, because almost every path calls
     * into this listener without a null check.
     */
    public void setListener(UnicornLivePlayContract.View liveView) {
        mLiveView = liveView;
    }

    //点击选中选集列表中的某一个。需要传递一个position过来
    public void onSelectCourse(int position) {
        // The list item is read before any check, so position must be valid for mPlaybackBeanList
        // even when login or type later refuses play.
        PlaybackBean curVideo = mPlaybackBeanList.get(position);
        if (CurUserInfoCache.isAlreadyLogin()) {
            if (mType == TYPE_NORMAL || mType == TYPE_NORMAL_NO_BUY) {
                mPlayLayout.setVisibility(INVISIBLE);
                mThumbLayout.setVisibility(INVISIBLE);
                if (!isCanPlayByNetwork && !DeviceUtils.isWifiOpen(mContext)) {
                    mNetworkLayout.setVisibility(VISIBLE);
                } else {
                    // Choosing the episode already playing does nothing; choosing it while paused
                    // reloads it from 0.
                    if (mSelectedPosition == position && isPlaying()) {
                        return;
                    }
                    mSelectedPosition = position;
                    // The loading spinner appears only when the URL changes, since the same URL
                    // may not trigger a LOADING state to clear it.
                    if (!mLiveView.isSamePlayUrl(curVideo.playUrl)) {
                        mLoading.setVisibility(VISIBLE);
                    }
                    mPlayLayout.setVisibility(INVISIBLE);
                    mThumbLayout.setVisibility(INVISIBLE);
                    mLiveView.setSelectUI(position);
                    mLiveView.setLookOrRecordUrl(curVideo.playUrl, 0L);
                }
            } else {
                ArmsUtils.makeText(GlobalContext.getContext(), mTipText);
            }
        } else {
            mLiveView.login();
        }
    }

    /**
     * Receives every playback request from this view and pushes state back through
     * setCurrentState; set by setListener.
     */
    private UnicornLivePlayContract.View mLiveView;

    /**
     * Accepts null and already-disposed subscriptions, so callers can cancel a timer whether or
     * not it was ever started.
     */
    public void unsubscribe(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Cancels both timers so neither touches views after detach, and unregisters the receiver
     * registered in onCreate.
     */
    @Override
    protected void onDetachedFromWindow() {
        unsubscribe(mViewsSubscription);
        unsubscribe(mContinueSubscription);
        statusView.unregisterStatusBarReceiver();
        super.onDetachedFromWindow();
    }


    /**
     * Player state codes passed to setCurrentState; -1, used for the not-yet-started state, is
     * kept outside this range.
     */
    public static final int CURRENT_STATE_PLAYING = 1;
    public static final int CURRENT_STATE_LOADING = 2;
    public static final int CURRENT_STATE_PAUSE = 3;
    public static final int CURRENT_STATE_COMPLETE = 4;
    public static final int CURRENT_STATE_ERROR = 5;

    /**
     * Play permission types for setNoPlayDefaultUI; TYPE_NORMAL and TYPE_NORMAL_NO_BUY allow play,
     * and the others show a message.
     */
    public static final int TYPE_NORMAL = -1;
    public static final int TYPE_LIVE_NO_BUY = 100;
    public static final int TYPE_BEFORE_TIME = 101;
    public static final int TYPE_END_TIME = 102;
    public static final int TYPE_NORMAL_NO_BUY = 103;

}
