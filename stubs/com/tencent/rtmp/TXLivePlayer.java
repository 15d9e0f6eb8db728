/* Plain stand-in for the LiteAV player SDK (com.tencent.rtmp), whose native code cannot load on the JVM. Written from this app's callers. */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Plays a stream or a file by its URL on the clock of {@link Playback}: a file has its length; a stream (no MP4)
 * plays until stopped; an rtmp address cannot be reached here. Nothing is decoded or drawn.
 */
public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_FLV = 2;
    public static final int PLAY_TYPE_VOD_HLS = 3;
    public static final int PLAY_TYPE_VOD_MP4 = 4;

    private final Context context;
    private ITXLivePlayListener playListener;
    private TXLivePlayConfig config;
    private TXCloudVideoView playerView;
    private int renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
    private int playType;

    private final Playback playback = new Playback() {
        @Override
        void onEvent(int event, Bundle param) {
            if (playListener != null) {
                playListener.onPlayEvent(event, param);
            }
        }
    };

    public TXLivePlayer(Context context) {
        this.context = context;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.playListener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    /** Answers whether the decoding asked for is in use: there is no hardware decoder here. */
    public boolean enableHardwareDecode(boolean enable) {
        return !enable;
    }

    public void setAutoPlay(boolean autoPlay) {
        playback.autoPlay = autoPlay;
    }

    public void setRate(float rate) {
        playback.setRate(rate);
    }

    /** Answers 0 and reads the media at the URL; the listener then hears how the play goes. */
    public int startPlay(String url, int playType) {
        this.playType = playType;
        return playback.start(url);
    }

    public int stopPlay(boolean clearLastFrame) {
        return playback.stop();
    }

    public boolean isPlaying() {
        return playback.isPlaying();
    }

    public void pause() {
        playback.pause();
    }

    public void resume() {
        playback.resume();
    }

    public void seek(int seconds) {
        playback.seek(seconds);
    }
}
