/*
 * Maps a play-status action onto the matching remote callback for each registered listener,
 * passing the song and position through.
 */
package com.service.music.listener;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.service.music.aidl.IOnPlayStatusChangedListener;
import com.service.music.aidl.Song;
import com.service.music.service.PlayController;

public class NotifyStatusChange implements PlayController.NotifyStatusChanged {

	private final RemoteCallbackList<IOnPlayStatusChangedListener> listenerRemoteCallbackList;

	public NotifyStatusChange(RemoteCallbackList<IOnPlayStatusChangedListener> listenerRemoteCallbackList) {
		this.listenerRemoteCallbackList = listenerRemoteCallbackList;
	}

	@Override
	public void notify(Song song, int pos, int action) {
		// The begin/finish pair brackets the whole loop. The list cannot start another broadcast
		// until finishBroadcast runs.
		final int N = listenerRemoteCallbackList.beginBroadcast();
		for (int i = 0; i < N; i++) {
			IOnPlayStatusChangedListener l = listenerRemoteCallbackList.getBroadcastItem(i);
			if (l != null) {
				try {
					// Only ACTION_PLAY_START and ACTION_PLAY_STOP reach clients. Any other action
					// is dropped for every listener without error, though the broadcast still
					// begins and finishes.
					switch (action) {
						case PlayController.ACTION_PLAY_START:
							l.playStart(song, pos, action);
							break;
						case PlayController.ACTION_PLAY_STOP:
							l.playStop(song, pos, action);
							break;
					}
				} catch (RemoteException e) {
					// The RemoteCallbackList will take care of removing
					// the dead object for us.
					e.printStackTrace();
				}
			}
		}
		listenerRemoteCallbackList.finishBroadcast();
	}

}
