/*
 * Drives a Tencent live-stream player for one video view and mirrors its state into the
 * surrounding controls. The constructor stores the view, controller, center overlay and callbacks,
 * then builds and configures the player, which reports back through onPlayEvent. Player events and
 * the public play, pause, resume and stop calls both update mPlayState.
 * setStateSwitchUILayoutVisible turns that state into loading and retry overlay visibility. A
 * quality switch reports its start through the contract view and its outcome through toasts.
 */
package com.alnolio.pitaya.app.widget.video;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.contract.LiveVideoPlayContract;
import com.alnolio.pitaya.mvp.model.bean.VideoQualityBean;
import com.alnolio.pitaya.sr.util.VideoHelperKt;
import com.alnolio.pitaya.unicorn.view.LiveMediaControlView;
import com.alnolio.pitaya.unicorn.view.LiveMediaController;
import com.alnolio.pitaya.unicorn.view.MediaCenterShowView;

import java.util.Locale;

/**
 * 直播播放控制
 */

public class LiveVideoControl implements ITXLivePlayListener {
    /**
     * Receives play/pause state, elapsed-time text, total-progress updates and the play-finished
     * notice.
     */
    LiveMediaController mMediaController;
    /**
     * Center overlay whose loading and retry layouts follow mPlayState.
     */
    MediaCenterShowView mMediaCenterShowView;
    private String mPlayUrl;
    private long liveFinishTime;
    //进度
    private int mCurrentProgress;
    //播放器
    private TXLivePlayer mTXLivePlayer;
    //播放器视图
    private TXCloudVideoView mTXCloudVideoView;

    /**
     * May be null, in which case onPlayEvent ignores every player event.
     */
    private LiveMediaControlView.MediaControlViewImpl mMediaControlViewImpl;

    /**
     * Shows the start or refusal message of a quality switch.
     */
    private LiveVideoPlayContract.View mContractView;

    private Context mContext;

    /**
     * Hidden so that instances come only from the full constructor, which always builds the
     * player.
     */
    private LiveVideoControl() {
    }

    public LiveVideoControl(TXCloudVideoView videoView, Context context, LiveMediaController controller, LiveMediaControlView.MediaControlViewImpl mediaControlViewImpl, MediaCenterShowView mediaCenterShowView, LiveVideoPlayContract.View mContractView) {
        this.mContext = context;
        this.mTXCloudVideoView = videoView;
        this.mMediaController = controller;
        this.mMediaControlViewImpl = mediaControlViewImpl;
        this.mMediaCenterShowView = mediaCenterShowView;
        this.mContractView = mContractView;
        // Runs last so the player is built with the context and video view already stored.
        initVideoConfig();
    }

    /**
     * Starts as WAIT, so isVideoWaiting stays true until playVideo or a player event changes it.
     * The initializer runs before the constructor body despite its position.
     */
    private LiveMediaControlView.PlayState mPlayState = LiveMediaControlView.PlayState.WAIT;

