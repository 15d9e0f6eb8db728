/*
 * Wraps two Tencent VOD players in one gesture-aware view: a head player for an optional intro
 * clip and a main player for the lesson, with overlay views for the control bar, bottom bar and
 * centre dialogs. initVideoConfig and initHeadVideoConfig must run before playVideo or any player
 * query, since both players are created only there. playVideo stops both players, may play the
 * intro first, and resumes the main player when the intro's end event arrives. A delayed timer
 * then seeks to the saved position. Playback events, taps and swipes update PlayState, the
 * overlays and the contract view's start/finish time reports, all in seconds.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.mvp.IView;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.VideoUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.bean.VideoSpeedBean;
import com.alnolio.pitaya.sr.util.VideoHelperKt;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordVideoPlayContract;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * ui控制视图类
 */
public class MediaControlView extends VideoGestureRelativeLayout implements ITXVodPlayListener, VideoGestureRelativeLayout.VideoGestureListener {

    /**
     * Holds the delayed seek timers from dealSaveProgress, kept apart from mControlSubscription so
     * cancelling the auto-hide timer never drops a pending seek.
     */
    protected CompositeDisposable mCompositeDisposable;

    @BindView(R.id.ll_root_view)
    ViewGroup mRootLayout;
    @BindView(R.id.tx_video_view)
    TXCloudVideoView mTXCloudVideoView;

    @BindView(R.id.tx_video_head)
    TXCloudVideoView mTXCloudVideoHeadView;

    @BindView(R.id.media_controller)
    MediaController mMediaController;


    @BindView(R.id.media_bottom_show_view)
    MediaBottomShowView mMediaBottomShowView;
    @BindView(R.id.media_center_show_view)
    MediaCenterShowView mMediaCenterShowView;

    /**
     * Main lesson player; null until initVideoConfig runs.
     */
    private TXVodPlayer mTXVodPlayer;
    /**
     * Intro player; null until initHeadVideoConfig runs, and its end listener drives the main
     * player, so both init methods are needed.
     */
    private TXVodPlayer mTXVodHeadPlayer;

    private MediaControlViewImpl mMediaControlViewImpl;
    private RecordVideoPlayContract.View mContractView;

    private boolean mIsUnicorn;//是否展示独角兽

    private Context mContext;

    /**
     * Starts as WAIT, which makes double taps do nothing until a play event or a setter changes
     * the state.
     */
    private PlayState mPlayState = PlayState.WAIT;

    private Disposable mControlSubscription;//控制条隐藏的订阅
    /**
     * Starts true because the control bar is visible right after inflation, so the first toggle
     * hides it.
     */
    private boolean isControlShowing = true;

    /**
     * Current position in whole seconds, written by progress events, swipe seeks and bar drags,
     * and clamped to the duration by getCurProgress.
     */
    private int mCurProgress;//对应的进度时间
    private int mStartProgress;//对应的进度时间
    /**
     * Start of the current watched segment reported through uploadSensorStartTime, moved forward
     * each time a finish time is uploaded.
     */
    private int mSensorStartProgress;

    /**
     * Position captured in onDown, so a swipe offset is always measured from where the finger
     * first touched.
     */
    private int mTempProgress = 0;
    private int maxVolume = 0;         //最大音量
    /**
     * System volume captured in onDown, used as the base that the vertical drag adds to.
     */
    private int oldVolume = 0;

    public MediaControlView(Context context) {
        super(context);
        initView(context);
    }

