/*
 * Pushes the current song, its play progress and whether it is playing to each remote listener
 * held in the supplied callback list.
 */
package com.service.music.listener;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.service.music.aidl.IOnSongChangedListener;
import com.service.music.aidl.Song;
import com.service.music.service.PlayController;

public class NotifySongChange implements PlayController.NotifySongChanged {

	private final RemoteCallbackList<IOnSongChangedListener> mSongChangeListeners;

	public NotifySongChange(RemoteCallbackList<IOnSongChangedListener> mSongChangeListeners) {
		this.mSongChangeListeners = mSongChangeListeners;
	}

	@Override
	public void notify(Song song, int playProgress, boolean isPlay) {
		// The snapshot count stays fixed until finishBroadcast, so listeners added during the loop
		// wait for the next notify.
		final int N = mSongChangeListeners.beginBroadcast();
		for (int i = 0; i < N; i++) {
			IOnSongChangedListener l = mSongChangeListeners.getBroadcastItem(i);
			if (l != null) {
				try {
					l.onSongChange(song, playProgress, isPlay);
				} catch (RemoteException e) {
					// The failure is printed, and the loop goes on to the next listener.
					e.printStackTrace();
				}
			}
		}
		mSongChangeListeners.finishBroadcast();
	}
}
