/*
 * Plays one audio URL at a time inside a service that is both started and bound. Clients call
 * MusicBinder, which drives playMusic, pauseMusic, seekTo and release on a single MediaPlayer.
 * startPlay prepares the player asynchronously, and AudioCallBackListener.onPrepared then requests
 * transient audio focus, starts playback and opens a 500 ms progress timer. These paths share the
 * player, the current url, mStarted and mCurrentState; mCurrentState decides whether timer ticks
 * report anything. Player events go to one registered MusicListener, except that a completion
 * whose duration reads 0 or 1 is posted as an error on the EventBus.
 */
package com.alnolio.pitaya.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.service.music.MusicManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class MusicService extends Service {
    /**
     * Null until the first startPlay and again after release, so every reader checks for null
     * first.
     */
    private MediaPlayer mMediaPlayer;
    private AudioCallBackListener mAudioCallBackListener;
    private AudioManager mAudioManager;
    /**
     * Set by playMusic only when a different url arrives, then compared on the next call to choose
     * between resume and restart, and passed to every listener callback.
     */
    private String url;
    /**
     * Only READY and PAUSE let timer ticks report progress, and RELEASE is set whenever a player
     * is torn down. Until one of these is assigned the field stays null.
     */
    private PlayState mCurrentState;
    /**
     * May be null at any time; every place that calls it checks first, and binder release clears
     * it.
     */
    MusicListener musicListener;
    /**
     * Replaced by openTimer, and disposed on completion, on binder release and in onDestroy.
     */
    private Disposable timer;
    /**
     * Cleared before each new player is built and set only once onPrepared starts it. A player
     * that is still preparing, or that was denied focus, therefore restarts instead of resuming.
     */
    private boolean mStarted;

    public MusicService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder, but all of them act on this service's shared fields.
        return new MusicBinder();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // A single instance is used both to request focus and to abandon it, so abandonAudioFocus
        // matches the earlier request.
        mAudioCallBackListener = new AudioCallBackListener();
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, START_STICKY, startId);
    }

    @Override
    public void onDestroy() {
        // Follows the same steps as release() but leaves mCurrentState unchanged, then disposes
        // the timer so it stops querying a released player.
        mAudioManager.abandonAudioFocus(mAudioCallBackListener);
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }

            mMediaPlayer.release();
            mMediaPlayer = null;
        }


        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }

        super.onDestroy();
    }

    /**
     * A null url throws NullPointerException once a previous url is stored, because equals is
     * called on it.
     */
    public void playMusic(String url) {
        // The same url with a started player resumes from the current position. The same url
        // otherwise, such as after release(), starts over from the beginning. A different url
        // replaces the player.
        if (this.url != null && url.equals(this.url)) {
            if (mMediaPlayer != null && mStarted) {
                resume();
            } else {
                startPlay(url);
            }
        } else {
            this.url = url;
            startPlay(url);
        }


    }

    /**
     * A playing player is paused and kept so it can resume. Otherwise (still preparing, already
     * paused or released) the player is released, and the next playMusic of the same url starts
     * over because mMediaPlayer is null.
     */
    public void pauseMusic() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                mCurrentState = PlayState.PAUSE;
                if (musicListener != null) {
                    musicListener.onPause(url);
                }
            } else {
                release();
            }
        }
    }

    /**
     * Always builds a new player. The old one is released first, and mStarted is cleared so
     * playMusic will not resume a player that has not been prepared. Playback begins later in
     * onPrepared. Setup exceptions are printed and not rethrown.
     */
    private void startPlay(String url) {
        try {
            release();
            mStarted = false;
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(mAudioCallBackListener);
            mMediaPlayer.setOnCompletionListener(mAudioCallBackListener);
            mMediaPlayer.setOnBufferingUpdateListener(mAudioCallBackListener);
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the existing player and marks it READY. The timer is reopened only when a listener
     * exists and the timer is gone, for example after onCompletion disposed it.
     */
    public void resume() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            mCurrentState = PlayState.READY;
            if (musicListener != null) {
                musicListener.onResume(url, getDuration());

                if (timer == null || timer.isDisposed()) {
                    openTimer();
                }
            }

        }
    }

    /**
     * Disposing the old subscription first keeps a single timer ticking. interval(0, 500 ms) fires
     * at once and then every 500 ms. A tick in the RELEASE state, or before any state is set,
     * reports nothing.
     */
    public void openTimer() {
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
        }
        timer =
                Observable.interval(0, 500, TimeUnit.MILLISECONDS)
                        .compose(DefaultTransformer.io_main())
                        .subscribe(v -> {
                            if (musicListener != null && (mCurrentState == PlayState.READY || mCurrentState == PlayState.PAUSE)) {
                                musicListener.onProgress(getIsPlaying(), getCurrentPosition(), this.getDuration(), this.url);
                            }
                        });
    }

    /**
     * Does nothing to the player when it is already null. It keeps url and mStarted, which
     * playMusic reads next.
     */
    private void release() {
        mAudioManager.abandonAudioFocus(mAudioCallBackListener);
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }

            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = PlayState.RELEASE;
        }
    }

    /**
     * Returns 0 both when no player exists and when the player throws IllegalStateException.
     * getDuration and getIsPlaying follow the same pattern with 0 and false.
     */
    private int getCurrentPosition() {
        try {
            if (mMediaPlayer != null) {
                return mMediaPlayer.getCurrentPosition();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return 0;
        }
        return 0;
    }

    private int getDuration() {
        try {
            if (mMediaPlayer != null) {
                return mMediaPlayer.getDuration();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return 0;
        }
        return 0;
    }

    private boolean getIsPlaying() {
        try {
            if (mMediaPlayer != null) {
                return mMediaPlayer.isPlaying();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Gives bound clients calls into the enclosing service, touching its fields directly.
     */
    public class MusicBinder extends Binder {

        /**
         * 播放音频
         */
        public void play(String url) {
            playMusic(url);
        }

        /**
         * 暂停播放
         */
        public void pause() {
            pauseMusic();
        }

        /**
         * The double is truncated to whole milliseconds, so 1500.9 seeks to 1500.
         */
        public void seekTo(double time) {
            if (mMediaPlayer != null) {
                mMediaPlayer.seekTo((int) time);
            }
        }

        /**
         * 释放资源
         */
        public void release() {
            // The listener is cleared and the timer disposed before the player is released, so no
            // callback or tick reports on the torn-down player. Callbacks stay silent until
            // setMusicProgressListener runs again.
            if (musicListener != null) {
                musicListener = null;
            }

            if (timer != null) {
                timer.dispose();
                timer = null;
            }

            // Qualified so that it reaches the service's private release and does not call this
            // binder method again.
            MusicService.this.release();
        }

        public void setMusicProgressListener(MusicListener musicListener) {
            MusicService.this.musicListener = musicListener;
        }

        /**
         * 获取音频是否播放状态
         */
        public boolean getIsPlaying() {
            if (mMediaPlayer != null) {
                return mMediaPlayer.isPlaying();
            }
            return false;
        }
    }

    /**
     * READY means started or resumed, PAUSE means paused, RELEASE means torn down.
     */
    public enum PlayState {
        READY, PAUSE, RELEASE
    }

    /**
     * The service fills the parameters named uid with the current url.
     */
    public interface MusicListener {
        void onPause(String url);

        void onResume(String url, int duration);

        void onProgress(boolean isDowing, int currentPos, int totalDuration, String uid);

        void onComplete(boolean isNormalPlay, String uid);

        void onBufferingUpdate(int i);
    }

    /**
     * One instance serves as the focus listener and as the player's prepared, completion and
     * buffering listener.
     */
    public class AudioCallBackListener implements AudioManager.OnAudioFocusChangeListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnErrorListener {

        /**
         * Focus loss pauses playback while the player is playing.
         */
        @Override
        public void onAudioFocusChange(int focusChange) {
            // Transient loss pauses too, and no branch acts on a focus gain, so playback does not
            // resume by itself.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    pauseMusic();
                }
            }
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            // If focus is not granted, the prepared player stays silent and mStarted stays false,
            // so the next playMusic of the same url prepares it again.
            int audioFocusResult = mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            if (audioFocusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                mMediaPlayer.start();
                mStarted = true;
                if (musicListener != null) {
                    musicListener.onResume(url, getDuration());
                    // Without a listener the state keeps its earlier value (null, or RELEASE after
                    // a replaced player), so the timer opened below reports nothing.
                    mCurrentState = PlayState.READY;
                }
                openTimer();
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            // Progress stops at the end of the track; resume can reopen the timer.
            if (timer != null) {
                timer.dispose();
                timer = null;
            }

            // 时长为0或1时视为播放出错
            if (musicListener != null) {
                if (getDuration() == 0 || getDuration() == 1) {
                    // The player is released before the post, and subscribers receive an empty
                    // string under the error tag. With no listener set, even this error event is
                    // skipped.
                    release();
                    EventBus.getDefault().post("", MusicManager.EVENT_BUS_TAG_MUSIC_ERROR);
                } else {
                    // isNormalPlay is true only when position exactly equals duration: 180000
                    // against 180000 gives true, while 179990 against 180000 gives false.
                    musicListener.onComplete((getCurrentPosition() == getDuration()), url);
                }
            }
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            if (musicListener != null) {
                musicListener.onBufferingUpdate(percent);
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            return true;
        }
    }
}
