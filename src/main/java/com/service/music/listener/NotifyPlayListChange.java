/*
 * Forwards one playlist change (song, index, action) unchanged to each registered remote listener.
 * The callback list comes in through the constructor, and this class only reads it: it never
 * registers or removes listeners.
 */
package com.service.music.listener;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.service.music.aidl.IOnPlayListChangedListener;
import com.service.music.aidl.Song;
import com.service.music.service.PlayController;

public class NotifyPlayListChange implements PlayController.NotifyPlayListChanged{

	private final RemoteCallbackList<IOnPlayListChangedListener> mPlayListChangeListeners;

	public NotifyPlayListChange(RemoteCallbackList<IOnPlayListChangedListener> mPlayListChangeListeners) {
		this.mPlayListChangeListeners = mPlayListChangeListeners;
	}

	@Override
	public void notify(Song song, int index, int action) {
		// beginBroadcast takes a snapshot of the callbacks and returns how many there are. It must
		// be paired with finishBroadcast below, or a later broadcast on the same list fails.
		final int N = mPlayListChangeListeners.beginBroadcast();
		for (int i = 0; i < N; i++) {
			IOnPlayListChangedListener l = mPlayListChangeListeners.getBroadcastItem(i);
			if (l != null) {
				try {
					l.onPlayListChange(song, index, action);
				} catch (RemoteException e) {
					// The RemoteCallbackList will take care of removing
					// the dead object for us.
					e.printStackTrace();
				}
			}
		}
		// Reached after the loop because each RemoteException is caught per listener, so one
		// failing client does not stop the rest.
		mPlayListChangeListeners.finishBroadcast();
	}
}
