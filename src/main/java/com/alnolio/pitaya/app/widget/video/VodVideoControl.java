/*
 * Drives a Tencent VOD player bound to a TXCloudVideoView, turning its playback events into state
 * for the on-screen controller, the centre overlay and the contract view. The constructor builds
 * and configures the player; playVideo then starts a local downloaded copy or the decoded remote
 * URL, and may seek to a saved position after a one-second timer. The play state, current second
 * and segment start are shared by event handling, pause/resume, progress-bar dragging and swipe
 * gestures. Swipe gestures rely on call order: onDown snapshots the position,
 * updateAfterProgress/updateBeforeProgress move it, and onEndFF_REW seeks there.
 */
package com.alnolio.pitaya.app.widget.video;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.LiveVideoPlayContract;
import com.alnolio.pitaya.sr.util.VideoHelperKt;
import com.alnolio.pitaya.unicorn.view.LiveMediaControlView;
import com.alnolio.pitaya.unicorn.view.LiveMediaController;
import com.alnolio.pitaya.unicorn.view.MediaCenterShowView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class VodVideoControl implements ITXVodPlayListener  {
    private Context mContext;
    private TXVodPlayer mTXVodPlayer;
    private TXCloudVideoView mTXCloudVideoView;
    LiveMediaController mMediaController;
    MediaCenterShowView mMediaCenterShowView;
    private LiveVideoPlayContract.View mContractView;

    /**
     * Starts as WAIT, which setStateSwitchUILayoutVisible has no case for, so the overlay is left
     * untouched until another state is set.
     */
    private LiveMediaControlView.PlayState mPlayState = LiveMediaControlView.PlayState.WAIT;
    private LiveMediaControlView.MediaControlViewImpl mMediaControlViewImpl;

    /**
     * Positions are compared with getDuration(), so they share its unit; mSensorStartProgress
     * marks where the currently reported viewing segment began.
     */
    private int mCurProgress, mStartProgress, mSensorStartProgress;
    /**
     * Position captured by onDown, used as the base that swipe offsets are added to.
     */
    private int mTempProgress = 0;

    protected CompositeDisposable mCompositeDisposable;

    private VodVideoControl() {}

    public VodVideoControl(
            TXCloudVideoView txCloudVideoView,
            Context mContext,
            LiveMediaController controller,
            LiveMediaControlView.MediaControlViewImpl viewImpl,
            MediaCenterShowView showView,
            LiveVideoPlayContract.View view) {
        this.mContext = mContext;
        this.mTXCloudVideoView = txCloudVideoView;
        this.mMediaController = controller;
        this.mMediaControlViewImpl = viewImpl;
        this.mMediaCenterShowView = showView;
        this.mContractView = view;
        initVideoConfig();
    }

    /**
     * Called from the constructor, so the player exists before any other method runs; it renders
     * adjusted to resolution, uses software decoding and reports events to this object.
     */
    public void initVideoConfig() {
        mTXVodPlayer = new TXVodPlayer(mContext);//SDK 功能类的初始化
        TXVodPlayConfig config = new TXVodPlayConfig();
        mTXVodPlayer.setConfig(config);

        mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);

        mTXVodPlayer.setPlayerView(mTXCloudVideoView);
        mTXVodPlayer.enableHardwareDecode(false);
        mTXVodPlayer.setVodListener(this);
    }

    public void startPlay(String url){
        String decodeUrl = VideoHelperKt.getDecodeUrl(url);
        mTXVodPlayer.startPlay(decodeUrl);
    }

    public void pause(){
        mTXVodPlayer.pause();
    }

    public void resume(){
        mTXVodPlayer.resume();
    }

    public void stop(){
        mTXVodPlayer.stopPlay(true);
    }

    public void setRate(float rate){
        mTXVodPlayer.setRate(rate);
    }

    public void seek(float duration){
        mTXVodPlayer.seek(duration);
    }

    public float getBufferDuration(){
        return mTXVodPlayer.getBufferDuration();
    }

    public float getCurrentPlayTime(){
        return mTXVodPlayer.getCurrentPlaybackTime();
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
        // Without the view implementation the event is ignored entirely, including state changes
        // and finish reporting.
        if (mMediaControlViewImpl==null){
            return;
        }
        switch (i){
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN: //视频播放开始
                setPlayState(LiveMediaControlView.PlayState.PLAYING);
                mMediaController.setPlayState(LiveMediaController.PlayState.PLAY);
                setStateSwitchUILayoutVisible();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING: //视频播放loading
                setPlayState(LiveMediaControlView.PlayState.LOADING);
                setStateSwitchUILayoutVisible();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS: //视频播放进度
                if (mTXVodPlayer.isPlaying()) {
                    // Milliseconds to whole seconds by integer division, e.g. 12500 ms gives 12;
                    // updated only while the player reports it is playing.
                    mCurProgress = (int) Math.ceil(bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS) / 1000);
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END://视频播放结束
                setPlayState(LiveMediaControlView.PlayState.COMPLETE);
                setStateSwitchUILayoutVisible();
                mMediaController.playFinish();
                mMediaControlViewImpl.onPlayComplete();
                // Reports the last segment as ending at the full duration rather than at the last
                // progress value.
                mContractView.uploadSensorFinishTime(mSensorStartProgress, getTotalProgress());
                break;
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT://视频播放失败
                setPlayState(LiveMediaControlView.PlayState.ERROR);
                setStateSwitchUILayoutVisible();
                break;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    public LiveMediaControlView.PlayState getPlayState() {
        return mPlayState;
    }

    public void setPlayState(LiveMediaControlView.PlayState mPlayState) {
        this.mPlayState = mPlayState;
    }

    public boolean isVideoWaiting() {
        return mPlayState == LiveMediaControlView.PlayState.WAIT;
    }

    /**
     * Asks the player directly, unlike the other checks that read mPlayState.
     */
    public boolean isVideoPlaying() {
        return mTXVodPlayer.isPlaying();
    }

    public boolean isVideoPause() {
        return mPlayState == LiveMediaControlView.PlayState.PAUSE;
    }

    public void playVideo(String url, boolean isSavePlay){
        setPlayState(LiveMediaControlView.PlayState.LOADING);
        setStateSwitchUILayoutVisible();
        // Stopping first clears any previous stream before autoplay starts the new one.
        mTXVodPlayer.stopPlay(true);
        mTXVodPlayer.setAutoPlay(true);

        String decodeUrl = VideoHelperKt.getDecodeUrl(url);
        // A finished download of the .f30.mp4 variant is played from its local path instead of
        // streaming.
        if (VideoDownloadTasksManager.getImpl().isDownloadFinished(loadDownloadUrl(decodeUrl))){
            mTXVodPlayer.startPlay(VideoDownloadTasksManager.getImpl().createPath(loadDownloadUrl(decodeUrl)));
        }else {
            mTXVodPlayer.startPlay(decodeUrl);
        }
        if (isSavePlay) {
            dealSaveProgress();
        }
        mMediaCenterShowView.setCenterPlayLayoutGone();
    }

    /**
     * 获取下载用的 url（后缀替换为 .f30.mp4）
     */
    public String loadDownloadUrl(String url){
        //url处理
        String extension = url.substring(url.lastIndexOf("."));
        String fileName = url.substring(0, url.lastIndexOf("."));
        String realSuffix = fileName.substring(fileName.lastIndexOf("."));
        return url.replace(realSuffix + extension, ".f30.mp4");
    }


    /**
     * 根据当前播放状态切换加载和重试布局的显示
     */
    public void setStateSwitchUILayoutVisible() {
        switch (getPlayState()) {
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
        }
    }

    /**
     * 处理保存的播放进度
     */
    private void dealSaveProgress() {
        // Without a saved position, viewing is reported as starting at 0 immediately.
        if (mContractView.isHasSaveProgress()) {
            // Clearing pending timers first means only the latest saved-position seek runs when
            // playVideo is called again quickly.
            unDispose();
            addDispose(Observable.timer(1, TimeUnit.SECONDS)
                        .compose(DefaultTransformer.io_main())
                .subscribe(l -> {
                    long progress = mContractView.getSaveProgress();
                    long totalProgress = getTotalProgress();
                    // A saved position within 3 of the end restarts from the beginning, e.g. saved
                    // 118 of 120 seeks to 0.
                    if (progress >= totalProgress - 3) {
                        progress = 0;
                    }
                    mMediaController.setSelectUI(mContractView.getIndex());
                    mTXVodPlayer.seek(progress);
                    mStartProgress = (int) progress;
                    // The seek target also becomes the start of both the gesture base and the
                    // reported segment.
                    mSensorStartProgress = (int) progress;
                    mContractView.uploadSensorStartTime(mSensorStartProgress);
                }));
        }else {
            mContractView.uploadSensorStartTime(0);
        }
    }

    public void pausePlay() {
        mTXVodPlayer.pause();
        mMediaController.setPlayState(LiveMediaController.PlayState.PAUSE);
        setPlayState(LiveMediaControlView.PlayState.PAUSE);
        setStateSwitchUILayoutVisible();
        // Closes the reported segment at the current position, then starts the next one there so
        // resumePlay reports from the pause point.
        mContractView.uploadSensorFinishTime(mSensorStartProgress, getCurProgress());
        mSensorStartProgress = getCurProgress();
    }

    public void resumePlay() {
        setPlayState(LiveMediaControlView.PlayState.PLAYING);
        mMediaController.setPlayState(LiveMediaController.PlayState.PLAY);
        mTXVodPlayer.resume();
        mContractView.uploadSensorStartTime(mSensorStartProgress);
    }

    public int getCurProgress() {
        // Clamps to the duration and stores the clamped value back, so this getter has a side
        // effect on mCurProgress.
        int totalProgress = (int) mTXVodPlayer.getDuration();
        if (mCurProgress > totalProgress) {
            mCurProgress = totalProgress;
        }
        return mCurProgress;
    }

    public int getStartProgress() {
        return mStartProgress;
    }

    public void setStartProgress(int mStartProgress) {
        this.mStartProgress = mStartProgress;
    }

    public int getSensorStartProgress() {
        return mSensorStartProgress;
    }

    public void setSensorStartProgress(int mSensorStartProgress) {
        this.mSensorStartProgress = mSensorStartProgress;
    }

    public int getTotalProgress() {
        return (int) mTXVodPlayer.getDuration();
    }

    public void updateAfterProgress(float mShowProgress, float marginTop) {
        // Converts a vertical drag offset to a position change, e.g. base 30, offset 150,
        // marginTop 1000 gives 45; only the upper bound is clamped here.
        mCurProgress = (int) (mTempProgress + mShowProgress / marginTop * 100f);
        if (mCurProgress > getTotalProgress()) {
            mCurProgress = getTotalProgress();
        }
        Timber.d("onFF_REWGesture: mCurProgress" + mCurProgress);
        mMediaCenterShowView.showProgressDialog(mCurProgress, getTotalProgress());
        updateGesturePlayProgress();
        // Listeners on this tag receive the new position.
        EventBus.getDefault().post(mCurProgress, "TAG_PROGRESS_CHANGE");
    }

    public void updateBeforeProgress(float mShowProgress, int maxWidth) {
        // Same conversion against width with only a lower bound, e.g. base 30, offset -200, width
        // 1000 gives 10, while -500 would clamp to 0.
        mCurProgress = (int) (mTempProgress + mShowProgress / maxWidth * 100);
        if (mCurProgress < 0) {
            mCurProgress = 0;
        }
        Timber.d("onFF_REWGesture: mCurProgress" + mCurProgress);
        mMediaCenterShowView.showProgressDialog(mCurProgress, getTotalProgress());
        updateGesturePlayProgress();
        EventBus.getDefault().post(mCurProgress, "TAG_PROGRESS_CHANGE");
    }

    public void updatePlayProgress() {
        updatePlayTime();
        // Despite its name this holds the total duration, used as the percentage denominator.
        int currentTime = (int)mTXVodPlayer.getDuration();
        int curProgress = (int) Math.ceil(mTXVodPlayer.getCurrentPlaybackTime());
        int secProgress = (int) Math.ceil(mTXVodPlayer.getBufferDuration());
        EventBus.getDefault().post(curProgress, "TAG_PROGRESS_CHANGE");
        // Skipping a zero duration avoids dividing by zero before the stream length is known.
        if (currentTime > 0) {
            // Integer percentages, e.g. played 45 and buffered 60 of 120 give 37 and 50.
            int currentProgress = (int) Math.ceil(curProgress * 100 / currentTime);
            int currentSecProgress = (int) Math.ceil(secProgress * 100 / currentTime);
            mMediaController.setProgressBar(currentProgress, currentSecProgress);
        }
    }

    public void updateGesturePlayProgress() {
        updatePlayTime();
        int secProgress = (int) Math.ceil(mTXVodPlayer.getBufferDuration());
        int totalProgress = getTotalProgress();
        if (totalProgress > 0) {
            // Uses the gesture-set position instead of the player's playback time, so the bar
            // follows the finger before any seek happens.
            int currentProgress = (int) Math.ceil(getCurProgress() * 100 / totalProgress);
            int currentSecProgress = (int) Math.ceil(secProgress * 100 / totalProgress);
            mMediaController.setProgressBar(currentProgress, currentSecProgress);
        }
    }

    /*更新当前播放时间和总时长的显示*/
    private void updatePlayTime() {
        mMediaController.setPlayCurrentProgressTxt(getCurProgress());
        mMediaController.setPlayTotalProgressTxt((int) mTXVodPlayer.getDuration());
    }

    public void onProgressBarkDraging(int progress) {
        // Progress is a percentage of duration, e.g. 25 of a 120 duration seeks to 30.0.
        float newPosition = mTXVodPlayer.getDuration() * progress / 100f;
        mTXVodPlayer.seek(newPosition);
        // Reads the position back right after seeking and caps it at the duration for the label.
        int curProgress = (int) Math.ceil(mTXVodPlayer.getCurrentPlaybackTime());
        int totalProgress = (int) mTXVodPlayer.getDuration();
        if (curProgress > totalProgress) {
            curProgress = totalProgress;
        }
        mMediaController.setPlayCurrentProgressTxt(curProgress);
        // All three positions restart from the new point, so the next reported segment begins
        // where the user dragged to.
        mCurProgress = curProgress;
        mStartProgress = mCurProgress;
        mSensorStartProgress = mStartProgress;
    }

    public void onEndFF_REW(MotionEvent event) {
        // A paused video is resumed first so the seek lands in playing state and the resumed
        // segment is reported.
        if (isVideoPause())
            resumePlay();
        // getCurProgress clamps the gesture position to the duration before seeking.
        mTXVodPlayer.seek(getCurProgress());
        mContractView.scheduleSeekBarUpdate();
    }

    public void onDown(MotionEvent event) {
        mTempProgress = mCurProgress;
    }

    public void stopPlay() {
        // Guards against a missing player, unlike stop(), which calls it unconditionally.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(true);
        }
    }

    /**
     * The composite is created lazily on first use.
     */
    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unDispose() {
        if (mCompositeDisposable != null) {
            // clear() disposes current subscriptions but leaves the composite usable for later
            // addDispose calls.
            mCompositeDisposable.clear();
        }
    }

}
