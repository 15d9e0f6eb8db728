/*
 * A lazily created singleton that wraps Context broadcast calls: registering a receiver for a
 * single action, sending an action with optional extras, and unregistering.
 */
package com.service.music.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

public class BroadCastManager {

	private static BroadCastManager mInstance = null;

	private BroadCastManager(){

	}

	public static BroadCastManager getInstance(){
		// Double-checked locking: the inner check stops two threads that both saw null from each
		// creating an instance.
		if (mInstance == null){
			synchronized (BroadCastManager.class){
				if (mInstance == null)
					mInstance = new BroadCastManager();
			}
		}
		return mInstance;
	}
	public void registerBroadReceiver (Context mContext, BroadcastReceiver reciever, String action){
		// The filter matches exactly one action string, so a receiver needs one call per action.
		IntentFilter filter = new IntentFilter(action);
		mContext.registerReceiver(reciever, filter);
	}

	public void sendBroadCast(Context context, String action, Bundle bundle) {
		Intent intent = new Intent();
		// A null bundle sends the intent with no extras.
		if(null!=bundle){
			intent.putExtras(bundle);
		}
		intent.setAction(action);
		context.sendBroadcast(intent);
	}

	public void unRegisterReceiver(Context context, BroadcastReceiver reciever){
		context.unregisterReceiver(reciever);
	}
}