    public MediaControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MediaControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflation attaches the layout to this view, so the ButterKnife bindings below resolve
        // against children of this layout.
        View mRoot = View.inflate(context, R.layout.study_media_control, this);
        ButterKnife.bind(this, mRoot);
        mContext = context;
        setVideoGestureListener(this);
        // Read once here; onVolumeGesture divides by it, so it must be nonzero for volume swipes
        // to work.
        maxVolume = VideoUtils.getStreamMaxVolume(context);
    }

    public void setMediaControlViewImpl(MediaControlViewImpl mediaControlViewImpl) {
        mMediaControlViewImpl = mediaControlViewImpl;
    }

    public void setMediaControl(MediaController.MediaControlImpl mediaControl) {
        mMediaController.setMediaControl(mediaControl);
    }

    public void setMediaBottomShowImpl(MediaBottomShowView.MediaBottomShowImpl mediaBottomShowImpl) {
        mMediaBottomShowView.setMediaBottomShowImpl(mediaBottomShowImpl);
    }

    public void setMediaCenterShowImpl(MediaCenterShowView.MediaCenterViewImpl mediaCenterViewImpl) {
        mMediaCenterShowView.setMediaCenterViewImpl(mediaCenterViewImpl);
    }

    public void setContractView(IView contractView) {
        // The cast means the view passed here must implement RecordVideoPlayContract.View, or a
        // ClassCastException is thrown; most playback paths call into it without a null check.
        mContractView = (RecordVideoPlayContract.View) contractView;
    }

    public void setPlayNumber(int number) {
        mMediaBottomShowView.setPlayNumber(number);
    }


    public void setShareTitle(String shareTitle) {
        mMediaBottomShowView.setShareTitle(shareTitle);
    }

    public void setShareImageResource(int resId) {
        mMediaBottomShowView.setShareImageResource(resId);
    }

    public PlayState getPlayState() {
        return mPlayState;
    }

    public void setPlayState(PlayState playState) {
        mPlayState = playState;
    }

    public boolean isVideoWaiting() {
        return mPlayState == PlayState.WAIT;
    }

    public boolean isVideoPlaying() {
        // Throws if initVideoConfig has not yet been called, since the player field is still null.
        return mTXVodPlayer.isPlaying();
    }

    public boolean isHeadVideoPlaying() {
        return mTXVodHeadPlayer.isPlaying();
    }


    public boolean isVideoPause() {
        return mPlayState == PlayState.PAUSE;
    }


    public void playVideo(String videoUrl, String headUrl) {
        // LOADING is set first so the centre view shows the spinner while both players are stopped
        // and restarted.
        setPlayState(PlayState.LOADING);
        setStateSwitchUILayoutVisible();
        // Both players are stopped before either starts, so a previous lesson or intro never keeps
        // rendering under the new one.
        mTXVodHeadPlayer.stopPlay(true);
        mTXVodPlayer.stopPlay(true);
        // When the intro plays, the main player is loaded with auto-play off; the intro's
        // PLAY_EVT_PLAY_END handler later resumes it.
        if (canPlayIfHasHeadUrl(headUrl)) {
            mTXVodHeadPlayer.setAutoPlay(true);
            mTXVodHeadPlayer.startPlay(headUrl);
            mTXVodPlayer.setAutoPlay(false);
        } else {
            mTXVodPlayer.setAutoPlay(true);
        }


        Logger.t("录播课").d("开始时间：" + DateUtils.getDateToString(System.currentTimeMillis()));


        // A finished download of the f30 variant takes priority, so the local file is played
        // instead of the decoded remote URL.
        String realPlayUrl = VideoHelperKt.getDecodeUrl(videoUrl);
        if (VideoDownloadTasksManager.getImpl().isDownloadFinished(loadDownloadUrl(realPlayUrl))) {
            String path = VideoDownloadTasksManager.getImpl().createPath(loadDownloadUrl(realPlayUrl));
            mTXVodPlayer.startPlay(path);
        } else {
            mTXVodPlayer.startPlay(realPlayUrl);
        }


        // Without an intro the saved-progress seek runs one second after start; with an intro it
        // runs from the intro end handler with no delay.
        if (!canPlayIfHasHeadUrl(headUrl)) {//当没有头视频时，延时开始播放
            dealSaveProgress(1);
        }
        mMediaCenterShowView.setCenterPlayLayoutGone();
    }

    /**
     * 是否能播放头视频
     *
     * @param headUrl
     * @return
     */
    private boolean canPlayIfHasHeadUrl(String headUrl) {
        if (TextUtils.isEmpty(headUrl)) {
            return false;
        }

        // With saved progress, the intro plays only when the total is known and the saved point is
        // within 3 seconds of the end, i.e. when the lesson will restart from 0; e.g. total 600,
        // saved 598 gives true, saved 100 gives false.
        if (mContractView.isHasSaveProgress()) {//有保存播放进度时
            long seekProgress = mContractView.getSaveProgress();
            // getTotalProgress falls back to the contract view's total when the player reports 0,
            // so the check can work before the main player has loaded.
            return (!(getTotalProgress() == 0) && ((seekProgress >= (getTotalProgress() - 3))));
        } else {
            return true;
        }
    }

    /**
     * 去除首帧黑色
     */
    public void setThumbLayoutGone() {
        mMediaCenterShowView.setThumbLayoutGone();
    }

    /**
     * 处理保存进度
     *
     * @param period 开始播放时间
     */
    private void dealSaveProgress(int period) {
        if (mContractView.isHasSaveProgress()) {
            // Clears any earlier pending seek so only the newest timer can fire.
            unDispose();
            // The timer runs on the io scheduler and delivers on the main thread, so the seek and
            // view updates happen on the UI thread.
            addDispose(Observable.timer(period, TimeUnit.SECONDS)
                    .compose(DefaultTransformer.io_main())
                    .subscribe(aLong -> {
                        long seekProgress = mContractView.getSaveProgress();
                        // A saved point within the last 3 seconds restarts playback; e.g. total
                        // 600 and saved 598 seek to 0, while saved 300 seeks to 300.
                        if (!(getTotalProgress() == 0) && ((seekProgress >= (getTotalProgress() - 3)))) {
                            seekProgress = 0;
                        }
                        mTXVodPlayer.seek(seekProgress);
                        // The seek target becomes both the progress start and the sensor segment
                        // start, and is reported at once as the segment start.
                        mSensorStartProgress = mStartProgress = (int) seekProgress;
                        mContractView.uploadSensorStartTime(mSensorStartProgress);
                        mMediaCenterShowView.schedulePlayProgress();
                    }));
        } else {
            // With nothing saved the segment starts at 0 and no seek is scheduled.
            mSensorStartProgress = mStartProgress = 0;
            mContractView.uploadSensorStartTime(0);
        }
    }


    /**
     * Swaps the last two dot-suffixes for ".f30.mp4", which names the f30 download variant; e.g.
     * "v/abc.f20.m3u8" gives postfix ".m3u8", quality ".f20", result "v/abc.f30.mp4". The URL
     * needs at least two dots, since a missing dot makes lastIndexOf return -1 and substring
     * throw.
     */
    public String loadDownloadUrl(String url) {
        if (null != url) {
            int resolution = 30;
            String postfix = url.substring(url.lastIndexOf("."));
            String substring = url.substring(0, url.lastIndexOf("."));
            String quality_postfix = substring.substring(substring.lastIndexOf("."));
            postfix = quality_postfix + postfix;
            // replace swaps every occurrence of the combined suffix, not only the last one.
            return url.replace(postfix, ".f" + resolution + ".mp4");
        }
        return "";
    }

    public void pausePlay() {
        Logger.t("录播课").d("pause结束播放：" + DateUtils.getDateToString(System.currentTimeMillis()));
        mTXVodPlayer.pause();
        mMediaController.setPlayState(MediaController.PlayState.PAUSE);
        setPlayState(PlayState.PAUSE);
        setStateSwitchUILayoutVisible();
        // Closes the watched segment from the segment start to the current second, then starts the
        // next segment there so resumePlay reports that point.
        mContractView.uploadSensorFinishTime(mSensorStartProgress, getCurProgress());
        mSensorStartProgress = getCurProgress();
    }

    public void pauseHeadPlay() {
        mTXVodHeadPlayer.pause();
    }


    public void resumePlay() {
        setPlayState(PlayState.PLAYING);
        mMediaController.setPlayState(MediaController.PlayState.PLAY);
        mTXVodPlayer.resume();
        // Reports the segment start left by pausePlay, or by a seek, as the new segment start.
        mContractView.uploadSensorStartTime(mSensorStartProgress);
    }

    public void resumeHeadPlay() {
        mTXVodHeadPlayer.resume();
    }

    public void initVideoConfig(){
        mTXVodPlayer = new TXVodPlayer(this.mContext);
        TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
        mTXVodPlayer.setConfig(mPlayConfig);
        // Adjust-resolution keeps the lesson's aspect ratio, while the intro below uses full-fill
        // and may crop.
        mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mTXVodPlayer.setPlayerView(mTXCloudVideoView);
        mTXVodPlayer.setVodListener(this);
        // Both players use software decoding.
        mTXVodPlayer.enableHardwareDecode(false);
    }

    public void initHeadVideoConfig(){
        //不让头视频播放时能点击
        mTXCloudVideoHeadView.setOnTouchListener((v, event) -> true);

        mTXVodHeadPlayer = new TXVodPlayer(this.mContext);
        TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
        mTXVodHeadPlayer.setConfig(mPlayConfig);
        mTXVodHeadPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        mTXVodHeadPlayer.setPlayerView(mTXCloudVideoHeadView);
        mTXVodHeadPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                switch (i) {
                    case TXLiveConstants.PLAY_EVT_PLAY_END://头视频播放完毕的回调
                        mTXVodHeadPlayer.stopPlay(true);
                        // Reattaches the main player to its render view before resuming, then runs
                        // the saved-progress seek with no delay.
                        mTXVodPlayer.setPlayerView(mTXCloudVideoView);
                        mTXVodPlayer.resume();
                        dealSaveProgress(0);
                        break;
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
            }
        });
        mTXVodHeadPlayer.enableHardwareDecode(false);
    }

    public void setIsUnicorn(boolean isUnicorn) {
        mIsUnicorn = isUnicorn;
    }


    /**
     * 控制条显示(底部)
     *
     * @param show true显示
     */
    public void setMediaBottomShow(boolean show) {
        // In unicorn mode the bottom bar stays INVISIBLE, keeping its space, with a zero bottom
        // margin whatever show says.
        if (mIsUnicorn) {//展示独角兽
            mMediaBottomShowView.setVisibility(View.INVISIBLE);
            // The cast requires the bottom view's parent in the layout to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMediaBottomShowView.getLayoutParams();
            layoutParams.bottomMargin = QMUIDisplayHelper.dp2px(getContext(), 0);
            mMediaBottomShowView.setLayoutParams(layoutParams);

        } else
            mMediaBottomShowView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setmMediaCenterShowMargin(boolean show) {
        // Toggles the bottom show view, the same as the non-unicorn branch of setMediaBottomShow.
        mMediaBottomShowView.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     * 中间控制条显示（全屏模式）
     *
     * @param show true显示
     */
    public void setFullBackVisible(boolean show) {
        mMediaCenterShowView.setFullBackVisible(show);
    }


    /**
     * 全屏/收起点击后：的view处理
     *
     * @param changeSmall 是否切换到小屏
     */
    public void setFullClickChange(boolean changeSmall) {
        // true maps to ScreenType.FULL and false to ScreenType.SMALL.
        mMediaController.setScrrenType(changeSmall ? MediaController.ScreenType.FULL : MediaController.ScreenType.SMALL);
    }

    /**
     * 处理全屏/收起点击后：锁屏处理
     *
     * @param isFullScreen
     */
    public void setLockState(boolean isFullScreen) {
        mMediaCenterShowView.setLockVisible(isFullScreen);
        // Leaving or entering full screen always unlocks, so a locked state never carries across a
        // screen change.
        mMediaCenterShowView.setLocked(false);
    }

    /**
     * 锁屏点击后：的处理
     *
     * @param open 是否打开控制条/保持锁屏模式
     */
    public void onLockClick(boolean open) {
        // true toggles the control bar and hides the centre toast; false forces the bar on and
        // restarts the 5 second auto-hide.
        if (open) {//锁屏模式
            mMediaCenterShowView.setToastLayoutGone();
            toggleControlVisibility();
        } else {//普通全屏模式
            isControlShowing = true;
            setWatchUILayoutVisible(isControlShowing);
            scheduleControlLayout();
        }
    }

    public void setStateSwitchUILayoutVisible() {
        PlayState playState = getPlayState();
        // Only ERROR shows the retry layout and only LOADING shows the spinner; PLAYING, PAUSE and
        // COMPLETE hide both, and WAIT leaves them as they are.
        switch (playState) {
            case PLAYING:
                mMediaCenterShowView.setRetryLayoutVisible(false);
                mMediaCenterShowView.setLoadingVisible(false);
                break;
            case LOADING:
                mMediaCenterShowView.setRetryLayoutVisible(false);
                mMediaCenterShowView.setLoadingVisible(true);
                break;
            case PAUSE:
                mMediaCenterShowView.setRetryLayoutVisible(false);
                mMediaCenterShowView.setLoadingVisible(false);
                break;
            case COMPLETE:
                mMediaCenterShowView.setLoadingVisible(false);
                mMediaCenterShowView.setRetryLayoutVisible(false);
                break;
            case ERROR:
                mMediaCenterShowView.setRetryLayoutVisible(true);
                mMediaCenterShowView.setLoadingVisible(false);
                break;
            default:
                break;
        }
    }


    public void setFullScreenUILayoutVisible(boolean changeSmall) {//全屏/小屏处理
        // The flag goes straight to the bottom bar, while back button, lock and logo get its
        // inverse, so small screen shows the bottom bar and full screen shows the other three.
        setMediaBottomShow(changeSmall);//收起控制条(默认）
        setFullBackVisible(!changeSmall);
        setLockState(!changeSmall);
        setLogoImage(!changeSmall);
    }

    private void setLogoImage(boolean changeSmall) {
        mMediaCenterShowView.setLogoImage(changeSmall);
    }


    public void setLogoImageVisible() {
        mMediaCenterShowView.setLogoImageVisible();
        mMediaCenterShowView.setLogoImage(false);
    }

    /**
     * 控制条的显示
     *
     * @param show true显示
     */
    public void setWatchUILayoutVisible(boolean show) {
        mMediaController.setVisibility(show ? View.VISIBLE : View.GONE);

        // The back button and lock follow the bar only in full screen; in small screen they are
        // left as they are.
        if (mContractView.isFullSceen()) {
            mMediaCenterShowView.setFullBackVisible(show);
            mMediaCenterShowView.setLockVisible(show);
        }
    }

    /**
     * 切换控制条的显示
     */
    public void toggleControlVisibility() {
        // Hiding cancels the pending auto-hide; showing starts a new one. The flag is flipped
        // after either branch, so when the timer fires the flag is true and the bar is hidden.
        if (isControlShowing) {//退出控制条的显示
            unSubscribeControlLayout();
            setWatchUILayoutVisible(false);
        } else {
            setWatchUILayoutVisible(true);
            scheduleControlLayout();
        }
        isControlShowing = !isControlShowing;
    }

    public void showSpeedView() {
        mMediaCenterShowView.setSpeedLayoutVisible(true);
        // Opening the speed panel also flips the control bar, which usually hides it while the
        // panel is up.
        toggleControlVisibility();
    }

    public void updateVideoSpeed(VideoSpeedBean videoSpeedBean) {
        mMediaController.setSpeedShow(videoSpeedBean.title);
        // Only the main player gets the new rate; the intro keeps its own.
        mTXVodPlayer.setRate(videoSpeedBean.speed);
    }

    /**
     * 开始控制条淡入淡出
     */
    private void startAlphaAnimation() {
        TransitionManager.beginDelayedTransition(mRootLayout);
    }


    /**
     * 播放控制条的淡入时间控制
     */
    public void scheduleControlLayout() {
        // Cancels any running timer first, so repeated calls restart the 5 second countdown rather
        // than stacking toggles.
        unSubscribeControlLayout();

        // Runs on the io scheduler and delivers on the main thread, so the toggle touches views on
        // the UI thread.
        mControlSubscription = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(aLong -> {
                    toggleControlVisibility();
                });

    }

    //取消订阅
    public void unSubscribeControlLayout() {
        unsubscribe(mControlSubscription);
    }

    public void unsubscribe(Disposable disposable) {
        // Skips null or already disposed handles, so calling it twice or before any subscription
        // does nothing.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the auto-hide and pending seek timers before tearing down the render views and
        // stopping both players, so no timer fires against a stopped player.
        super.onDetachedFromWindow();
        unsubscribe(mControlSubscription);
        unDispose();
        if (null != mTXCloudVideoView) {
            mTXCloudVideoView.onDestroy();
        }
        if (null != mTXVodPlayer) {
            Logger.t("录播课").d("播放结束stopPlay" + DateUtils.getDateToString(System.currentTimeMillis()));
            mTXVodPlayer.stopPlay(true);
        }

        if (null != mTXCloudVideoHeadView) {
            mTXCloudVideoHeadView.onDestroy();
        }

        if (null != mTXVodHeadPlayer) {
            mTXVodHeadPlayer.stopPlay(true);
        }


    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
        Log.d("fuckPlayEvent", "播放回调的值-- " + i);
        // Until setMediaControlViewImpl is called, every main-player event is dropped, including
        // end and error states.
        if (mMediaControlViewImpl == null) {
            return;
        }
        switch (i) {
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:// 开始视频播放
                Log.d("fuckPlayEvent", "开始播放-- " + mCurProgress);
                setPlayState(PlayState.PLAYING);
                mMediaController.setPlayState(MediaController.PlayState.PLAY);
                setStateSwitchUILayoutVisible();
                mMediaControlViewImpl.onVideoStartPlay();
                mMediaController.setSpeedShow();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:// 视频播放结束
                Logger.t("录播课").d("播放结束和开始时间：" + DateUtils.getDateToString(System.currentTimeMillis()));
                setPlayState(PlayState.COMPLETE);
                setStateSwitchUILayoutVisible();
                mMediaController.playFinish();
                mMediaControlViewImpl.onPlayComplete();
                // On natural end the segment closes at the total length instead of the last
                // progress second.
                mContractView.uploadSensorFinishTime(mSensorStartProgress, getTotalProgress());
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:// 播放进度
                // Progress is taken only while the main player reports playing, so events arriving
                // while paused or loading leave mCurProgress alone.
                if (mTXVodPlayer.isPlaying()){
                    // The int division by 1000 truncates before Math.ceil sees it, so 12999 ms
                    // gives 12, not 13.
                    mCurProgress = (int) Math.ceil(bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS) / 1000);
                    Log.d("fuckPlayEvent", "PLAY_EVT_PLAY_PROGRESS-- " + mCurProgress);
                }
                Log.d("fuckPlayEvent", "PLAY_EVT_PLAY_PROGRESS-- " + bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS));
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:// 缓冲开始
                setPlayState(PlayState.LOADING);
                setStateSwitchUILayoutVisible();
                break;
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                setPlayState(PlayState.ERROR);
                setStateSwitchUILayoutVisible();
                break;
            case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:// 点播视频加载完成
                // An empty or null bitrate list ends handling; otherwise the list is sorted in
                // place.
                List supportedBitrates = mTXVodPlayer.getSupportedBitrates();
                if (null == supportedBitrates || supportedBitrates.size() == 0) {
                    return;
                }
                Collections.sort(supportedBitrates);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
        // Reads the player's network and decode statistics and writes them only to the log.
        CharSequence cpuUsage = bundle.getCharSequence(TXLiveConstants.NET_STATUS_CPU_USAGE);   // CPU使用率
        int videoWidth = bundle.getInt(TXLiveConstants.NET_STATUS_VIDEO_WIDTH); // 视频宽
        int videoHeight = bundle.getInt(TXLiveConstants.NET_STATUS_VIDEO_HEIGHT); // 视频高
        int speed = bundle.getInt(TXLiveConstants.NET_STATUS_NET_SPEED);        // 当前的实时速率
        int fps = bundle.getInt(TXLiveConstants.NET_STATUS_VIDEO_FPS);          // 帧率
        int bitrate = bundle.getInt(TXLiveConstants.NET_STATUS_VIDEO_BITRATE);  // 视频码率
        int audio_bitrate = bundle.getInt(TXLiveConstants.NET_STATUS_AUDIO_BITRATE);  // 音频码率
        int cache = bundle.getInt(TXLiveConstants.NET_STATUS_VIDEO_CACHE);         // jitterbuffer 获取缓冲区
        String serverIp = bundle.getString(TXLiveConstants.NET_STATUS_SERVER_IP);       // 获取连接的服务器的IP地址
        Log.e("qpqpqp", "CPU使用率 = " + cpuUsage + "    videoWidth =  " + videoWidth
                + "    videoHeight = " + videoHeight + "   实时速率 = " + speed
                + "  fps = " + fps + "  videoBitRate  单位 kbps == " + bitrate
                + "    audioBitRate= 音频码率 " + audio_bitrate
                + "   jitterbuffer 获取缓冲区= " + cache
                + "    获取连接的服务器的IP地址 = " + serverIp
        );
    }

    @Override
    public void onBrightnessGesture(MotionEvent mDown, MotionEvent event, float distanceX, float distanceY) {
        // Brightness, volume, seek and double tap gestures are all ignored while the centre view
        // is locked.
        if (!mMediaCenterShowView.isLocked()) {
            mMediaCenterShowView.showLightDialog(distanceY);
        }
    }

    @Override
    public void onVolumeGesture(MotionEvent mDown, MotionEvent event, float distanceX, float distanceY) {
        if (!mMediaCenterShowView.isLocked()) {
            // Pixels per volume step; e.g. height 1000 and maxVolume 15 give 66. The int division
            // throws if maxVolume is 0.
            int mGestureDownVolume = (getHeight() / maxVolume);
            // 向上滑动增大音量，向下滑动减小音量
            int mNewVolume = (int) ((mDown.getY() - event.getY()) / mGestureDownVolume + oldVolume);

            VideoUtils.setStreamVolume(getContext(), mNewVolume);
            // Percentage of maximum, e.g. 8 of 15 gives 53.3. The on/off icon is picked before the
            // cap at 100.
            float voice = mNewVolume / Float.valueOf(maxVolume) * 100;
            if (voice > 0) {
                mMediaCenterShowView.setVoiceOnIcon();
            } else {
                mMediaCenterShowView.setVoiceOffIcon();
            }
            if (voice > 100) {
                voice = 100;
            }
            // The dialog gets a 1 to 10 level from the percentage, e.g. 53.3 gives ceil(5.33) = 6.
            mMediaCenterShowView.showVoiceDialog((int) Math.ceil((voice / 10.0)));
            Timber.d("voice=" + voice + "===" + (voice / 10.0));

        }
    }

    @Override
    public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!mMediaCenterShowView.isLocked()) {
            // Stops the periodic seek-bar refresh so it cannot overwrite the position being
            // dragged; onEndFF_REW restarts it.
            mContractView.stopSeekBarUpdate();

            float endX = e2.getX();
            float startX = e1.getX();

            float offset = endX - startX;
            Timber.d("onFF_REWGesture: offset " + offset);
            Timber.d("onFF_REWGesture: ly_VG.getWidth()" + (getWidth()));
            if (offset > 0) {
                //快进
                mMediaCenterShowView.setAfaterProgressIcon();
                // A swipe across the full width moves 100 seconds; e.g. width 1080, +540 px from
                // 30 s gives 30 + 50 = 80, capped at the total.
                mCurProgress = (int) (mTempProgress + (offset / (getWidth())) * 100);

                if (mCurProgress > getTotalProgress()) {
                    mCurProgress = getTotalProgress();
                }

            } else {

                mMediaCenterShowView.setBeforeProgressIcon();
                // A leftward swipe has a negative offset, so the same formula moves back, floored
                // at 0.
                mCurProgress = (int) (mTempProgress + (offset / (getWidth())) * 100);
                if (mCurProgress < 0) {
                    mCurProgress = 0;
                }
            }
            Timber.d("onFF_REWGesture: mCurProgress" + mCurProgress);

            mMediaCenterShowView.showProgressDialog(mCurProgress, getTotalProgress());

            // Only the displayed time and bar move here; the actual seek happens once in
            // onEndFF_REW.
            updateGesturePlayProgress();
        }
    }

    @Override
    public void onSingleTapGesture(MotionEvent event) {
        // While locked, a tap only toggles the lock icon, leaving the control bar and speed panel
        // unchanged.
        if (mMediaCenterShowView.isLocked()) {
            if (mMediaCenterShowView.isLockVisible()) {
                mMediaCenterShowView.setLockVisible(false);
            } else {
                mMediaCenterShowView.setLockVisible(true);
            }
        } else {
            mMediaCenterShowView.setSpeedLayoutVisible(false);
            toggleControlVisibility();
        }
    }

    @Override
    public void onDoubleTapGesture(MotionEvent event) {
        if (!mMediaCenterShowView.isLocked()) {
            if (mMediaControlViewImpl != null && !isVideoWaiting()) {
                // Only PLAYING and PAUSE forward the double tap to onPlayTurn; pausing also
                // schedules the centre toast.
                switch (mPlayState) {
                    case PLAYING:
                        mMediaControlViewImpl.onPlayTurn();
                        mMediaCenterShowView.scheduleToastLayout();
                        break;
                    case PAUSE:
                        mMediaControlViewImpl.onPlayTurn();
                        break;
                    case COMPLETE:
                        break;
                    case ERROR:
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onDown(MotionEvent event) {
        // Records the starting position and volume on every touch down, before any swipe callback
        // uses them.
        mTempProgress = mCurProgress;
        oldVolume = VideoUtils.getStreamVolume(getContext());

    }

    @Override
    public void onEndFF_REW(MotionEvent event) {
        if (!mMediaCenterShowView.isLocked()) {
            // A paused video is resumed first so the seek lands in a playing player and a new
            // sensor segment starts.
            if (isVideoPause()) {
                resumePlay();
            }
            // getCurProgress clamps the swipe result to the duration before seeking.
            mTXVodPlayer.seek(getCurProgress());
            mContractView.scheduleSeekBarUpdate();
        }

    }


    public void setCourseName(String courseName) {
        mMediaCenterShowView.setCourseName(courseName);
    }


    /**
     * 更新播放进度
     */
    public void updatePlayProgress() {
        updatePlayTime();

        // Duration and positions are truncated to whole seconds and the bar updates only when the
        // duration is above 0, avoiding division by zero.
        int totalTime = (int) mTXVodPlayer.getDuration();
        int curTime = (int) Math.ceil(mTXVodPlayer.getCurrentPlaybackTime());
        int bufferTime = (int) Math.ceil(mTXVodPlayer.getBufferDuration());
        if(totalTime > 0){
            // The int division truncates before Math.ceil, so 45 s of 600 gives 4500/600 = 7, not
            // 7.5 rounded up.
            int progress = (int) Math.ceil((curTime * 100) / totalTime);
            int bufferProgress = (int) Math.ceil((bufferTime * 100) / totalTime);
            mMediaController.setProgressBar(progress, bufferProgress);
        }
    }


    /**
     * Like updatePlayProgress but driven by the swipe value in mCurProgress instead of the
     * player's playback time, and by getTotalProgress with its contract-view fallback.
     */
    public void updateGesturePlayProgress() {

        updatePlayTime();

        int bufferTime = (int) Math.ceil(mTXVodPlayer.getBufferDuration());
        if (getTotalProgress() > 0) {
            int progress = (int) Math.ceil((getCurProgress() * 100) / getTotalProgress());
            int bufferProgress = (int) Math.ceil((bufferTime * 100) / getTotalProgress());

            mMediaController.setProgressBar(progress, bufferProgress);
        }
    }

    private void updatePlayTime() {
        mMediaController.setPlayCurrentProgressTxt(getCurProgress());
        mMediaController.setPlayTotalProgressTxt((int) mTXVodPlayer.getDuration());
    }

    /**
     * 当前视频播放时的相对进度
     *
     * @return
     */
    public int getCurProgress() {
        int playDuration = (int) mTXVodPlayer.getDuration();
        // Writes the clamp back into the field; while the player reports a duration of 0, any
        // positive value is reset to 0.
        if (mCurProgress > playDuration) {
            mCurProgress = playDuration;
        }
        return mCurProgress;
    }

    public int getStartProgress() {
        return mStartProgress;
    }

    public void setStartProgress(int startProgress) {
        mStartProgress = startProgress;
    }

    public int getSensorStartProgress() {
        return mSensorStartProgress;
    }

    public void setSensorStartProgress(int mSensorStartProgress) {
        this.mSensorStartProgress = mSensorStartProgress;
    }

    /**
     * 获取总进度的相对时间
     * @return 总进度
     */
    public int getTotalProgress() {
        int playDuration = (int) mTXVodPlayer.getDuration();
        // A 0 duration, as before the player has loaded, falls back to the contract view's stored
        // total.
        if(playDuration == 0){
            return (int) mContractView.getTotalProgress();
        }
        return playDuration;
    }


    public void onProgressBarkDraging(int progress) {
        // Converts a bar percentage to seconds; e.g. 40 on a 600 s video seeks to 240.
        float duration = progress * mTXVodPlayer.getDuration();
        duration = duration / 100;
        mTXVodPlayer.seek(duration);
        // The position is read back from the player after the seek and capped at the duration
        // before it becomes the current, start and sensor start position.
        int playCurrentProgress = (int) Math.ceil(mTXVodPlayer.getCurrentPlaybackTime());
        int playDuration = (int) mTXVodPlayer.getDuration();
        if (playCurrentProgress > playDuration) {
            playCurrentProgress = playDuration;
        }
        mMediaController.setPlayCurrentProgressTxt(playCurrentProgress);
        mCurProgress = playCurrentProgress;
        mStartProgress = mCurProgress;
        mSensorStartProgress = mStartProgress;
    }

    protected void addDispose(Disposable disposable) {
        // Created lazily on first use; unDispose only clears it, so it stays usable for later
        // timers.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Internal playback state that drives the centre overlays; MediaController keeps its own
     * separate play state.
     */
    public enum PlayState {
        PLAYING,
        LOADING,
        PAUSE,
        COMPLETE,
        ERROR,
        WAIT
    }

    /**
     * Callbacks for the host: play toggle from a double tap, and start and completion from the
     * main player's events.
     */
    public interface MediaControlViewImpl {

        /**
         * 播放转动
         */
        void onPlayTurn();

        /**
         * 播放开始
         */
        void onVideoStartPlay();

        /**
         * 播放结束
         */
        void onPlayComplete();


        /**
         * 显示信息
         * @param message 信息
         */
        void showMessage(@NonNull String message);
    }
}
