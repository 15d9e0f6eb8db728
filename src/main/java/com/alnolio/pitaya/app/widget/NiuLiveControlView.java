/*
 * Overlays a video player with playback controls and routes taps, seek-bar drags and screen swipes
 * to a VideoPlayContract.View listener, which does the actual playing. The listener reports player
 * changes back through setCurrentState, and the view redraws its loading, retry, replay and
 * play/pause layers from that state. A host calls setListener first, then setLiveDefaultUI or
 * setLookOrRecordDefaultUI to load a title, an access type and, for recordings, the list of
 * playback segments shown in a horizontal picker. State is kept in shared fields: mCurrentState,
 * mType, the full-screen flag and the swipe-gesture flags. Two RxJava timers auto-hide the
 * controls and restore saved progress, and both are disposed when the view detaches.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.app.hubert.guide.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.data.utils.VideoUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.alnolio.pitaya.mvp.ui.adapter.SelectCourseAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class NiuLiveControlView extends AutoRelativeLayout implements View.OnClickListener, View.OnTouchListener,
        SeekBar.OnSeekBarChangeListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Player states that setCurrentState accepts. The value -1 has no constant here; it means
     * nothing has started or playback has ended, and it is the starting value of mCurrentState.
     */
    public static final int CURRENT_STATE_PLAYING = 1;
    public static final int CURRENT_STATE_LOADING = 2;
    public static final int CURRENT_STATE_PAUSE = 3;
    public static final int CURRENT_STATE_COMPLETE = 4;
    public static final int CURRENT_STATE_ERROR = 5;

    /**
     * Access types for setNoPlayDefaultUI. Only TYPE_NORMAL and TYPE_NORMAL_NO_BUY let a tap start
     * playback or switch segments; for the other three, those taps show mTipText as a toast
     * instead.
     */
    public static final int TYPE_LIVE_NO_BUY = 100;
    public static final int TYPE_BEFORE_TIME = 101;
    public static final int TYPE_END_TIME = 102;
    public static final int TYPE_NORMAL_NO_BUY = 103;

    public static final int TYPE_NORMAL = -1;  //默认直播，录播播放模式 可以播放

    ViewGroup mRootLayout;

    ViewGroup mNetworkLayout;

    ViewGroup mControlLayout;

    ViewGroup mBottomLayout;

    SeekBar mSeekBar;
    ImageView mIVfullscreen;
    ImageView mIVplay;
    ProgressBar mLoading;

    ViewGroup mLiveTimeLayout;

    ViewGroup mSelectVideoLayout;
    ImageView mSelectVideoIcon;

    TextView mLiveWatchCount;


    ViewGroup mTopLayout;

    ViewGroup mThumbLayout;

    ViewGroup mContinueLayout;

    ViewGroup mPlayLayout;

    ViewGroup mToastLayout;

    ViewGroup mLightLayout;

    ViewGroup mVoiceLayout;

    ViewGroup mRetryLayout;

    ViewGroup mProgressLayout;

    ImageView mPlayIcon;
    TextView mRetryTips;
    ImageView mProgressIcon;
    TextView mProgressText;
    ImageView mCloseSelectVideoIcon;
    RatingBar mLightRatingBar;
    RatingBar mVoiceRatingBar;
    ImageView mVoiceIcon;
    TextView mTVcurrentTime;
    TextView mTVtotalTime;
    TextView mTVtitle;

    TextView mTVretry;
    TextView mGogoPlay;
    TextView mAgainPlay;
    ImageView mShareIcon;

    TextView mStartPlayText;

    RecyclerView mRecyclerView;

    ImageView mBack;
    ImageView mIVback;


    /**
     * Receives every player action. It is set only by setListener and is dereferenced by most
     * handlers and by setCurrentState, so it must be set before the view gets clicks or state
     * updates.
     */
    private VideoPlayContract.View mLiveView;
    /**
     * Starts as true, so the first single tap hides the controls rather than showing them.
     */
    private boolean isControlShowing = true;
    private boolean isFullScreen = false;
    /**
     * True until the first call to setLiveDefaultUI or setLookOrRecordDefaultUI. Those calls hide
     * the play and thumbnail layers only when this is already false, so the first load keeps the
     * start overlay visible.
     */
    private boolean isFirstPlay = true;
    /**
     * Set by the saved-progress timer so that the next PLAYING state seeks once more to the saved
     * position and then clears the flag.
     */
    private boolean isContinuePlay = false;
    /**
     * Set only by doPlay. Until then, showControl always shows the play layer with its start text,
     * whatever the player state.
     */
    private boolean clickPlayAction;

    SeekBar mSmallSeekBar;

    /**
     * Holds one of the CURRENT_STATE_* values or -1. setCurrentState writes it, playEnd resets it
     * to -1, and the tap handlers branch on it.
     */
    protected int mCurrentState = -1;

    /**
     * Each one holds the latest pending timer. A new schedule disposes the previous one first, so
     * at most one of each kind is pending.
     */
    private Disposable mContinueSubscription;
    private Disposable mViewsSubscription;

    private Context mContext;

    GestureDetector mGestureDetector;

    /**
     * Created lazily in onTouchEvent, read by showProgressDialog to measure swipe speed, and
     * released in onTouch on ACTION_UP after a gesture.
     */
    private VelocityTracker mVelocityTracker;
    private int classType = 0; // 0 正常页面 1 直播 2 录播

    public int mType = TYPE_NORMAL;

    //播放地址
    private List<PlaybackBean> mPlaybackBeanList;

    /**
     * Mode of the current swipe. Each flag is set only while isGesturing is false and then sets
     * isGesturing, so at most one mode is active until resetGesture runs on ACTION_UP.
     */
    protected boolean mChangeVolume = false;
    protected boolean mChangePosition = false;
    protected boolean mBrightness = false;

    /**
     * Times are handled as whole seconds: every label formats them as minutes and seconds with
     * division by 60.
     */
    private boolean mStartSeek; //开始seek
    private int mDuration;//视频总时间
    private int mCurProgress; //当前进度

    private boolean isGesturing = false;
    SelectCourseAdapter mSelectCourseAdapter;
    private String mTipText;

    /**
     * Preview position during a horizontal swipe. It is seeded from the player's current progress,
     * changed step by step in showProgressDialog, and committed to the seek bar and the player on
     * ACTION_UP.
     */
    int mTempProgress = 0;

    /**
     * Becomes true once the user taps continue on the mobile-network prompt. No code clears it, so
     * later play paths skip the WiFi check for the rest of this view's life.
     */
    private boolean isCanPlayByNetwork;
    /**
     * Playlist index chosen last. onItemClick compares against it to ignore taps on the segment
     * already playing.
     */
    private int mSelectedPosition = 0;

    /**
     * Each constructor stores the context and runs the same setup in onCreate.
     */
    public NiuLiveControlView(Context context) {
        super(context);
        this.mContext = context;
        onCreate();
    }

    public NiuLiveControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        onCreate();
    }

    public NiuLiveControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        onCreate();
    }

    /**
     * initViews must run before initClicks, because the listeners are attached to views and to the
     * adapter that initViews creates.
     */
    private void onCreate() {
        initViews();
        initClicks();
    }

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
        mSelectCourseAdapter.setOnItemClickListener(this);
        // When onTouch returns false, Android passes the event on to onTouchEvent, which feeds the
        // gesture detector.
        this.setOnTouchListener(this);
    }

    private void initViews() {
        // Passing this as the root attaches the inflated layout as children of this view, so every
        // later findViewById searches inside it.
        View controlView = LayoutInflater.from(mContext).inflate(R.layout.layout_niu_video_play, this);
        //根view
        mRootLayout = controlView.findViewById(R.id.root_view);
        // 手势view
        mControlLayout = controlView.findViewById(R.id.layout_video_control);   //主控制层
        mLightLayout = controlView.findViewById(R.id.ll_light_layout); //亮度view
        mVoiceLayout = controlView.findViewById(R.id.ll_voice_layout); //音量view
        mBottomLayout = controlView.findViewById(R.id.layout_bottom); //底部控制布局
        mTopLayout = controlView.findViewById(R.id.layout_top); //头布局
        mThumbLayout = controlView.findViewById(R.id.thumb); //小缩略图
        mBack = controlView.findViewById(R.id.ii_back); //返回
        mPlayLayout = controlView.findViewById(R.id.ll_play_layout); //播放view
        mToastLayout = controlView.findViewById(R.id.rl_toast_layout);
        mRetryLayout = controlView.findViewById(R.id.ll_retry_layout); //重试view
        mNetworkLayout = controlView.findViewById(R.id.ll_network_layout); //未连接网络View
        mProgressLayout = controlView.findViewById(R.id.ll_progress_layout);
        mSelectVideoLayout = controlView.findViewById(R.id.rl_selecte_video_layout);
        mContinueLayout = controlView.findViewById(R.id.rl_continue_layout);

        mTVcurrentTime = controlView.findViewById(R.id.current); //当前播放时间
        mTVtotalTime = controlView.findViewById(R.id.total); //播放总时间
        mSeekBar = controlView.findViewById(R.id.progress); //进度条
        mSmallSeekBar = controlView.findViewById(R.id.seekbar_small); //非控制层的进度条
        mIVfullscreen = controlView.findViewById(R.id.fullscreen); //翻转横竖屏
        mIVback = controlView.findViewById(R.id.back);  //顶部返回，只可以简单 返回，不可以 切换横竖屏

        mIVplay = controlView.findViewById(R.id.iv_play); //播放按钮
        mTVtitle = controlView.findViewById(R.id.video_title); // 头部标题
        mLoading = controlView.findViewById(R.id.loading); //加载中
        mTVretry = controlView.findViewById(R.id.tv_retry);  //重试按钮
        mGogoPlay = controlView.findViewById(R.id.tv_goto_play); //继续观看
        mAgainPlay = controlView.findViewById(R.id.tv_again_play); //再次播放按钮
        mLightRatingBar = controlView.findViewById(R.id.rb_light); //亮度进度
        mVoiceRatingBar = controlView.findViewById(R.id.rb_voice); //音量进度
        mVoiceIcon = controlView.findViewById(R.id.iv_voice); //声音icon
        mPlayIcon = controlView.findViewById(R.id.iv_play_icon); //播放小按钮
        mRetryTips = controlView.findViewById(R.id.tv_retry_tips); //重试提示
        mProgressIcon = controlView.findViewById(R.id.iv_progress_icon);// 快进icon
        mCloseSelectVideoIcon = controlView.findViewById(R.id.iv_close_select_course);
        mSelectVideoIcon = controlView.findViewById(R.id.iv_select_video);
        mShareIcon = controlView.findViewById(R.id.iv_share_img);
        mProgressText = controlView.findViewById(R.id.iv_progress_text);//快进提示
        mStartPlayText = controlView.findViewById(R.id.tv_free_play);
        mLiveTimeLayout = controlView.findViewById(R.id.rl_live_time);
        mRecyclerView = controlView.findViewById(R.id.recyclerview_video);
        mLiveWatchCount = controlView.findViewById(R.id.tv_online_count);

        // The detector receives events from onTouchEvent, and from onTouch when the touched view
        // has the control layout id. Its callbacks are in MyGestureDetector.
        mGestureDetector = new GestureDetector(mContext, new MyGestureDetector());

        initRecyclerView();
        // Both full-screen and small-screen toggles also set this icon to INVISIBLE.
        mShareIcon.setVisibility(INVISIBLE);

        if (UnicornDataHelper.isPersonalUser(mContext)) { //教师的话不显示链接
            mLiveTimeLayout.setVisibility(GONE);
        }
    }

    private void initRecyclerView() {
        // Horizontal, non-reversed list of playback segments. The adapter's items are the same
        // PlaybackBean objects that setSelectUI marks as selected.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mSelectCourseAdapter = new SelectCourseAdapter(mContext);
        mRecyclerView.setAdapter(mSelectCourseAdapter);
    }

    /**
     * Click dispatch for every control registered in initClicks, keyed by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.ii_back:
                mLiveView.onBack();
                break;
            case R.id.fullscreen: //旋转横竖屏
                // Hides the soft keyboard before the orientation switch.
                KeyboardUtil.hideKeyboard(this);
                // Going small clears the flag before notifying the listener. Going full-screen
                // sets it after onFullScreen, so isFullScreen() still returns false during that
                // callback.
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
            case R.id.tv_retry:
                retryVideo();
                break;
            case R.id.tv_goto_play: //继续观看按钮
                // Continue on the mobile-network prompt. It records consent, hides the error
                // layers and shows the spinner before starting or resuming.
                isCanPlayByNetwork = true;
                startAnimation();
                mRetryLayout.setVisibility(INVISIBLE);
                mNetworkLayout.setVisibility(INVISIBLE);
                mLoading.setVisibility(View.VISIBLE);
                // -1 means nothing has played yet, so playback starts fresh and any saved progress
                // restore is scheduled. Any other state just resumes.
                if (mCurrentState == -1) {
                    handleContinueCachePlay();
                    mLiveView.onStartPlay();
                } else {
                    mLiveView.onResumePlay();
                }

                break;
            case R.id.tv_again_play: //再次播放按钮
                // Replay after the end. A live class restarts its stream. A recording reloads the
                // first segment at position 0, resets the selection to the listener's index, and
                // posts 0 under the CLEAR_CHAT_DATA tag on EventBus.
                mAgainPlay.setVisibility(INVISIBLE);
                if (mLiveView.isLiveClass()) {
                    mLiveView.onStartPlay();
                } else {
                    mLiveView.setLookOrRecordUrl(mPlaybackBeanList.get(0).playUrl, 0L);
                    mSelectedPosition = 0;
                    setSelectUI(mLiveView.getIndex());
                    EventBus.getDefault().post(0, "CLEAR_CHAT_DATA");
                }
                break;
            case R.id.ll_play_layout:
                playVideo();
                break;
            case R.id.iv_play_icon:
                handlePlayOrPause();
                break;
            case R.id.iv_select_video: //选择回放视频
                // Opening the segment picker hides the controls. The close button animates the
                // picker away.
                hideControl();
                mSelectVideoLayout.setVisibility(VISIBLE);
                break;
            case R.id.iv_close_select_course: //关闭课程列表
                startAnimation();
                mSelectVideoLayout.setVisibility(INVISIBLE);
                break;

            case R.id.iv_share_img: //分享
                // Casts the context to VideoLiveActivity, so a share tap works only when this view
                // sits in that activity.
                VideoLiveActivity videoLiveActivity = (VideoLiveActivity) mContext;
                videoLiveActivity.showShare(view);
                break;
            default:
                break;
        }
    }

    /**
     * A tap on the play layer. From state -1 it goes through the first-play flow; otherwise it
     * toggles play and pause.
     */
    public void playVideo() {
        if (isUnKnownState()) {
            handleFirstPlay();
        } else {
            handlePlayOrPause();
        }
    }


    /**
     * Does nothing unless the listener has saved progress. Otherwise, after one second it loads
     * the saved segment at the saved position on the main thread (the io_main transformer is
     * used), selects that segment in the picker, and sets isContinuePlay so play() seeks once more
     * when PLAYING arrives.
     */
    public void handleContinueCachePlay() {
        //继续观看
        if (mLiveView.isHasSaveProgress()) {
            // Disposing the earlier timer means repeated calls within a second produce only one
            // restore.
            unsubscribe(mContinueSubscription);
            mContinueSubscription = Observable.timer(1, TimeUnit.SECONDS).compose(DefaultTransformer.io_main()).subscribe(c -> {
                mLoading.setVisibility(VISIBLE);
                // The sensor start progress is set before getSensorStartProgress is read as the
                // start offset. For example, saved progress 125 with index 2 loads segment 2 at
                // offset 125 and highlights item 2.
                mLiveView.setSensorStartPlayProgress((int) mLiveView.getSaveProgress());
                PlaybackBean playbackBean = mPlaybackBeanList.get(mLiveView.getSaveProgressIndex());
                mLiveView.setLookOrRecordUrl(playbackBean.playUrl, (long) mLiveView.getSensorStartProgress());
                isContinuePlay = true;
                mSelectedPosition = mLiveView.getSaveProgressIndex();
                mLiveView.setPlayProgress((int) mLiveView.getSaveProgress());
                mLiveView.setStartPlayProgress((int) mLiveView.getSaveProgress());

                setSelectUI(mLiveView.getSaveProgressIndex());
            });
        }
    }

    private void handlePlayOrPause() {
        // Login comes first. A missing or invalid URL then ends the tap silently.
        if (!CurUserInfoCache.isAlreadyLogin()) {
            mLiveView.login();
            return;
        }
        if (!mLiveView.isUrlValid()) {
            return;
        }
        // Only the two normal types may play; every other type shows mTipText as a toast.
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
                mAgainPlay.setVisibility(INVISIBLE);
                // Playback starts only on WiFi or after the user accepted mobile data; otherwise
                // the network prompt appears.
                if (isCanPlayByNetwork || DeviceUtils.isWifiOpen(mContext)) {
                    mLoading.setVisibility(VISIBLE);
                    mLiveView.onStartPlay();
                    mPlayIcon.setImageResource(R.mipmap.icon_pause);
                    handleContinueCachePlay();
                } else {
                    mNetworkLayout.setVisibility(VISIBLE);
                }
            }
        } else {
            ArmsUtils.makeText(GlobalContext.getContext(), mTipText);
        }
    }

    //第一次播放
    private void handleFirstPlay() {
        // Same login, URL and type gates as handlePlayOrPause, then hides the start overlay and
        // begins loading, subject to the network check.
        if (!CurUserInfoCache.isAlreadyLogin()) {
            mLiveView.login();
            return;
        }

        if (!mLiveView.isUrlValid()) {
            return;
        }
        if (mType == TYPE_NORMAL || mType == TYPE_NORMAL_NO_BUY) {
            //播放状态为：未知 开启播放开关
            startAnimation();
            mPlayLayout.setVisibility(INVISIBLE);
            mThumbLayout.setVisibility(INVISIBLE);
            if (isCanPlayByNetwork || DeviceUtils.isWifiOpen(mContext)) {
                if (isPlaying()) {
                    mLiveView.onPausePlay();
                } else {
                    mLoading.setVisibility(VISIBLE);
                    mLiveView.onStartPlay();
                }
                handleContinueCachePlay();
            } else {
                mNetworkLayout.setVisibility(VISIBLE);
            }
        } else {
            ArmsUtils.makeText(GlobalContext.getContext(), mTipText);
        }
    }

    /**
     * Progress is set before the maximum, and both are in seconds. The current and total labels
     * are refreshed from the same values.
     */
    public void setSeekBarDatas(int duration, int current) {
        mCurProgress = current;
        mDuration = duration;
        mSeekBar.setProgress(mCurProgress);
        mSeekBar.setMax(mDuration);
        setSeekBarTime(mDuration, mCurProgress);
    }

    /**
     * Formats seconds as mm:ss without hours. For example, 125 becomes "02:05" and 3725 becomes
     * "62:05".
     */
    private void setSeekBarTime(int duration, int current) {
        mTVcurrentTime.setText(String.format(Locale.getDefault(), "%02d:%02d", current / 60, current % 60));
        mTVtotalTime.setText(String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60));
    }

    /**
     * The current-time label follows every change. The progress is broadcast under
     * TAG_PROGRESS_CHANGE only when no drag is in progress; a drag is reported once as SEEK_DRAG
     * on release.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mTVcurrentTime.setText(String.format(Locale.getDefault(), "%02d:%02d", progress / 60, progress % 60));
        if (!mStartSeek) {
            EventBus.getDefault().post(mSeekBar.getProgress(), "TAG_PROGRESS_CHANGE");
        }
    }

    /**
     * Cancels the auto-hide timer so the controls stay up while the user drags.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mStartSeek = true;
        unsubscribe(mViewsSubscription);
    }

    /**
     * Seeks the player to the dropped position, posts it under SEEK_DRAG, and restarts the
     * 3-second auto-hide.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mStartSeek = false;
        int newProgress = seekBar.getProgress();
        mLiveView.setPlayProgress(newProgress);
        EventBus.getDefault().post(seekBar.getProgress(), "SEEK_DRAG");
        scheduleHideBarViews();
    }

    /**
     * Clears and recycles the tracker, then nulls it so the next onTouchEvent obtains a fresh one.
     */
    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * ACTION_UP ends a swipe gesture: hides the brightness, volume and progress overlays, commits
     * a horizontal seek, and clears the gesture flags.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mChangePosition || mChangeVolume || mBrightness) {
                startAnimation();
                mLightLayout.setVisibility(INVISIBLE);
                mVoiceLayout.setVisibility(INVISIBLE);
                mProgressLayout.setVisibility(INVISIBLE);
                releaseVelocityTracker();
                if (mChangePosition) {
                    // Commits the preview. For example, a swipe preview at 300 sets the seek bar
                    // to 300 and asks the player to seek to 300.
                    setSeekBarDatas(mDuration, mTempProgress);
                    mLiveView.setPlayProgress(mTempProgress);
                }
                resetGesture();
            }
        }
        // Returns true only when the touched view is the control layout and the detector consumed
        // the event.
        return v.getId() == R.id.layout_video_control && mGestureDetector.onTouchEvent(event);
    }

    /**
     * Every event is recorded in the velocity tracker before the detector sees it, so
     * showProgressDialog can read the swipe speed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        // onDown returns true, so the detector claims the gesture from its first event and this
        // method usually returns here.
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                break;
            default:
        }
        return super.onTouchEvent(event);
    }


    /**
     * 第一次播放触发 开始播放
     */
    public void doPlay() {
        // Only sets the flag that switches showControl from the start overlay to state-based play
        // and pause icons.
        clickPlayAction = true;
    }

    /**
     * 第一次开启播放时 设置默认页面
     */
    public void setNoPlayDefaultUI(int type) {
        // Stores the access type and sets the start text. The three blocked types also store their
        // message in mTipText, which later taps show as a toast.
        mType = type;
        // For TYPE_NORMAL and TYPE_NORMAL_NO_BUY, mTipText is left unchanged.
        if (mType == TYPE_NORMAL) {
            mStartPlayText.setText(R.string.label_start_play);
        } else {
            switch (mType) {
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
                case TYPE_NORMAL_NO_BUY:
                    mStartPlayText.setText(R.string.label_free_play);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 直播--设置默认值
     *
     * @param title 标题
     */
    public void setLiveDefaultUI(String title, int type) {
        // Live mode: classType 1 blocks the horizontal seek gesture, and the segment picker and
        // seek bar are hidden.
        classType = 1;
        mSelectVideoIcon.setVisibility(GONE);
        mSeekBar.setVisibility(INVISIBLE);
        mTVcurrentTime.setVisibility(INVISIBLE);
        mTVtotalTime.setVisibility(VISIBLE);
        setNoPlayDefaultUI(type);
        mTVtitle.setText(title);
        // Only calls after the first one hide the start and thumbnail layers.
        if (!isFirstPlay) {
            mPlayLayout.setVisibility(INVISIBLE);
            mThumbLayout.setVisibility(INVISIBLE);
        }
        isFirstPlay = false;
    }

    /**
     * 录播--设置默认值
     *
     * @param title 标题
     */
    public void setLookOrRecordDefaultUI(List<PlaybackBean> datas, String title, int type) {

        // The list is kept by reference; setSelectUI and onItemClick change isSelected on these
        // same objects.
        mPlaybackBeanList = datas;

        classType = 2;
        mSelectVideoIcon.setVisibility(VISIBLE);
        mSeekBar.setVisibility(VISIBLE);
        mTVcurrentTime.setVisibility(VISIBLE);
        mTVtotalTime.setVisibility(VISIBLE);
        //让老师非在线时间不显示
        if (!UnicornDataHelper.isPersonalUser(mContext)) { //教师的话不显示链接
            mLiveTimeLayout.setVisibility(INVISIBLE);
        } else {
            mLiveTimeLayout.setVisibility(GONE);
        }
        mTVtitle.setText(title);
        setNoPlayDefaultUI(type);
        // On later calls, a saved-progress restore is scheduled. Its timer fires a second later,
        // after the segment-0 load at the end of this method, and loads the saved segment instead.
        if (!isFirstPlay) {
            mPlayLayout.setVisibility(INVISIBLE);
            mThumbLayout.setVisibility(INVISIBLE);
            handleContinueCachePlay();
        }
        isFirstPlay = false;
        // When the list has items, the first segment is marked selected, given to the adapter and
        // loaded at position 0. A null or empty list loads nothing.
        if (mPlaybackBeanList != null && mPlaybackBeanList.size() > 0) {

            PlaybackBean playbackBean = mPlaybackBeanList.get(0);
            playbackBean.isSelected = true;
            mSelectCourseAdapter.setNewData(mPlaybackBeanList);
            mLiveView.setLookOrRecordUrl(playbackBean.playUrl, 0L);
        }
    }

    //重置
    private void resetGesture() {
        // Clears every swipe mode so the next scroll can choose a new one.
        mChangeVolume = false;
        mChangePosition = false;
        mBrightness = false;
        isGesturing = false;
    }

    //重试播放
    public void retryVideo() {
        // Does nothing while offline. Otherwise it hides the error layers, shows the spinner, and
        // starts or resumes playback subject to the network check.
        if (NetworkUtils.netIsConnected(mContext)) {
            startAnimation();
            mRetryLayout.setVisibility(INVISIBLE);
            mNetworkLayout.setVisibility(INVISIBLE);
            mLoading.setVisibility(View.VISIBLE);
            if (isCanPlayByNetwork || DeviceUtils.isWifiOpen(mContext)) {
                if (mCurrentState == -1) {
                    mLiveView.onStartPlay();
                } else {
                    mLiveView.onResumePlay();
                }
            } else {
                //非wifi网络时 暂停并显示是否继续播放的提示
                mLiveView.onPausePlay();
                mNetworkLayout.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 快进 回退提示
     *
     * @param distanceX 横向滑动距离
     */
    private void showProgressDialog(float distanceX) {
        // Moves the preview position one step per scroll event, with a step size chosen from
        // horizontal speed in pixels per second (computeCurrentVelocity(1000)). A positive
        // distanceX means the finger moved left, so the preview goes back.
        if (isControlShowing) {
            hideControl();
        }

        mVelocityTracker.computeCurrentVelocity(1000);

        int xVelocity = Math.abs((int) mVelocityTracker.getXVelocity());
        mProgressLayout.setVisibility(VISIBLE);
        if (distanceX > 0) { //向左移动
            mProgressIcon.setImageResource(R.mipmap.icon_video_before);
            // Steps are 80 seconds above 1500 px/s, 40 above 800, otherwise 1. For example, a
            // preview at 300 with a leftward speed of 1000 becomes 260.
            if (xVelocity > 1500) { //滑动速度很大
                mTempProgress = mTempProgress - 80;
            } else if (xVelocity > 800) { // 滑动速度中等
                mTempProgress = mTempProgress - 40;
            } else {
                mTempProgress--;
            }
        } else { //向右移动
            mProgressIcon.setImageResource(R.mipmap.icon_video_later);
            if (xVelocity > 1500) { //滑动速度很大
                mTempProgress = mTempProgress + 80;
            } else if (xVelocity > 800) { // 滑动速度中等
                mTempProgress = mTempProgress + 40;
            } else {
                mTempProgress++;
            }
        }

        // Clamped to the range 0 to mDuration, so fast swipes stop at either end.
        if (mTempProgress < 0) {
            mTempProgress = 0;
        } else if (mTempProgress > mDuration) {
            mTempProgress = mDuration;
        }

        // Overlay text such as "04:20 / 62:05".
        String curTime = String.format(Locale.getDefault(), "%02d:%02d", mTempProgress / 60, mTempProgress % 60);
        String durTime = String.format(Locale.getDefault(), "%02d:%02d", mDuration / 60, mDuration % 60);
        mProgressText.setText(curTime + " / " + durTime);

        // The small seek bar mirrors the preview while the controls are hidden.
        mSmallSeekBar.setMax(mDuration);
        mSmallSeekBar.setProgress(mTempProgress);
    }

    private void showVoiceDialog(float distanceY) {
        if (isControlShowing) {
            hideControl();
        }

        mVoiceLayout.setVisibility(VISIBLE);
        // The per-event vertical scroll distance in pixels, truncated to int, goes to VideoUtils.
        // The level it returns drives the rating bar, and 0 switches to the muted icon.
        Integer voice = (int) distanceY;
        int i = VideoUtils.setAudioValue(mContext, voice);
        if (i == 0) {
            mVoiceIcon.setImageResource(R.mipmap.icon_voice_off);
        } else {
            mVoiceIcon.setImageResource(R.mipmap.icon_voice_on);
        }
        mVoiceRatingBar.setRating(i);
    }

    private void showLightDialog(float distanceY) {
        if (isControlShowing) {
            hideControl();
        }

        mLightLayout.setVisibility(VISIBLE);
        Integer light = (int) distanceY;
        // Requires the context to be an Activity. The returned value is multiplied by 10 for the
        // rating bar; for example, 0.5 shows a rating of 5.
        float result = VideoUtils.setLightValue((Activity) mContext, light);
        mLightRatingBar.setRating(result * 10);
    }

    /**
     * A single tap toggles the controls, and showing them also starts the 3-second auto-hide.
     */
    private void toggleControlVisibility() {
        startAnimation();
        if (isControlShowing) {
            hideControl();
        } else {
            showControl();
            scheduleHideBarViews();
        }
    }

    private void showControl() {
        isControlShowing = true;
        mControlLayout.setVisibility(View.VISIBLE);
        if (isFullScreen) {
            mTVtitle.setVisibility(VISIBLE);
        } else {
            mTVtitle.setVisibility(GONE);
        }
        // Before doPlay, the overlay always offers the start text with a play icon. After it, the
        // layer shows stop while playing, play while paused or complete, and is gone in other
        // states.
        if (clickPlayAction) {
            if (isPlaying()) {
                mPlayLayout.setVisibility(VISIBLE);
                mStartPlayText.setVisibility(GONE);
                mIVplay.setImageResource(R.mipmap.icon_live_stop);
            } else if (isPausing() || isComplete()) {
                mPlayLayout.setVisibility(VISIBLE);
                mIVplay.setImageResource(R.mipmap.icon_live_play);
            } else {
                mPlayLayout.setVisibility(GONE);
            }
        } else {
            mPlayLayout.setVisibility(VISIBLE);
            mStartPlayText.setVisibility(VISIBLE);
            mIVplay.setImageResource(R.mipmap.icon_live_play);
        }
        // The listener gets false while the controls are showing and true once they are hidden.
        mLiveView.showSystemStatus(!isControlShowing);
    }

    private void hideControl() {
        isControlShowing = false;
        mControlLayout.setVisibility(View.GONE);
        mPlayLayout.setVisibility(View.GONE);
        mTVtitle.setVisibility(View.GONE);
        mLiveView.showSystemStatus(!isControlShowing);
    }

    /**
     * Each call replaces any pending hide, so the controls hide 3 seconds after the last call.
     */
    private void scheduleHideBarViews() {
        unsubscribe(mViewsSubscription);
        mViewsSubscription = Observable.timer(3000, TimeUnit.MILLISECONDS).compose(DefaultTransformer.io_main()).subscribe(c -> {
            hideControl();
        });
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

    public boolean isUnKnownState() {
        return mCurrentState == -1;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    /**
     * Unlike the full-screen button, this changes only the flag and the look; it does not call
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

    private void toggleFullScreenUI() {
        mTVtitle.setVisibility(VISIBLE);
        mShareIcon.setVisibility(INVISIBLE);
        mTopLayout.setBackgroundResource(R.mipmap.bg_video_top_title);
        mLiveView.showSystemStatusColor(true);
    }

    private void toggleSmallScreenUI() {
        // Resource id 0 removes the top bar background.
        mTopLayout.setBackgroundResource(0);
        mTVtitle.setVisibility(INVISIBLE);
        mShareIcon.setVisibility(INVISIBLE);
        mLiveView.showSystemStatusColor(false);
    }

    public void setLiveTeacherAvator(String avator) {
        // Acts only in live mode (classType 1), where it shows the live-time layout unless
        // UnicornDataHelper reports a personal user.
        if (classType == 1) {
            if (!UnicornDataHelper.isPersonalUser(mContext)) { //教师的话不显示
                mLiveTimeLayout.setVisibility(VISIBLE);
            } else {
                mLiveTimeLayout.setVisibility(GONE);
            }
        }
    }

    public void setLiveTime(long onLineTime) {
        // Online time is shown only while playing, formatted by TimeUtils; in any other state the
        // label is removed.
        if (isPlaying()) {
            mTVtotalTime.setVisibility(VISIBLE);
            mTVtotalTime.setText(String.valueOf(TimeUtils.getLiveTime((int) onLineTime)));
        } else {
            mTVtotalTime.setVisibility(GONE);
        }
    }

    public void setLiveWatchCount(long val) {
        // Shows the count followed by a fixed text suffix.
        mLiveWatchCount.setText(String.valueOf(val) + "人在线");
    }

    /**
     * Stores the state first, then redraws. COMPLETE either ends playback or, when more segments
     * remain, asks the listener for the next one and highlights its index.
     */
    public void setCurrentState(int state) {
        mCurrentState = state;
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                play();
                break;
            case CURRENT_STATE_PAUSE:
                pause();
                break;
            case CURRENT_STATE_LOADING:
                loading();
                break;
            case CURRENT_STATE_ERROR:
                networkError();
                break;
            case CURRENT_STATE_COMPLETE:
                if (mLiveView.isLastVideo()) {
                    playEnd();
                } else {
                    mLiveView.nextVideo();
                    mSelectedPosition = mLiveView.getIndex();
                    setSelectUI(mLiveView.getIndex());
                }
                break;
            default:
                break;
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    private void playEnd() {
        startAnimation();
        mLoading.setVisibility(INVISIBLE);
        mRetryLayout.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(VISIBLE);
        mPlayIcon.setImageResource(R.mipmap.icon_play_small);
        // Resetting to -1 makes the next play tap go through the first-play flow.
        mCurrentState = -1;
    }

    /**
     * 加载中
     */
    private void loading() {
        startAnimation();
        mLoading.setVisibility(VISIBLE);
        mRetryLayout.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(INVISIBLE);
    }

    /**
     * 网络错误
     */
    private void networkError() {
        startAnimation();
        mRetryLayout.setVisibility(VISIBLE);
        mLoading.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(INVISIBLE);

        // Chooses between two retry messages depending on whether a network connection is present.
        if (NetworkUtils.netIsConnected(GlobalContext.getContext())) {
            mRetryTips.setText(mContext.getString(R.string.label_teacher_not_ready));
        } else {
            mRetryTips.setText(mContext.getString(R.string.label_load_fail));
        }

    }

    /**
     * Begins a delayed transition on the root, so the visibility changes that follow in the same
     * frame animate.
     */
    private void startAnimation() {
        TransitionManager.beginDelayedTransition(mRootLayout);
    }

    /**
     * 正在播放
     */
    private void play() {
        // After a saved-progress restore, the first PLAYING state seeks again to the saved
        // position; the flag then clears so later PLAYING states do not.
        if (isContinuePlay) {
            mLiveView.setPlayProgress((int) mLiveView.getSaveProgress());
            isContinuePlay = false;
        }
        startAnimation();
        mLoading.setVisibility(INVISIBLE);
        mRetryLayout.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(INVISIBLE);
        mPlayIcon.setImageResource(R.mipmap.icon_pause);
        // Each PLAYING or PAUSE state restarts the 3-second auto-hide.
        scheduleHideBarViews();
    }

    /**
     * 暂停
     */
    private void pause() {
        mPlayIcon.setImageResource(R.mipmap.icon_play_small);
        mRetryLayout.setVisibility(INVISIBLE);
        mLoading.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(INVISIBLE);
        scheduleHideBarViews();
    }

    /**
     * Must be called before any tap or state update, since those paths use the listener without a
     * check.
     */
    public void setListener(VideoPlayContract.View view) {
        mLiveView = view;
    }

    /**
     * Checks login, then access type, then network consent. A tap on the selected segment while it
     * plays is ignored; otherwise the segment is highlighted and loaded from 0, with the spinner
     * shown only when its URL differs from the current one.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PlaybackBean playbackBean = mPlaybackBeanList.get(position);
        if (!CurUserInfoCache.isAlreadyLogin()) {
            mLiveView.login();
            return;
        }
        if (mType == TYPE_NORMAL || mType == TYPE_NORMAL_NO_BUY) { //直接切换 播放
            mPlayLayout.setVisibility(INVISIBLE);
            mThumbLayout.setVisibility(INVISIBLE);
            if (isCanPlayByNetwork || DeviceUtils.isWifiOpen(mContext)) {
                //点击当前正在播放的 切片Item,什么都不处理
                if (mSelectedPosition == position && isPlaying()) {
                    return;
                }
                mSelectedPosition = position;
                if (!mLiveView.isSamePlayUrl(playbackBean.playUrl)) {
                    mLoading.setVisibility(VISIBLE);
                }
                mPlayLayout.setVisibility(INVISIBLE);
                mThumbLayout.setVisibility(INVISIBLE);
                setSelectUI(position);
                mLiveView.setLookOrRecordUrl(playbackBean.playUrl, 0L);
            } else {
                mNetworkLayout.setVisibility(VISIBLE);
            }
        } else {
            ArmsUtils.makeText(GlobalContext.getContext(), mTipText);
        }
    }

    /**
     * Clears isSelected on every item and updates each one that was set, then marks the given
     * position. The position must lie within the list.
     */
    private void setSelectUI(int position) {
        for (int i = 0; i < mPlaybackBeanList.size(); i++) {
            if (mPlaybackBeanList.get(i).isSelected) {
                PlaybackBean selectedBean = mPlaybackBeanList.get(i);
                selectedBean.isSelected = false;
                mSelectCourseAdapter.setData(i, selectedBean);
            }
        }
        PlaybackBean playbackBean = mPlaybackBeanList.get(position);
        playbackBean.isSelected = true;
        mSelectCourseAdapter.setData(position, playbackBean);
    }

    /**
     * Null-tolerant: it disposes only a live subscription, so it can be called before any timer
     * exists.
     */
    public void unsubscribe(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Disposes both timers so their callbacks do not touch views after the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        unsubscribe(mViewsSubscription);
        unsubscribe(mContinueSubscription);
        super.onDetachedFromWindow();
    }

    /**
     * Translates detected gestures into control toggles, play and pause, and swipe adjustments.
     * The mode it picks is read back by onTouch on ACTION_UP.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        /**
         * Fires only once a double tap is ruled out. It closes an open segment picker, then
         * toggles the controls.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            //屏幕任意隐藏
            if (mSelectVideoLayout.getVisibility() == VISIBLE) {
                mSelectVideoLayout.setVisibility(INVISIBLE);
            }
            toggleControlVisibility();
            return super.onSingleTapConfirmed(e);
        }

        /**
         * A double tap pauses while playing and resumes while paused; it is ignored in other
         * states.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mLiveView.onPausePlay();
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                mLiveView.onResumePlay();
            }
            return true;
        }

        /**
         * Swipes work only while playing. Horizontal seeking is also disabled for live classes
         * (classType 1).
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!isPlaying()) {
                return false;
            }
            if (isFullScreen) { //全屏状态

                // The axis is chosen by a 3 to 1 ratio. For example, dy 12 with dx 3 is vertical,
                // dx 10 with dy 2 is horizontal, and dy 6 with dx 4 chooses nothing new.
                if (Math.abs(distanceY) > 3 * Math.abs(distanceX)) { //声音  亮度
                    //根据按压坐标点处于控件宽度一半的位置或者其他位置来做亮度和声音的调节
                    if (e1.getX() < ScreenUtils.getScreenWidth(mContext) / 2) {
                        // Brightness is used when the swipe starts left of half the screen width,
                        // volume when it starts right of it; exactly half picks neither.
                        if (!isGesturing) {
                            isGesturing = true;
                            mBrightness = true;
                        }
                    } else if (e1.getX() > ScreenUtils.getScreenWidth(mContext) / 2 && !isGesturing) {
                        isGesturing = true;
                        mChangeVolume = true;
                    }
                } else if (Math.abs(distanceX) > 3 * Math.abs(distanceY)) {  //进度
                    // Reseeds the preview from the player's position on each horizontal event
                    // until seek mode is active.
                    if (!mChangePosition) {
                        mTempProgress = mLiveView.getCurPlayingProgress();
                    }
                    if (!isGesturing && classType != 1) {
                        isGesturing = true;
                        mChangePosition = true;
                    }
                }
            } else { //非全屏播放

                // Outside full screen the same rules apply as in full screen.
                if (Math.abs(distanceY) > 3 * Math.abs(distanceX)) { //声音  亮度
                    //根据按压坐标点处于控件宽度一半的位置或者其他位置来做亮度和声音的调节
                    if (e1.getX() < ScreenUtils.getScreenWidth(mContext) / 2) {
                        if (!isGesturing) {
                            isGesturing = true;
                            mBrightness = true;
                        }
                    } else if (e1.getX() > ScreenUtils.getScreenWidth(mContext) / 2 && !isGesturing) {
                        isGesturing = true;
                        mChangeVolume = true;
                    }
                } else if (Math.abs(distanceX) > 3 * Math.abs(distanceY)) {  //进度
                    if (!mChangePosition) {
                        mTempProgress = mLiveView.getCurPlayingProgress();
                    }
                    if (!isGesturing && classType != 1) {
                        isGesturing = true;
                        mChangePosition = true;
                    }
                }
            }
            // Once a mode is set, every later scroll event feeds that mode even if the direction
            // changes, until ACTION_UP resets it.
            if (mBrightness) {
                showLightDialog(distanceY);
            } else if (mChangeVolume) {
                showVoiceDialog(distanceY);
            } else if (mChangePosition) {
                showProgressDialog(distanceX);
            }

            // Returns false, so scroll events are reported as not consumed.
            return false;
        }

        /**
         * Returning true from onDown is what lets GestureDetector deliver the scroll, tap and
         * double-tap events that follow.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
    }
}
