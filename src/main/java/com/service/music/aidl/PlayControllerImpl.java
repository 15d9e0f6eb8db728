/*
 * Runs the service's player: it holds the play list and current index, drives one reused
 * MediaPlayer through set-source, asynchronous prepare, start, pause and reset, and after each
 * change pushes song, status or play-list events to client listeners through the three Notify*
 * objects. Binder threads and player callbacks both change the status, index and list, so those
 * paths lock on this object. A song starts in two steps: play(index) loads and prepares it, then
 * onPrepared starts it and reports the start.
 */
package com.service.music.aidl;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.RemoteCallbackList;

import com.service.music.listener.NotifyPlayListChange;
import com.service.music.listener.NotifySongChange;
import com.service.music.listener.NotifyStatusChange;
import com.service.music.service.PlayController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Service side of PlayController: plays the play list with one MediaPlayer and reports song,
 * status and play-list changes to the remote listeners registered by clients. Binder calls
 * arrive on binder threads, so every method that touches the player is synchronized.
 */
public class PlayControllerImpl extends PlayController.Stub {

    private final Context mContext;

    /**
     * Each list is passed to the matching Notify* object below at construction, so registering and
     * notifying work on the same set of listeners.
     */
    private final RemoteCallbackList<IOnSongChangedListener> mSongChangeListeners = new RemoteCallbackList<>();
    private final RemoteCallbackList<IOnPlayStatusChangedListener> mStatusChangeListeners = new RemoteCallbackList<>();
    private final RemoteCallbackList<IOnPlayListChangedListener> mPlayListChangeListeners = new RemoteCallbackList<>();

    private final PlayController.NotifySongChanged mNotifySongChanged = new NotifySongChange(mSongChangeListeners);
    private final PlayController.NotifyStatusChanged mNotifyStatusChanged = new NotifyStatusChange(mStatusChangeListeners);
    private final PlayController.NotifyPlayListChanged mNotifyPlayListChanged = new NotifyPlayListChange(mPlayListChangeListeners);

    private final List<Song> mPlayList = new ArrayList<>();
    /**
     * Index into mPlayList of the loaded song, -1 when none; currentSong() checks the range, so an
     * index left over from an old list yields null rather than an exception.
     */
    private int mCurrentIndex = -1;
    private int mStatus = STATUS_STOPPED;
    private MediaPlayer mMediaPlayer;

