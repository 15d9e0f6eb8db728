/*
 * Plays a single video on a TXVodPlayer and draws three overlays above it: a pause icon, a
 * network-error retry panel and a loading panel. Each constructor inflates the layout, binds the
 * child views, wires the tap handlers and then builds the player, so the player exists before any
 * public method runs. Callers start playback, report network loss and recovery, and toggle
 * loading. Taps on the pause area are reported through onPlayStateListener, and player events go
 * through onVodVideoStatusListener.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.FullScreenTXCloudVideoView;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class ShortVideoPlayView extends RelativeLayout {

    @BindView(R.id.cloud_video_view)
    FullScreenTXCloudVideoView mPlayVideoView;
    @BindView(R.id.ly_pause)
    ViewGroup mLyPause;
    @BindView(R.id.iv_pause)
    ImageView mIvPause;
    @BindView(R.id.ly_network_status)
    ViewGroup mLyNetworkStatus;
    @BindView(R.id.tv_refresh_network)
    TextView mTvRefreshNetwork;
    @BindView(R.id.ly_loading)
    ViewGroup mLyLoading;

    private Context mContext;
    private TXVodPlayer mTXVodPlayer;
    private onPlayStateListener mOnPlayStateListener;
    /**
     * Set only when a tap pauses playback. A later tap resumes only if this is true, so after a
     * pause made through pause() the flag stays false and a tap does nothing.
     */
    private boolean isClickPause = false;
    /**
     * Last URL given to startPlay. The refresh button keeps it so it can restart the same video
     * after a network error.
     */
    private String mPlayUrl = "";
    /**
     * Set by networkError and cleared by recoveryNetWork, which does nothing unless this is set.
     */
    private boolean isNetWorkErr = false;
    private boolean isLoading = false;

    public ShortVideoPlayView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public ShortVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    public ShortVideoPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        View root = inflate(context, R.layout.layout_short_video_play_view, this);
        // Binding fills the annotated fields, so it must come before the listener setup and
        // initVideoView, which use them.
        ButterKnife.bind(this, root);
        // Taps are ignored while loading. If the video is playing, the tap pauses it, marks the
        // pause as user-made and reports onVideoPause; otherwise it resumes only a tap-made pause
        // and reports onVideoStart.
        mLyPause.setOnClickListener(v -> {
            if (isLoading) {
                return;
            }
            if (isPlay()) {
                isClickPause = true;
                mIvPause.setVisibility(View.VISIBLE);
                pause();
                if (mOnPlayStateListener != null) {
                    mOnPlayStateListener.onVideoPause();
                }
            } else {
                if (isClickPause) {
                    resume();
                    mIvPause.setVisibility(View.INVISIBLE);
                    isClickPause = false;
                    if (mOnPlayStateListener != null) {
                        mOnPlayStateListener.onVideoStart();
                    }
                }
            }
        });
        // This calls the player's startPlay directly, not this view's, so the start time stored by
        // networkError is kept and playback restarts from that point. With no connection the tap
        // only shows a short toast.
        mTvRefreshNetwork.setOnClickListener(v -> {
            if (NetworkUtils.netIsConnected(GlobalContext.getContext())) {
                mTXVodPlayer.startPlay(mPlayUrl);
                mLyLoading.setVisibility(View.VISIBLE);
                mLyNetworkStatus.setVisibility(View.GONE);
            } else {
                ToastUtil.showShort(GlobalContext.getContext(), "网络不可用，请检查网络设置");
            }
        });
        initVideoView();
    }

    private void initVideoView() {
        mTXVodPlayer = new TXVodPlayer(mContext);
        mTXVodPlayer.setRenderMode(1);
        mTXVodPlayer.setPlayerView(mPlayVideoView);
        mTXVodPlayer.enableHardwareDecode(true);
        // Auto-play is on, so startPlay begins playback without a separate resume call.
        mTXVodPlayer.setAutoPlay(true);
    }

    /**
     * Replaces any earlier player listener. The listener is called without a null check, so it
     * must not be null. Other event codes and the network-status callback are ignored.
     */
    public void setVodListener(onVodVideoStatusListener listener) {
        mTXVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                switch (i) {
                    case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                        //视频播放开始
                        listener.onVodPlayBegin();
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                        //视频播放进度
                        listener.onVodPlayProgress(bundle);
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_END:
                        //视频播放结束
                        listener.onVodPlayEnd();
                        break;
                    case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                        listener.onVodNetDisconnect();
                        break;
                    default:
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
            }
        });
    }

    public void setOnPauseListener(onPlayStateListener listener) {
        this.mOnPlayStateListener = listener;
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
        mLyLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the retry panel and stores currentProgress as the player's start time, which the
     * refresh button's restart then uses.
     */
    public void networkError(int currentProgress) {
        mLyNetworkStatus.setVisibility(View.VISIBLE);
        isNetWorkErr = true;
        mTXVodPlayer.setStartTime(currentProgress);
    }

    /**
     * Hides both the loading and retry panels only if networkError ran since the last recovery;
     * otherwise a loading panel shown by setLoading stays visible.
     */
    public void recoveryNetWork() {
        if (isNetWorkErr) {
            mLyLoading.setVisibility(View.GONE);
            mLyNetworkStatus.setVisibility(View.GONE);
            isNetWorkErr = false;
        }
    }

    public void resetProgress() {
        mTXVodPlayer.setStartTime(0);
    }

    /**
     * Unlike the tap handler, resume and pause change only the icon and the player; they leave
     * isClickPause alone and do not notify onPlayStateListener.
     */
    public void resume() {
        mIvPause.setVisibility(View.GONE);
        mTXVodPlayer.resume();
    }

    public void pause() {
        mIvPause.setVisibility(View.VISIBLE);
        mTXVodPlayer.pause();
    }

    public void destory() {
        if (mTXVodPlayer != null) {
            // Passing true asks the player to clear its last frame; the surface is then released.
            mTXVodPlayer.stopPlay(true);
            mPlayVideoView.onDestroy();
        }
    }

    /**
     * Resets the start time to 0 before playing, so a new URL starts at the beginning even after
     * networkError stored an offset.
     */
    public void startPlay(String url) {
        this.mPlayUrl = url;
        mIvPause.setVisibility(View.GONE);
        mTXVodPlayer.setStartTime(0);
        mTXVodPlayer.startPlay(url);
    }

    public boolean isPlay() {
        return mTXVodPlayer.isPlaying();
    }

    public void seekTo(float time){
        mTXVodPlayer.seek(time);
    }


    public interface onVodVideoStatusListener {
        void onVodPlayBegin();

        void onVodPlayProgress(Bundle progress);

        void onVodPlayEnd();

        void onVodNetDisconnect();
    }

    public interface onPlayStateListener {
        void onVideoPause();

        void onVideoStart();
    }

}
