/*
 * Holds one dynamically registered receiver for the notification play, pause, previous and next
 * actions and passes each matching intent to the listener set through
 * setNotificationReceiverListener. Register and unregister act on the context captured in the
 * constructor and use whether the receiver field is null to stay idempotent. The listener must be
 * set before a broadcast arrives, because it is called without a null check.
 */
package com.alnolio.pitaya.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class NotificationReceiver {
	/**
	 * These action strings differ from the ones in AudioBroadcastReceiver, so neither receiver
	 * matches the other's broadcasts.
	 */
	public static String NOTIFIATION_APP_PREMUSIC = "com.alnolio.pitaya.premusic";
	public static String NOTIFIATION_APP_NEXTMUSIC = "com.alnolio.pitaya.nextmusic";
	public static String NOTIFIATION_APP_PLAYMUSIC = "com.alnolio.pitaya.playmusic";
	public static String NOTIFIATION_APP_PAUSEMUSIC = "com.alnolio.pitaya.pausemusic";
	private Context mContext;
	private IntentFilter mNotificationIntentFilter;
	private NotificationReceiverListener mNotificationReceiverListener;
	private BroadcastReceiver mNotificationBroadcastReceiver;


	public interface NotificationReceiverListener {
		void onReceive(Context context, Intent intent);
	}

	public NotificationReceiver(Context context) {
		mContext = context;
		mNotificationIntentFilter = new IntentFilter();
		mNotificationIntentFilter.addAction(NOTIFIATION_APP_PLAYMUSIC);
		mNotificationIntentFilter.addAction(NOTIFIATION_APP_PAUSEMUSIC);
		mNotificationIntentFilter.addAction(NOTIFIATION_APP_PREMUSIC);
		mNotificationIntentFilter.addAction(NOTIFIATION_APP_NEXTMUSIC);
	}

	public void registerReceiver(Context context) {
		if (null == mNotificationBroadcastReceiver) {
			mNotificationBroadcastReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					mNotificationReceiverListener.onReceive(mContext, intent);
				}
			};
			mContext.registerReceiver(mNotificationBroadcastReceiver, mNotificationIntentFilter);
		}
	}

	public void unregisterReceiver(Context context) {
		if (null != mNotificationBroadcastReceiver) {
			mContext.unregisterReceiver(mNotificationBroadcastReceiver);
			// Cleared so that a later registerReceiver call builds and registers a fresh receiver.
			mNotificationBroadcastReceiver = null;
		}
	}

	public void setNotificationReceiverListener(NotificationReceiverListener notificationReceiverListener) {
		this.mNotificationReceiverListener = notificationReceiverListener;
	}
}