    public PlayControllerImpl(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Called by the service once it is set up: reports the current play list state to the
     * listeners registered so far.
     */
    public synchronized void notifyDataIsReady() {
        mNotifyPlayListChanged.notify(currentSong(), mCurrentIndex, PLAY_LIST_READY);
    }

    /**
     * Called by the service when it is destroyed: stops playback and frees the player's native
     * resources; a later play makes a new player.
     */
    public synchronized void release() {
        stopPlayer();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public synchronized int status() {
        return mStatus;
    }

    @Override
    public synchronized void pause() {
        // A paused or stopped player, or none at all, is left alone.
        if (mStatus != STATUS_PLAYING || mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.pause();
        mStatus = STATUS_PAUSED;
        // The position is read after pausing, so both notices report where playback halted, e.g.
        // 42000 for a pause 42 seconds in.
        int position = mMediaPlayer.getCurrentPosition();
        mNotifyStatusChanged.notify(currentSong(), position, ACTION_PLAY_STOP);
        mNotifySongChanged.notify(currentSong(), position, false);
    }

    @Override
    public synchronized void play(int index) {
        if (index < 0 || index >= mPlayList.size()) {
            return;
        }
        // Resume path: the same index while paused continues from the held position without
        // reloading. Any other case, including the same index while playing or stopped, reloads
        // the song from the start.
        if (index == mCurrentIndex && mStatus == STATUS_PAUSED && mMediaPlayer != null) {
            mMediaPlayer.start();
            mStatus = STATUS_PLAYING;
            int position = mMediaPlayer.getCurrentPosition();
            mNotifyStatusChanged.notify(currentSong(), position, ACTION_PLAY_START);
            mNotifySongChanged.notify(currentSong(), position, true);
            return;
        }
        mCurrentIndex = index;
        final Song song = mPlayList.get(index);
        MediaPlayer player = obtainPlayer();
        try {
            player.setDataSource(song.path);
            // prepareAsync returns at once; the player calls onPrepared when ready, and the status
            // stays STOPPED until then.
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            // reset returns the player to idle so a later play can set a new source; mCurrentIndex
            // keeps this index, so playing it again reloads it.
            player.reset();
            mStatus = STATUS_STOPPED;
            return;
        }
        // Tells song listeners the new song is loading: position 0 and not playing; onPrepared
        // sends the playing notice.
        mNotifySongChanged.notify(song, 0, false);
    }

    @Override
    public synchronized void setPlayList(List<Song> songs) {
        // Stopping before the list is replaced makes the stop notice name the old current song.
        stopPlayer();
        mPlayList.clear();
        if (songs != null) {
            mPlayList.addAll(songs);
        }
        // Old positions mean nothing in the new list; nothing plays until play(index) is called.
        mCurrentIndex = -1;
        mNotifyPlayListChanged.notify(null, -1, PLAY_LIST_SET);
    }

    @Override
    public void registerOnSongChangedListener(IOnSongChangedListener listener) {
        if (listener != null) {
            mSongChangeListeners.register(listener);
        }
    }

    @Override
    public void unregisterOnSongChangedListener(IOnSongChangedListener listener) {
        if (listener != null) {
            mSongChangeListeners.unregister(listener);
        }
    }

    @Override
    public void registerOnPlayStatusChangedListener(IOnPlayStatusChangedListener listener) {
        if (listener != null) {
            mStatusChangeListeners.register(listener);
        }
    }

    @Override
    public void unregisterOnPlayStatusChangedListener(IOnPlayStatusChangedListener listener) {
        if (listener != null) {
            mStatusChangeListeners.unregister(listener);
        }
    }

    @Override
    public void registerOnPlayListChangedListener(IOnPlayListChangedListener listener) {
        if (listener != null) {
            mPlayListChangeListeners.register(listener);
        }
    }

    @Override
    public void unregisterOnPlayListChangedListener(IOnPlayListChangedListener listener) {
        if (listener != null) {
            mPlayListChangeListeners.unregister(listener);
        }
    }

    private Song currentSong() {
        // E.g. with three songs, index 2 gives the last song, while -1 or 3 gives null.
        return mCurrentIndex >= 0 && mCurrentIndex < mPlayList.size() ? mPlayList.get(mCurrentIndex) : null;
    }

    /**
     * The shared player, reset and wired to this controller's callbacks.
     */
    private MediaPlayer obtainPlayer() {
        // The first call creates and wires the player; later calls only reset it and keep its
        // listeners, so one MediaPlayer serves every song until release.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setWakeMode(mContext, android.os.PowerManager.PARTIAL_WAKE_LOCK);
            mMediaPlayer.setOnPreparedListener(this::onPrepared);
            mMediaPlayer.setOnCompletionListener(this::onCompletion);
            // Returning true marks the error as handled, so MediaPlayer does not go on to call
            // onCompletion; the reset leaves the player idle for the next play.
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                synchronized (PlayControllerImpl.this) {
                    mp.reset();
                    mStatus = STATUS_STOPPED;
                }
                return true;
            });
        } else {
            mMediaPlayer.reset();
        }
        mStatus = STATUS_STOPPED;
        return mMediaPlayer;
    }

    private synchronized void onPrepared(MediaPlayer mp) {
        // Skips a prepared callback from a player that is no longer the current one, e.g. after
        // release set mMediaPlayer to null.
        if (mp != mMediaPlayer) {
            return;
        }
        mp.start();
        mStatus = STATUS_PLAYING;
        mNotifyStatusChanged.notify(currentSong(), 0, ACTION_PLAY_START);
        mNotifySongChanged.notify(currentSong(), 0, true);
    }

    private synchronized void onCompletion(MediaPlayer mp) {
        mStatus = STATUS_STOPPED;
        // At completion the position is the song length, so listeners see e.g. 180000 for a
        // three-minute song.
        int position = mp.getDuration();
        mNotifyStatusChanged.notify(currentSong(), position, ACTION_PLAY_STOP);
        mNotifySongChanged.notify(currentSong(), position, false);
    }

    private void stopPlayer() {
        if (mMediaPlayer == null) {
            return;
        }
        // The status is read before reset clears it; only a playing player produces a stop notice,
        // so stopping while paused or stopped sends nothing.
        boolean wasPlaying = mStatus == STATUS_PLAYING;
        mMediaPlayer.reset();
        mStatus = STATUS_STOPPED;
        if (wasPlaying) {
            mNotifyStatusChanged.notify(currentSong(), 0, ACTION_PLAY_STOP);
        }
    }
}