    /**
     * 配置播放控件参数
     */
    public void initVideoConfig() {
        // Each call builds a fresh player and replaces the previous reference, registering this
        // object as listener so player events reach onPlayEvent.
        mTXLivePlayer = new TXLivePlayer(mContext);
        //设置播放器渲染的View
        mTXLivePlayer.setPlayerView(mTXCloudVideoView);
        mTXLivePlayer.enableHardwareDecode(false);
        TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
        // Lets the player vary its buffering cache between the 1.0 and 5.0 bounds set next,
        // instead of using a fixed cache.
        mPlayConfig.setAutoAdjustCacheTime(true);
        mPlayConfig.setMinAutoAdjustCacheTime(1.0F);
        mPlayConfig.setMaxAutoAdjustCacheTime(5.0F);
        mTXLivePlayer.setRenderMode(1);
        mTXLivePlayer.setConfig(mPlayConfig);
        mTXLivePlayer.setPlayListener(this);
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Without the control implementation, no event updates state or UI, not even errors.
        if (mMediaControlViewImpl == null) {
            return;
        }
        int nEventId = event;
        switch (nEventId) {
            //播放结束
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                // The state is set before the UI refresh because setStateSwitchUILayoutVisible
                // reads it. End of stream hides both the loading and retry layouts.
                setPlayState(LiveMediaControlView.PlayState.COMPLETE);
                //设置界面UI
                setStateSwitchUILayoutVisible();
                mMediaController.playFinish();
                mMediaControlViewImpl.onPlayComplete();
                break;
            //播放失败
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                // ERROR is the only state that shows the retry layout, and it shows it with the
                // load-failure text.
                setPlayState(LiveMediaControlView.PlayState.ERROR);

                setStateSwitchUILayoutVisible();

                break;
            //播放开始
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                setPlayState(LiveMediaControlView.PlayState.PLAYING);
                // Keeps the controller's own play/pause state in step with the local enum.
                mMediaController.setPlayState(LiveMediaController.PlayState.PLAY);
                setStateSwitchUILayoutVisible();
                break;
            //加载中
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                setPlayState(LiveMediaControlView.PlayState.LOADING);
                setStateSwitchUILayoutVisible();
                break;
            //正在拉流
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                if (mTXLivePlayer.isPlaying()) {
                    // Progress arrives in milliseconds and is shown as minutes:seconds. For
                    // example, 125000 ms gives 125 s and the text 02:05. Minutes are not wrapped
                    // into hours, so 6000 s shows as 100:00.
                    int progress = param.getInt("EVT_PLAY_PROGRESS_MS") / 1000;
                    mCurrentProgress = progress;
                    mMediaController.setLiveProgress(String.format(Locale.getDefault(), "%02d:%02d", progress / 60, progress % 60));
                }
                break;
            //清晰度切换成功
            case TXLiveConstants.PLAY_EVT_STREAM_SWITCH_SUCC:
                // Switch outcomes only show a toast and leave mPlayState unchanged.
                Toast.makeText(mContext, "清晰度切换成功", Toast.LENGTH_SHORT).show();
                break;
            //清晰度切换失败
            case TXLiveConstants.PLAY_ERR_STREAM_SWITCH_FAIL:
                Toast.makeText(mContext, "清晰度切换失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public void setStateSwitchUILayoutVisible() {
        // WAIT has no case, so in that state the overlays are left as they are.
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
                mMediaCenterShowView.setRetryLayoutVisibleAndTipsWord(true, mContext.getString(R.string.label_load_fail));
                mMediaCenterShowView.setLoadingVisible(false);
                break;
        }
    }


    @Override
    public void onNetStatus(Bundle status) {

    }

    public void setPlayState(LiveMediaControlView.PlayState playState) {
        mPlayState = playState;
    }

    public LiveMediaControlView.PlayState getPlayState() {
        return mPlayState;
    }

    public boolean isVideoPause() {
        return mPlayState == LiveMediaControlView.PlayState.PAUSE;
    }

    /**
     * 继续播放
     */
    public void resumePlay() {
        // Marks the state PLAYING before resuming, so isVideoPlaying can become true as soon as
        // the player reports it is playing.
        setPlayState(LiveMediaControlView.PlayState.PLAYING);
        mMediaController.setPlayState(LiveMediaController.PlayState.PLAY);
        mTXLivePlayer.resume();
    }

    public boolean isVideoPlaying() {
        // Both conditions must hold, so a running player counts as not playing while the state is
        // PAUSE or LOADING.
        return mTXLivePlayer.isPlaying() && mPlayState == LiveMediaControlView.PlayState.PLAYING;
    }

    /**
     * 暂停播放
     */
    public void pausePlay() {
        // Pauses the player first, then records PAUSE and refreshes the overlays, which hides both
        // loading and retry.
        mTXLivePlayer.pause();
        mMediaController.setPlayState(LiveMediaController.PlayState.PAUSE);
        setPlayState(LiveMediaControlView.PlayState.PAUSE);
        setStateSwitchUILayoutVisible();
    }

    /**
     * 播放开始
     *
     * @param url 视频路径
     */
    public void playVideo(String url) {
        mPlayUrl = url;
        // LOADING is shown before the stream starts so the spinner covers the connection time. The
        // previous stream is stopped first so only one plays.
        setPlayState(LiveMediaControlView.PlayState.LOADING);
        setStateSwitchUILayoutVisible();
        mTXLivePlayer.stopPlay(true);
        mTXLivePlayer.setAutoPlay(true);
        // Later progress is driven by player events: PLAY_EVT_PLAY_BEGIN moves the state to
        // PLAYING.
        VideoHelperKt.startLivePlay(mTXLivePlayer, mPlayUrl, true);
        mMediaCenterShowView.setCenterPlayLayoutGone();
    }

    /**
     * 清晰度切换
     *
     * @param bean 清晰度对象
     */
    public void switchStream(VideoQualityBean bean) {
        // The stream URL also decides the format through isVideoFormat. A negative return means
        // the player refused the switch at once; otherwise the final result arrives later as a
        // switch success or failure event.
        int result = mTXLivePlayer.startPlay(bean.url, VideoHelperKt.isVideoFormat(bean.url, true));
        if (result < 0) {
            mContractView.showMessage("切换" + bean.title + "清晰度失败，请稍候重试");
        } else {
            mContractView.showMessage("正在切换到" + bean.title + "...");
        }
    }

    /**
     * 终止播放
     */
    public void stopPlay() {
        // Stopping does not change mPlayState or the overlays.
        if (mTXLivePlayer != null)
            mTXLivePlayer.stopPlay(true);
    }

    public boolean isVideoWaiting() {
        return mPlayState == LiveMediaControlView.PlayState.WAIT;
    }

    public void updatePlayProgress(long time) {
        // Total progress is updated only while isVideoPlaying holds, so paused or loading states
        // keep the last value.
        if (isVideoPlaying()) {
            mMediaController.setPlayTotalProgressTxt(time);
        }

    }

    public void setLiveFinishTime(long liveFinishTime) {
        this.liveFinishTime = liveFinishTime;
    }
}
