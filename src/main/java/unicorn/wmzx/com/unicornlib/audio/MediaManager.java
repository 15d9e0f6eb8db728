package unicorn.wmzx.com.unicornlib.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One shared MediaPlayer for short audio clips (answers, course audio). playSound replaces
 * whatever was loaded; positions and durations are in milliseconds.
 */
public class MediaManager {

    private static MediaPlayer sMediaPlayer;
    private static boolean sPrepared;

    private MediaManager() {
    }

    /**
     * Loads url and starts it as soon as it is prepared. listener runs when the clip ends.
     */
    public static synchronized void playSound(String url, MediaPlayer.OnCompletionListener listener) {
        if (sMediaPlayer == null) {
            sMediaPlayer = new MediaPlayer();
            sMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                mp.reset();
                sPrepared = false;
                return true;
            });
        } else {
            sMediaPlayer.reset();
        }
        sPrepared = false;
        try {
            sMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            sMediaPlayer.setOnCompletionListener(listener);
            sMediaPlayer.setOnPreparedListener(mp -> {
                sPrepared = true;
                mp.start();
            });
            sMediaPlayer.setDataSource(url);
            sMediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            sMediaPlayer.reset();
        }
    }

    public static synchronized boolean isPlaying() {
        return sMediaPlayer != null && sPrepared && sMediaPlayer.isPlaying();
    }

    public static synchronized void pause() {
        if (isPlaying()) {
            sMediaPlayer.pause();
        }
    }

    /**
     * Continues a paused clip.
     */
    public static synchronized void resume() {
        if (sMediaPlayer != null && sPrepared && !sMediaPlayer.isPlaying()) {
            sMediaPlayer.start();
        }
    }

    public static synchronized void seekTo(int millis) {
        if (sMediaPlayer != null && sPrepared) {
            sMediaPlayer.seekTo(millis);
        }
    }

    /**
     * Position of the loaded clip, 0 when nothing is prepared.
     */
    public static synchronized int getCurPosition() {
        if (sMediaPlayer == null || !sPrepared) {
            return 0;
        }
        return sMediaPlayer.getCurrentPosition();
    }

    /**
     * Stops and frees the player.
     */
    public static synchronized void release() {
        if (sMediaPlayer != null) {
            sMediaPlayer.release();
            sMediaPlayer = null;
        }
        sPrepared = false;
    }

    /**
     * Length of the clip at url, read by preparing it in a separate player (this blocks until
     * the clip's header is loaded). 0 when it cannot be read.
     */
    public static int getDuration(String url) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(url);
            player.prepare();
            return Math.max(player.getDuration(), 0);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            return 0;
        } finally {
            player.release();
        }
    }
}
