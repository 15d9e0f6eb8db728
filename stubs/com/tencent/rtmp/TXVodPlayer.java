/* Plain stand-in for the LiteAV player SDK (com.tencent.rtmp), whose native code cannot load on the JVM. Written from this app's callers. */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

/** Plays a media file by its URL on the clock of {@link Playback}; times are in seconds. Nothing is decoded or drawn. */
public class TXVodPlayer {
    private final Context context;
    private ITXVodPlayListener vodListener;
    private ITXLivePlayListener playListener;
    private TXCloudVideoView playerView;
    private int renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;

    private final Playback playback = new Playback() {
        @Override
        void onEvent(int event, Bundle param) {
            if (vodListener != null) {
                vodListener.onPlayEvent(TXVodPlayer.this, event, param);
            }
            if (playListener != null) {
                playListener.onPlayEvent(event, param);
            }
        }
    };

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setConfig(TXVodPlayConfig config) {
        playback.progressInterval = config.progressInterval;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.vodListener = listener;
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

    /** Where the next startPlay begins, in seconds. */
    public void setStartTime(float seconds) {
        playback.startTime = seconds;
    }

    public void setRate(float rate) {
        playback.setRate(rate);
    }

    /** Answers 0 and reads the media's length from the URL; the listener then hears how the play goes. */
    public int startPlay(String url) {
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

    public void seek(float seconds) {
        playback.seek(seconds);
    }

    public float getCurrentPlaybackTime() {
        return playback.position() / 1000f;
    }

    public float getDuration() {
        return playback.durationMs() / 1000f;
    }

    public float getBufferDuration() {
        return playback.playableMs() / 1000f;
    }

    /** The bitrates the media can switch between: a single file offers none. */
    public ArrayList<Integer> getSupportedBitrates() {
        return new ArrayList<>();
    }
}
