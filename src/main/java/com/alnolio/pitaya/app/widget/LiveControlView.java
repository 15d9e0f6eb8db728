/*
 * Draws the playback controls over a video player and passes user actions to a
 * VideoPlayContract.View listener, which does the actual playing. The host must call setListener
 * before any click, touch or setup method, because nearly every path calls into that listener.
 * Setup goes through setLiveDefaultUI for a live class or setLookOrRecordDefaultUI for a list of
 * PlaybackBean items. Both of these set the access type through setNoPlayDefaultUI. After setup,
 * the player reports its state through setCurrentState and its position through setSeekBarDatas.
 * Taps, double taps and drags pass through a GestureDetector to toggle the control bar, pause or
 * resume, and change brightness, volume or position. RxJava timers hide the control bar after
 * three seconds and the resume prompt after eight.
 */
package com.alnolio.pitaya.app.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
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

/**
 * Implements four listener interfaces, so one object handles clicks, touches, seek bar drags and
 * playlist item clicks; the click handler branches on the view id.
 */
public class LiveControlView extends AutoRelativeLayout
        implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener,BaseQuickAdapter.OnItemClickListener {
    /**
     * 课程类型：1 直播，2 回放/录播
     */
    private int classType = 0;

    /**
     * 正常
     */
    public final static int TYPE_NORMAL = -1;
    /**
     * 直播 未购买
     */
    public final static int TYPE_LIVE_NO_BUY = 100;
    /**
     * 直播未开始
     */
    public final static int TYPE_BEFORE_TIME = 101;
    /**
     * 已经结束
     */
    public final static int TYPE_END_TIME = 102;

    /**
     * 直播 正常状态 未购买
     */
    public final static int TYPE_NORMAL_NO_BUY = 103;
    /**
     * View references are bound once in initViews from layout_video_play; if an id is missing from
     * that layout, findViewById gives null and initClicks throws on the first listener it sets.
     */
    ViewGroup mRootLayout;
    ViewGroup mControlLayout;
    ViewGroup mLightLayout;
    ViewGroup mVoiceLayout;
    ViewGroup mBottomLayout;
    ViewGroup mTopLayout;
    ViewGroup mThumbLayout;
    ViewGroup mPlayLayout;
    ViewGroup mToastLayout;
    ViewGroup mRetryLayout;
    ViewGroup mNetworkLayout;
    ViewGroup mProgressLayout;
    ViewGroup mSelectVideoLayout;
    ViewGroup mContinueLayout;

    TextView mTVcurrentTime;
    TextView mTVtotalTime;
    SeekBar mSeekBar;
    SeekBar mSmallSeekBar;
    ImageView mIVfullscreen;
    ImageView mIVback;
    TextView mTVtitle;
    ProgressBar mLoading;

    //4 retry_layout
    TextView mTVretry;
    TextView mGogoPlay;
    TextView mAgainPlay;

    //5.light layout
    RatingBar mLightRatingBar;

    //6. voice layout
    RatingBar mVoiceRatingBar;
    ImageView mVoiceIcon;

    ImageView mPlayIcon;
    ImageView mProgressIcon;


    ImageView mCloseSelectVideoIcon;
    ImageView mSelectVideoIcon;
    ImageView mShareIcon;
    RecyclerView mRecyclerView;

    ImageView mLockIcon;

    TextView mProgressText;
    TextView mStartPlayText;
    TextView mOnlineCountText;

    TextView mContinueDes;
    TextView mContinuePaly;
    ImageView mCloseContinue;

    /**
     * Receives events from onTouchEvent, and from onTouch when the touched view has the control
     * layout id; its callbacks live in MyGestureDetector.
     */
    GestureDetector mGestureDetector;

    /**
     * 当前是否处于全屏
     */
    private boolean isControlShowing = true, isFullScreen = false, isFirstSlected = true, isLocked;

    /**
     * 是否继续播放
     */
    private boolean isContinuePlay = false;

    private Context mContext;

    /**
     * Holds one of the CURRENT_STATE_ values or -1, which means playback has not started or has
     * ended; playEnd sets it back to -1 so the next play tap starts the video again instead of
     * resuming.
     */
    protected int mCurrentState = -1;
    private VideoPlayContract.View mLiveView;
    /**
     * Holds one of the TYPE_ constants; only TYPE_NORMAL and TYPE_NORMAL_NO_BUY let playback
     * start, and the other types show mTipText instead.
     */
    public int mType = TYPE_NORMAL;
    /**
     * mChangeVolume, mChangePosition and mBrightness record which drag gesture is running;
     * isGesturing locks in the first one chosen until resetGesture runs when the finger is lifted.
     */
    protected boolean mChangeVolume = false;
    protected boolean mChangePosition = false;
    protected boolean mBrightness = false;
    private boolean isGesturing = false;
    /**
     * Target position of a horizontal seek drag, in seek bar units; it is sent to the player only
     * when the finger is lifted.
     */
    int mTempProgress = 0;
    /**
     * Set when the user accepts the mobile-data warning; after that, onItemClick skips the Wi-Fi
     * check.
     */
    private boolean mCanPlayNoWifi=false;

    /**
     * Set only by setLookOrRecordDefaultUI, so it stays null for a live class unless that method
     * was called before.
     */
    private List<PlaybackBean> mPlaybackBeanList;
    SelectCourseAdapter mSelectCourseAdapter;

    /**
     * Toast text for a blocked type, set by setNoPlayDefaultUI; on the shown paths
     * TYPE_NORMAL_NO_BUY shows a fixed purchase message instead, so this text is not used for it.
     */
    private String mTipText;

    /**
     * Created lazily in onTouchEvent, read by showProgressDialog to pick the seek step, and
     * released when a drag gesture ends.
     */
    private VelocityTracker mVelocityTracker;

    public boolean ismCanPlayNoWifi() {
        return mCanPlayNoWifi;
    }

    /**
     * Kept so that scheduling a new timer first cancels the pending one, and so that both can be
     * disposed when the view is detached.
     */
    private Disposable mViewsSubscription, mContinueSubscription;

    /**
     * All three constructors store the context and run the same setup through onCreate.
     */
    public LiveControlView(Context context) {
        super(context);
        mContext = context;
        onCreate();
    }

    public LiveControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        onCreate();
    }

    public LiveControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        onCreate();
    }

    /**
     * The order matters: initViews finds the views and creates the adapter, and initClicks then
     * registers listeners on them.
     */
    private void onCreate() {
        initViews();
        initClicks();
    }

    private void initClicks() {
        mIVfullscreen.setOnClickListener(this);
        mIVback.setOnClickListener(this);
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
        mContinuePaly.setOnClickListener(this);
        mCloseContinue.setOnClickListener(this);
        // The touch listener is on this view itself, so onTouch runs before onTouchEvent for every
        // event it receives.
        mLockIcon.setOnClickListener(this);        setOnTouchListener(this);
    }


    private void initViews() {
        // Inflating with this view as root attaches the layout as its children, so rootView is
        // this view.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_video_play, this);

        mRootLayout = rootView.findViewById(R.id.root_view);
        mControlLayout = rootView.findViewById(R.id.layout_video_control);
        mLightLayout = rootView.findViewById(R.id.ll_light_layout);
        mVoiceLayout = rootView.findViewById(R.id.ll_voice_layout);
        mBottomLayout = rootView.findViewById(R.id.layout_bottom);
        mTopLayout = rootView.findViewById(R.id.layout_top);
        mThumbLayout = rootView.findViewById(R.id.thumb);
        mPlayLayout = rootView.findViewById(R.id.ll_play_layout);
        mToastLayout = rootView.findViewById(R.id.rl_toast_layout);
        mRetryLayout = rootView.findViewById(R.id.ll_retry_layout);
        mNetworkLayout = rootView.findViewById(R.id.ll_network_layout);
        mProgressLayout = rootView.findViewById(R.id.ll_progress_layout);
        mSelectVideoLayout = rootView.findViewById(R.id.rl_selecte_video_layout);
        mContinueLayout = rootView.findViewById(R.id.rl_continue_layout);


        mTVcurrentTime = rootView.findViewById(R.id.current);
        mTVtotalTime = rootView.findViewById(R.id.total);
        mSeekBar = rootView.findViewById(R.id.progress);
        mSmallSeekBar = rootView.findViewById(R.id.seekbar_small);
        mIVfullscreen = rootView.findViewById(R.id.fullscreen);
        mIVback = rootView.findViewById(R.id.back);
        mTVtitle = rootView.findViewById(R.id.video_title);
        mLoading = rootView.findViewById(R.id.loading);

        mTVretry = rootView.findViewById(R.id.tv_retry);
        mGogoPlay = rootView.findViewById(R.id.tv_goto_play);
        mAgainPlay = rootView.findViewById(R.id.tv_again_play);

        mLightRatingBar = rootView.findViewById(R.id.rb_light);
        mVoiceRatingBar = rootView.findViewById(R.id.rb_voice);
        mVoiceIcon = rootView.findViewById(R.id.iv_voice);
        mPlayIcon = rootView.findViewById(R.id.iv_play_icon);
        mProgressIcon = rootView.findViewById(R.id.iv_progress_icon);

        mCloseSelectVideoIcon = rootView.findViewById(R.id.iv_close_select_course);
        mSelectVideoIcon = rootView.findViewById(R.id.iv_select_video);
        mShareIcon = rootView.findViewById(R.id.iv_share_img);

        mProgressText = rootView.findViewById(R.id.iv_progress_text);

        mStartPlayText = rootView.findViewById(R.id.tv_free_play);

        mOnlineCountText = rootView.findViewById(R.id.tv_online_num);

        mContinueDes = rootView.findViewById(R.id.tv_continue_des);
        mContinuePaly = rootView.findViewById(R.id.tv_continue_play);
        mCloseContinue = rootView.findViewById(R.id.iv_close_continue);

        mRecyclerView = rootView.findViewById(R.id.recyclerview_video);

        mLockIcon = rootView.findViewById(R.id.iv_lock);

        mGestureDetector = new GestureDetector(mContext, new MyGestureDetector());

        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // The playlist scrolls sideways in the selection panel.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);

        mSelectCourseAdapter = new SelectCourseAdapter(mContext);
        mRecyclerView.setAdapter(mSelectCourseAdapter);
    }


    @Override
    public void onClick(View v) {
        // Handles every click by comparing the view id; only the first matching branch runs.
        if (v.getId() == R.id.back || v.getId() == R.id.ii_back) {
            mLiveView.onBack();
        } else if (v.getId() == R.id.fullscreen) {
            // Hides the keyboard, then switches the UI layout before telling the listener, and
            // flips isFullScreen for the next tap.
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
        } else if (v.getId() == R.id.ll_play_layout) {
            // The cover play button requires a login. TYPE_NORMAL always plays. TYPE_NORMAL_NO_BUY
            // plays only while judgeIsOnlyOne returns false. Every other type shows mTipText.
            if(CurUserInfoCache.isAlreadyLogin()){
                if (mType == TYPE_NORMAL || mType == TYPE_NORMAL_NO_BUY) {
                    if (mType == TYPE_NORMAL_NO_BUY) {
                        if (!mLiveView.judgeIsOnlyOne()) {
                            doSimplePlay();
                        } else {
                            ArmsUtils.makeText(GlobalContext.getContext(), "请先购买课程");
                        }
                    } else {
                        doSimplePlay();
                    }
                } else {
                    ArmsUtils.makeText(GlobalContext.getContext(), mTipText);
                }
            }else{
                mLiveView.login();
            }

        } else if (v.getId() == R.id.iv_play_icon) {

            // The play icon follows the current state: playing pauses, paused resumes, and -1
            // starts fresh under the same purchase rules as the cover; loading, complete and error
            // states are ignored.
            if(CurUserInfoCache.isAlreadyLogin()) {
                if (mType == TYPE_NORMAL || mType == TYPE_NORMAL_NO_BUY) {
                    //暂停播放
                    if (mCurrentState == CURRENT_STATE_PLAYING) {
                        mLiveView.onPausePlay();
                    } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                        //恢复播放
                        mLiveView.onResumePlay();
                    } else if (mCurrentState == -1) {
                        if (mType == TYPE_NORMAL_NO_BUY) {
                            if (!mLiveView.judgeIsOnlyOne()) {
                                //开始播放
                                doSimplePlay();
                            } else {
                                ArmsUtils.makeText(GlobalContext.getContext(), "请先购买课程");
                            }
                        } else {
                            //开始播放
                            doSimplePlay();
                        }
                    }
                } else {
                    ArmsUtils.makeText(GlobalContext.getContext(), mTipText);
                }
            }else{
                mLiveView.login();
            }
        } else if (v.getId() == R.id.tv_goto_play) {
            // The continue button on the mobile-data warning allows further non-Wi-Fi playback,
            // then starts if nothing has started yet, or else resumes.
            mCanPlayNoWifi=true;
            startAnimation();
            mRetryLayout.setVisibility(View.INVISIBLE);
            mNetworkLayout.setVisibility(View.INVISIBLE);
            mLoading.setVisibility(View.VISIBLE);

            if (mCurrentState == -1) {
                setSaveProgressUI();
                mLiveView.onStartPlay();
                mLiveView.onFirstPlay(mType);
            } else {
                mLiveView.onResumePlay();
            }
        } else if (v.getId() == R.id.tv_again_play) {
            // Shown after playEnd. A local source or a live class restarts the same source. A
            // playlist goes back to its first item's URL and highlights the index the listener
            // reports.
            mAgainPlay.setVisibility(View.INVISIBLE);
            if (mIsLocal) {
                mLiveView.onStartPlay();
            } else {
                if(mLiveView.isLiveClass()){
                    mLiveView.onStartPlay();
                }else{
                    mLiveView.setLookOrRecordUrl(mPlaybackBeanList.get(0).playUrl,mPlaybackBeanList.get(0).startTime);
                    setSelectUI(mLiveView.getIndex());
                }
            }
        } else if (v.getId() == R.id.tv_retry) {
            retryVideo();
        } else if (v.getId() == R.id.iv_select_video) {
            // Hides the control bar so the playlist panel is not covered.
            hideControl();
            mSelectVideoLayout.setVisibility(View.VISIBLE);
        }else if(v.getId()==R.id.iv_share_img){
            ((VideoLiveActivity)mContext).showShare(v);
        } else if (v.getId() == R.id.iv_close_select_course) {
            startAnimation();
            mSelectVideoLayout.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.tv_continue_play) {
            // Resumes from the saved position: it records the sensor start, loads the saved item
            // starting there, and sets isContinuePlay so play() seeks to the saved position again
            // once the player reports playing.
            if (mPlaybackBeanList != null) {
                mContinueLayout.setVisibility(View.INVISIBLE);
                mLoading.setVisibility(View.VISIBLE);
                mLiveView.setSensorStartPlayProgress((int) mLiveView.getSaveProgress());

                PlaybackBean playbackBean = mPlaybackBeanList.get(mLiveView.getSaveProgressIndex());
                mLiveView.setLookOrRecordUrl(playbackBean.playUrl, (long) mLiveView.getSensorStartProgress());

                isContinuePlay = true;

                mLiveView.setPlayProgress((int) mLiveView.getSaveProgress());
                mLiveView.setStartPlayProgress((int) mLiveView.getSaveProgress());
                setSelectUI(mLiveView.getSaveProgressIndex());
            }

        } else if (v.getId() == R.id.iv_close_continue) {
            startAnimation();
            mContinueLayout.setVisibility(View.INVISIBLE);
        }else if(v.getId()==R.id.iv_lock){
            // Flips the lock, then updates the control bar to match the new lock state.
            setLocked(!isLocked);
            onLockClick();
        }
    }

    /**
     * Only updates the flag and the icon; the gesture handlers read isLocked to ignore input while
     * locked.
     */
    public void setLocked(boolean isLocked){
        this.isLocked=isLocked;
        if(isLocked){
            mLockIcon.setImageResource(R.mipmap.study_icon_video_locked);
        }else{
            mLockIcon.setImageResource(R.mipmap.study_icon_video_unlock);
        }
    }

    /**
     * When locked, this toggles the control bar, which normally hides it because the user just
     * tapped it; when unlocked, it forces the bar visible and restarts the three-second hide
     * timer.
     */
    public void onLockClick(){
        if(isLocked) {
            toggleControlVisibility();
        }else{
            isControlShowing=true;
            showControl();
            scheduleHideBarViews();
        }
    }

    /**
     * Shows or hides the lock icon, and always leaves the view unlocked.
     */
    public void setLockState(boolean show){
        mLockIcon.setVisibility(show?View.VISIBLE:View.GONE);
        setLocked(false);
    }

    /**
     * Hides the cover and starts at once on Wi-Fi or for a local source; a remote source on mobile
     * data only shows the network warning, and the tv_goto_play button continues from there.
     */
    private void doSimplePlay() {
        startAnimation();
        mPlayLayout.setVisibility(View.INVISIBLE);
        mThumbLayout.setVisibility(View.INVISIBLE);
        if (DeviceUtils.isWifiOpen(mContext)) {
            mLoading.setVisibility(View.VISIBLE);
            mLiveView.onStartPlay();
            mLiveView.onFirstPlay(mType);
            setSaveProgressUI();
        } else {
            if (!mIsLocal) {
                mNetworkLayout.setVisibility(View.VISIBLE);
            } else {
                mLoading.setVisibility(View.VISIBLE);
                mLiveView.onStartPlay();
                mLiveView.onFirstPlay(mType);
                setSaveProgressUI();
            }
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mTVcurrentTime.setText(String.format(Locale.getDefault(), "%02d:%02d", progress / 60,
                progress % 60));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        //停止自动隐藏控制栏
        unsubscribe(mViewsSubscription);
        EventBus.getDefault().post(true,"study/VideoPlayFragment/stroge");
        mLiveView.uploadSensorFinishTime(mLiveView.getSensorStartProgress(),mLiveView.getCurPlayingProgress());
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        //将手动调节进度传递给MediaPlayer
        mLiveView.setPlayProgress(seekBar.getProgress());
        //重新开始自动隐藏控制栏
        scheduleHideBarViews();
        if(mCurrentState!=CURRENT_STATE_COMPLETE) {
            mLiveView.setSensorStartPlayProgress(seekBar.getProgress());
            mLiveView.uploadSensorStartTime(mLiveView.getSensorStartProgress());
        }
    }
    /**
     * Clears, recycles and nulls the tracker so the next onTouchEvent obtains a fresh one.
     */
    private void releaseVelocityTracker() {
        if(null != mVelocityTracker) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if(event.getAction()==MotionEvent.ACTION_UP) {
            if (mChangePosition || mChangeVolume || mBrightness) {
                startAnimation();
                mLightLayout.setVisibility(INVISIBLE);
                mVoiceLayout.setVisibility(INVISIBLE);
                mProgressLayout.setVisibility(INVISIBLE);

                releaseVelocityTracker();
                if (mChangePosition) {
                    setSeekBarDatas(mDuration, mTempProgress);
                    mLiveView.setPlayProgress(mTempProgress);
                    mLiveView.setStartPlayProgress(mTempProgress);
                }
                resetGesture();
            }
        }
        // Returns the detector's result only for the control layout id; otherwise false lets
        // onTouchEvent handle the event.
        if(id==R.id.layout_video_control) {
            return mGestureDetector.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(mVelocityTracker == null) {
            // 记录滑动速度
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
            }
            return super.onTouchEvent(event);
        }
    }

    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if(isLocked){
                if(mLockIcon.getVisibility()==VISIBLE){
                    mLockIcon.setVisibility(GONE);
                }else{
                    mLockIcon.setVisibility(VISIBLE);
                }
            }else {
                if (mSelectVideoLayout.getVisibility() == VISIBLE) {
                    mSelectVideoLayout.setVisibility(View.INVISIBLE);
                }
                toggleControlVisibility();
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            if(!isLocked){
                switch (mCurrentState) {
                    case CURRENT_STATE_PLAYING: // 暂停
                        mLiveView.onPausePlay();
                        break;
                    case CURRENT_STATE_PAUSE: // 恢复
                        mLiveView.onResumePlay();
                        break;
                }
            }
            return true;
        }

        //滑动
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!isPlaying()||isLocked) return false;

            if(isFullScreen){
                if (Math.abs(distanceY) > Math.abs(distanceX) * 3) {
                    if (e1.getX() < ScreenUtils.getScreenWidth(mContext) / 2) {
                        if (!isGesturing) {
                            mBrightness = true;
                            isGesturing = true;
                        }
                    } else if (e1.getX() > ScreenUtils.getScreenWidth(mContext) / 2) {
                        if (!isGesturing) {
                            mChangeVolume = true;
                            isGesturing = true;
                        }
                    }
                } else if (Math.abs(distanceX) > Math.abs(distanceY) * 3) {
                    if (!mChangePosition) {
                        // Takes the player's position only before a seek drag has begun; later
                        // scroll events add to mTempProgress instead of reading the player again.
                        mTempProgress = mLiveView.getCurPlayingProgress();
                    }
                    if (!isGesturing && classType != 1) {
                        isGesturing = true;
                        mChangePosition = true;
                    }
                }
            }else{
                if (Math.abs(distanceY) > Math.abs(distanceX) * 3) {
                    if (e1.getX() < ScreenUtils.getScreenWidth(mContext) / 2) {
                        if (!isGesturing) {
                            isGesturing = true;
                            mBrightness = true;
                        }
                    } else if (e1.getX() > ScreenUtils.getScreenWidth(mContext) / 2) {
                        if (!isGesturing) {
                            isGesturing = true;
                            mChangeVolume = true;
                        }
                    }
                } else if (Math.abs(distanceX) > Math.abs(distanceY) * 3) {
                    if (!mChangePosition) {
                        mTempProgress = mLiveView.getCurPlayingProgress();
                    }
                    if (!isGesturing && classType != 1) {
                        isGesturing = true;
                        mChangePosition = true;
                    }
                }
            }


            // Scroll distances are the previous point minus the current one, so a positive
            // distanceY means the finger moved up and a positive distanceX means it moved left.
            if (mBrightness) {
                showLightDialog(distanceY);
            } else if (mChangeVolume) {
                showVoiceDialog(distanceY);
            } else if (mChangePosition) {
                //停止进度条刷新
                EventBus.getDefault().post(true,"study/VideoPlayFragment/stroge");
                showProgressDialog(distanceX);
            }
            return false;
        }
    }

    public void setTitle(String title){
        mTVtitle.setText(title);
    }

    /**
     * Builds the count and a suffix string as two font spans with different colours, and renders
     * them through Html.fromHtml.
     */
    public void setOnlineNum(long onlineNum){
        String numHtml="<font color=\"#0054A7\">"+onlineNum+"</font>";
        String numDes="<font color=\"#80FFFFFF\">"+ ArmsUtils.getString(GlobalContext.getContext(), R.string.label_postfix_person2)+"</font>";
        mOnlineCountText.setText(Html.fromHtml(numHtml+numDes));
    }

    /**
     * Stores the type and picks the label under the play button, plus mTipText for blocked types;
     * an unknown type value matches no case and leaves both unchanged.
     */
    public void setNoPlayDefaultUI(int type) {
        mType = type;
        if (mType != TYPE_NORMAL) {
            switch (mType) {
                case TYPE_BEFORE_TIME:
                    mTipText = ArmsUtils.getString(GlobalContext.getContext(), R.string.label_live_no_start);
                    mStartPlayText.setText("");
                    break;
                case TYPE_END_TIME:
                    mTipText = ArmsUtils.getString(GlobalContext.getContext(), R.string.hint_broadcast_end_tip2);
                    mStartPlayText.setText("");
                    break;
                case TYPE_LIVE_NO_BUY:
                    mStartPlayText.setText("");
                    mTipText = ArmsUtils.getString(GlobalContext.getContext(), R.string.label_please_buy);
                    break;
                case TYPE_NORMAL_NO_BUY:
                    mStartPlayText.setText(R.string.label_free_play);
                    break;
            }
        } else {
            mStartPlayText.setText(R.string.label_start_play);
        }
    }

    public void setLiveDefaultUI(String title, int type) {
        // classType 1 disables horizontal seeking in onScroll. The seek controls are hidden and
        // the online count is shown instead.
        classType = 1;
        mSelectVideoIcon.setVisibility(INVISIBLE);
        mSeekBar.setVisibility(INVISIBLE);
        mTVcurrentTime.setVisibility(INVISIBLE);
        mTVtotalTime.setVisibility(INVISIBLE);
        mOnlineCountText.setVisibility(View.VISIBLE);

        setNoPlayDefaultUI(type);
        mTVtitle.setText(title);
        // The play cover stays only while the listener reports a first play; since the flag is
        // then set to false, later calls hide the cover.
        if (!mLiveView.getFirstPlay()) {
            mPlayLayout.setVisibility(View.INVISIBLE);
            mThumbLayout.setVisibility(View.INVISIBLE);
        }
        mLiveView.setFirstPlay(false);
    }

    public void setBackViewGone(){
        mIVback.setVisibility(GONE);
    }

    public void setBackViewVisble(){
        mIVback.setVisibility(VISIBLE);
    }

    public void setRightImageViewGone(){
        mShareIcon.setVisibility(GONE);
    }

    public void setRightClickImg(int imgRes) {
        mShareIcon.setImageResource(imgRes);
    }

    public void setLookOrRecordDefaultUI(List<PlaybackBean> playbackBeanList, String title, int type) {
        // classType 2 enables horizontal seeking; the playlist icon and the seek controls are
        // shown, and the online count is hidden.
        mPlaybackBeanList = playbackBeanList;
        classType = 2;
        mSelectVideoIcon.setVisibility(VISIBLE);
        mSeekBar.setVisibility(VISIBLE);
        mTVcurrentTime.setVisibility(VISIBLE);
        mTVtotalTime.setVisibility(VISIBLE);
        mOnlineCountText.setVisibility(INVISIBLE);

        mTVtitle.setText(title);
        setNoPlayDefaultUI(type);
        if (!mLiveView.getFirstPlay()) {
            mPlayLayout.setVisibility(View.INVISIBLE);
            mThumbLayout.setVisibility(View.INVISIBLE);
            setSaveProgressUI();
        }
        mLiveView.setFirstPlay(false);
        // For a non-empty list, the first item is marked selected and given to the adapter; its
        // URL is loaded only if the current type allows playing, and a null or empty list loads
        // nothing.
        if (mPlaybackBeanList != null && mPlaybackBeanList.size() > 0) {
            PlaybackBean playbackbean = mPlaybackBeanList.get(0);
            playbackbean.isSelected = true;
            mSelectCourseAdapter.setNewData(mPlaybackBeanList);

            if (isCanPlay()) {
                mLiveView.setLookOrRecordUrl(playbackbean.playUrl,playbackbean.startTime);
            }
        }
    }

    /**
     * Uses the same purchase rules as the play clicks: TYPE_NORMAL is allowed, TYPE_NORMAL_NO_BUY
     * is allowed while judgeIsOnlyOne is false, and all other types are refused.
     */
    public boolean isCanPlay() {
        if (mType == TYPE_NORMAL || mType == TYPE_NORMAL_NO_BUY) {
            if (mType == TYPE_NORMAL_NO_BUY) {
                return !mLiveView.judgeIsOnlyOne();
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Clearing isGesturing lets the next drag choose its gesture again.
     */
    private void resetGesture() {
        mChangeVolume = false;
        mChangePosition = false;
        mBrightness = false;
        isGesturing = false;
    }

    /**
     * Playlist index last loaded through onItemClick, 0 by default; a tap on that same item while
     * it plays does nothing.
     */
    private int mLastPosition;

    public void setIsLocal(boolean isLocal) {
        mIsLocal = isLocal;
    }

    public void retryVideo() {
        // Does nothing while offline. On Wi-Fi it starts or resumes. On mobile data it pauses and
        // shows the network warning, for local sources too.
        if (NetworkUtils.netIsConnected(mContext)) {
            startAnimation();
            mRetryLayout.setVisibility(View.INVISIBLE);
            mNetworkLayout.setVisibility(INVISIBLE);
            mLoading.setVisibility(View.VISIBLE);
            if (DeviceUtils.isWifiOpen(mContext)) {
                if (mCurrentState == -1) {
                    mLiveView.onStartPlay();
                } else {
                    mLiveView.onResumePlay();
                }
            } else {
                mLiveView.onPausePlay();
                mNetworkLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The step for each scroll event comes from the horizontal speed in pixels per second: above
     * 1500 it is 80, above 800 it is 40, otherwise 1. For example, 100 dragged left at 2000 px/s
     * gives 20, and dragged right slowly gives 101. The result is clamped to 0..mDuration, so 60 +
     * 80 with duration 90 gives 90.
     */
    private void showProgressDialog(float deltaX) {
        if (isControlShowing) {
            hideControl();
        }

        mVelocityTracker.computeCurrentVelocity(1000);
        int velocityX = Math.abs((int)mVelocityTracker.getXVelocity());
        mProgressLayout.setVisibility(View.VISIBLE);
        if (deltaX > 0) {
            mProgressIcon.setImageResource(R.mipmap.icon_video_before);
            if(velocityX>1500){
                mTempProgress -= 80;
            }else if(velocityX>800){
                mTempProgress -= 40;
            }else{
                mTempProgress-=1;
            }
        } else {
            mProgressIcon.setImageResource(R.mipmap.icon_video_later);
            if(velocityX>1500){
                mTempProgress +=80;
            }else if(velocityX>800){
                mTempProgress +=40;
            }else{
                mTempProgress+=1;
            }
        }
        if (mTempProgress < 0) {
            mTempProgress = 0;
        } else if (mTempProgress > mDuration) {
            mTempProgress = mDuration;
        }
        String currentProgress = String.format(Locale.getDefault(), "%02d:%02d", mTempProgress / 60,
                mTempProgress % 60);
        String totalTime = String.format(Locale.getDefault(), "%02d:%02d", mDuration / 60,
                mDuration % 60);
        mProgressText.setText(currentProgress + " / " + totalTime);
        mSmallSeekBar.setMax(mDuration);
        mSmallSeekBar.setProgress(mTempProgress);
    }

    private void showVoiceDialog(float deltaY) {
        if (isControlShowing) {
            hideControl();
        }
        mVoiceLayout.setVisibility(View.VISIBLE);
        // VideoUtils.setAudioValue applies the vertical distance and returns the level shown on
        // the rating bar; a return of 0 switches to the muted icon.
        int maxVoice = VideoUtils.setAudioValue(mContext, (int) deltaY);

        if (maxVoice == 0) {
            mVoiceIcon.setImageResource(R.mipmap.icon_voice_off);
        } else {
            mVoiceIcon.setImageResource(R.mipmap.icon_voice_on);
        }
        mVoiceRatingBar.setRating(maxVoice);
    }

    private void showLightDialog(float deltaY) {
        if (isControlShowing) {
            hideControl();
        }
        mLightLayout.setVisibility(View.VISIBLE);
        // Requires an Activity context. The returned brightness is multiplied by ten for the
        // rating bar, so 0.5 shows as 5.
        float lightBric = VideoUtils.setLightValue((Activity) mContext, (int) deltaY);
        mLightRatingBar.setRating(lightBric * 10);
    }

    private void toggleControlVisibility() {
        // A visible bar is hidden at once; a hidden bar is shown and then hidden again after three
        // seconds.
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

        setBackViewVisble();

        // The title and lock icon appear only in full screen; since isControlShowing is already
        // true, the listener receives false here.
        if (isFullScreen) {
            mTVtitle.setVisibility(View.VISIBLE);
            mLockIcon.setVisibility(View.VISIBLE);
        } else {
            mTVtitle.setVisibility(View.GONE);
        }
        mLiveView.showSystemStatus(!isControlShowing);
    }

    private void hideControl() {
        // The lock icon is hidden only in full screen, and the listener receives true because the
        // bar is now hidden.
        startAnimation();
        isControlShowing = false;

        setBackViewGone();
        mControlLayout.setVisibility(View.GONE);
        mTVtitle.setVisibility(View.GONE);
        if (isFullScreen){
            mLockIcon.setVisibility(View.GONE);
        }

        mLiveView.showSystemStatus(!isControlShowing);
    }

    private void scheduleHideBarViews() {
        // Cancelling first keeps a single countdown, so each call restarts the three seconds; the
        // timer result passes through DefaultTransformer.io_main before hideControl runs.
        unsubscribe(mViewsSubscription);
        mViewsSubscription = Observable.timer(3000, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.<Long>io_main())
                .subscribe(l -> hideControl());
    }

    private void scheduleHideContinueLayout() {
        // Same restart pattern as the bar timer, with eight seconds for the resume prompt.
        unsubscribe(mContinueSubscription);
        mContinueSubscription = Observable.timer(8000, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.<Long>io_main())
                .subscribe(l -> mContinueLayout.setVisibility(View.INVISIBLE));
    }

    public boolean isPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    /**
     * Stays true only while a completion has moved on to the next item, because a completion on
     * the last item goes through playEnd, which sets the state back to -1.
     */
    public boolean isFinish() {
        return mCurrentState == CURRENT_STATE_COMPLETE;
    }

    public boolean isPause() {
        return mCurrentState == CURRENT_STATE_PAUSE;
    }

    public boolean isLoading() {
        return mCurrentState == CURRENT_STATE_LOADING;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    /**
     * For a host that changes the screen mode itself; unlike the fullscreen click, this does not
     * call the listener's screen callbacks.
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
        mTVtitle.setVisibility(View.VISIBLE);
        mShareIcon.setVisibility(INVISIBLE);
        // Full screen adds the top background and the full-screen back icon, and hides the share
        // icon.
        mTopLayout.setBackgroundResource(R.mipmap.bg_video_top_title);
        mIVback.setImageResource(R.mipmap.icon_video_fullscreen_back);
        //状态栏颜色
        mLiveView.showSystemStatusColor(true);
    }

    private void toggleSmallScreenUI() {
        mTopLayout.setBackgroundResource(0);
        mTVtitle.setVisibility(View.INVISIBLE);
        mShareIcon.setVisibility(VISIBLE);
        mIVback.setImageResource(R.mipmap.icon_video_small_back);

        //状态栏颜色
        mLiveView.showSystemStatusColor(false);
    }

    /**
     * State codes the player passes to setCurrentState; -1, used for not started, is not among
     * them.
     */
    public static final int CURRENT_STATE_PLAYING = 1;
    public static final int CURRENT_STATE_LOADING = 2;
    public static final int CURRENT_STATE_PAUSE = 3;
    public static final int CURRENT_STATE_COMPLETE = 4;
    public static final int CURRENT_STATE_ERROR = 5;


    /**
     * With a saved position, the prompt is hidden now and shown one second later with the saved
     * progress text, and then hidden after eight seconds.
     */
    public void setSaveProgressUI() {
        if (mLiveView.isHasSaveProgress()) {
            mContinueLayout.setVisibility(INVISIBLE);
            Observable.timer(1, TimeUnit.SECONDS).compose(DefaultTransformer.io_main())
                    .subscribe(aLong->{
                        startAnimation();
                        mContinueLayout.setVisibility(View.VISIBLE);
                        mContinueDes.setText(mContext.getString(R.string.label_last_watch_progress,mLiveView.getSaveProgressText()));
                        scheduleHideContinueLayout();
                    });

        }
    }

    /**
     * Stores the state first so the isPlaying and isPause checks match the UI, then updates the
     * UI. On completion, the last item ends playback; otherwise the listener moves on and the
     * highlight follows the index it reports.
     */
    public void setCurrentState(int state) {
        mCurrentState = state;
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
            case CURRENT_STATE_COMPLETE:
                if (mLiveView.isLastVideo()) {
                    playEnd();
                }else{
                    mLiveView.nextVideo();
                    setSelectUI(mLiveView.getIndex());
                }
                break;
            case CURRENT_STATE_ERROR:
                networkError();
                break;
        }
    }

    /**
     * Shows the replay button and sets the state back to -1.
     */
    private void playEnd() {
        startAnimation();
        mLoading.setVisibility(View.INVISIBLE);
        mRetryLayout.setVisibility(View.INVISIBLE);
        mNetworkLayout.setVisibility(View.INVISIBLE);
        mAgainPlay.setVisibility(View.VISIBLE);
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


    private void networkError() {
        startAnimation();
        mRetryLayout.setVisibility(View.VISIBLE);
        mLoading.setVisibility(View.INVISIBLE);
        mNetworkLayout.setVisibility(View.INVISIBLE);
        mAgainPlay.setVisibility(View.INVISIBLE);
    }

    private void startAnimation() {
        // Animates the view changes made right after this call inside the root layout, so it must
        // run before the setVisibility calls it should animate.
        TransitionManager.beginDelayedTransition(mRootLayout);
    }

    private void play() {
        // A resume started from the continue prompt seeks to the saved position again once
        // playback starts. Clearing isFirstSlected also stops onItemClick from showing the prompt
        // again.
        if (isContinuePlay) {
            mLiveView.setPlayProgress((int) mLiveView.getSaveProgress());
            isContinuePlay = false;
            isFirstSlected = false;
        }

        mPlayLayout.setVisibility(View.INVISIBLE);
        mThumbLayout.setVisibility(View.INVISIBLE);
        mLoading.setVisibility(View.INVISIBLE);
        mRetryLayout.setVisibility(View.INVISIBLE);
        mNetworkLayout.setVisibility(View.INVISIBLE);
        mAgainPlay.setVisibility(View.INVISIBLE);
        mPlayIcon.setImageResource(R.mipmap.icon_pause);

        //稍后自动隐藏控制栏
        scheduleHideBarViews();
    }


    private void pause() {
        mPlayIcon.setImageResource(R.mipmap.icon_play_small);
        mRetryLayout.setVisibility(View.INVISIBLE);
        mLoading.setVisibility(View.INVISIBLE);
        mNetworkLayout.setVisibility(View.INVISIBLE);
        mAgainPlay.setVisibility(View.INVISIBLE);

        scheduleHideBarViews();
    }

    /**
     * A local source skips the Wi-Fi checks before playing.
     */
    private boolean mIsLocal;


    public void setListener(VideoPlayContract.View view) {
        mLiveView = view;
    }

    /**
     * mDuration and mCurProgress use the same units as the seek bar, formatted as seconds, and are
     * set only by setSeekBarDatas.
     */
    private int mDuration;
    private int mCurProgress;

    /**
     * Updates the stored values, the seek bar and both labels; for example, duration 3725 and
     * progress 61 show "01:01" and "62:05".
     */
    public void setSeekBarDatas(int duration, int currentProgress) {
        mCurProgress = currentProgress;
        mDuration = duration;
        mSeekBar.setProgress(mCurProgress);
        mSeekBar.setMax(mDuration);
        setSeekBarTime(mDuration, mCurProgress);
    }

    private void setSeekBarTime(int duration, int currentProgress) {
        mTVcurrentTime.setText(String.format(Locale.getDefault(), "%02d:%02d", currentProgress / 60,
                currentProgress % 60));

        mTVtotalTime.setText(String.format(Locale.getDefault(), "%02d:%02d", duration / 60,
                duration % 60));
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PlaybackBean playbackBean = mPlaybackBeanList.get(position);
        if(CurUserInfoCache.isAlreadyLogin()) {
            if (mType == TYPE_NORMAL || mType == TYPE_NORMAL_NO_BUY) {
                mPlayLayout.setVisibility(INVISIBLE);
                mThumbLayout.setVisibility(INVISIBLE);

                if (mCanPlayNoWifi || DeviceUtils.isWifiOpen(mContext)) {
                    mRetryLayout.setVisibility(View.GONE);

                    // A tap on the item that is already playing is ignored; any other tap
                    // highlights and loads the tapped item.
                    if (!(mLastPosition == position && isPlaying())) {
                        mLastPosition = position;
                        mLoading.setVisibility(View.VISIBLE);
                        mPlayLayout.setVisibility(View.INVISIBLE);
                        mThumbLayout.setVisibility(View.INVISIBLE);

                        setSelectUI(position);

                        mLiveView.setLookOrRecordUrl(playbackBean.playUrl,playbackBean.startTime);

                        // The resume prompt can appear only on the first permitted selection.
                        if (isFirstSlected && mLiveView.isHasSaveProgress()) {
                            mContinueLayout.setVisibility(View.VISIBLE);
                            mContinueDes.setText(mContext.getString(R.string.label_last_watch_progress,mLiveView.getSaveProgressText()));
                            scheduleHideContinueLayout();
                        }
                    }
                } else {
                    if (!mIsLocal) {
                        mNetworkLayout.setVisibility(View.VISIBLE);
                    } else {
                        if (!(mLastPosition == position && isPlaying())) {
                            mLastPosition = position;
                            mLoading.setVisibility(View.VISIBLE);
                            mPlayLayout.setVisibility(View.INVISIBLE);
                            mThumbLayout.setVisibility(View.INVISIBLE);

                            setSelectUI(position);
                            mLiveView.setLookOrRecordUrl(playbackBean.playUrl,playbackBean.startTime);

                            if (isFirstSlected && mLiveView.isHasSaveProgress()) {
                                mContinueLayout.setVisibility(View.VISIBLE);
                                mContinueDes.setText(mContext.getString(R.string.label_last_watch_progress,mLiveView.getSaveProgressText()));
                                scheduleHideContinueLayout();
                            }
                        }
                    }
                }
                // Cleared after any permitted tap, even one that loaded nothing, so later taps
                // never show the prompt.
                isFirstSlected = false;
            } else {
                ArmsUtils.makeText(GlobalContext.getContext(), mTipText);
            }

        }else{
            mLiveView.login();
        }
    }




    /**
     * First clears every selected flag, then marks the given position and refreshes each changed
     * row; an index outside the list throws.
     */
    private void setSelectUI(int position) {
        for (int i = 0; i < mPlaybackBeanList.size(); i++) {
            if (mPlaybackBeanList.get(i).isSelected) {
                PlaybackBean bean = mPlaybackBeanList.get(i);
                bean.isSelected = false;
                mSelectCourseAdapter.setData(i, bean);
            }
        }

        PlaybackBean bean = mPlaybackBeanList.get(position);
        bean.isSelected = true;
        mSelectCourseAdapter.setData(position, bean);
    }

    /**
     * Skips null or already disposed handles.
     */
    public void unsubscribe(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposes both timers so their callbacks do not change views after the view leaves the
        // window.
        unsubscribe(mContinueSubscription);
        unsubscribe(mViewsSubscription);
        super.onDetachedFromWindow();
    }
}
