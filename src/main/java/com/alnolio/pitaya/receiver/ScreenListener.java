/*
 * Reports the system's screen-on, screen-off and user-present broadcasts to one
 * ScreenStateListener. begin stores the listener and registers the single inner receiver with a
 * new filter; stop unregisters that same receiver, so each stop has to follow a matching begin.
 */
package com.alnolio.pitaya.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 监听屏幕
 */

public class ScreenListener {
	private Context mContext;
	private ScreenReceiver mScreenReceiver;
	private ScreenStateListener mStateListener;

	public interface ScreenStateListener {
		void onScreenOn();

		void onScreenOff();

		void onUserPresent();
	}

	public ScreenListener(Context context) {
		mContext = context;
		mScreenReceiver = new ScreenReceiver();
	}

	public void begin(ScreenStateListener listener) {
		mStateListener = listener;
		registerListener();
	}

	public void stop() {
		unRegisterListener();
	}

	private void registerListener() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		mContext.registerReceiver(mScreenReceiver, filter);
	}

	private void unRegisterListener() {
		// Android throws IllegalArgumentException when the receiver is not currently registered,
		// for example on a second stop or a stop without begin.
		mContext.unregisterReceiver(mScreenReceiver);
	}

	private class ScreenReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Broadcasts that arrive before a listener is set are dropped.
			if (mStateListener == null) {
				return;
			}
			String action = intent.getAction();
			if (Intent.ACTION_SCREEN_ON.equals(action)) {
				mStateListener.onScreenOn();
			} else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
				mStateListener.onScreenOff();
			} else if (Intent.ACTION_USER_PRESENT.equals(action)) {
				mStateListener.onUserPresent();
			}
		}
	}
}
