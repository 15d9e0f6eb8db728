/*
 * A bound service that hands clients its controller binder only when the caller holds the access
 * permission. It builds that binder in onCreate, signals readiness, and releases it in onDestroy.
 */
package com.service.music.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.service.music.manager.BroadCastManager;

public class PlayService extends Service {

	private BroadCastManager broadCastManager;
	/**
	 * Created in onCreate, so onBind and onDestroy rely on onCreate having run first.
	 */
	public PlayServiceIBinder iBinder;

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		// 在权限被授之前都返回null，保护AIDL接口在非法客户端得不到使用
		if (checkCallingOrSelfPermission("com.service.music.permission.ACCESS_PLAY_SERVICE")
				== PackageManager.PERMISSION_DENIED) return null;
		// The same binder instance is returned to every permitted client.
		return iBinder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		broadCastManager = BroadCastManager.getInstance();
		iBinder = new PlayServiceIBinder(this);
		// The binder is fully built before readiness is signalled and before the receiver that
		// calls it is created.
		iBinder.notifyDataIsReady();
		initBroadCast();
	}

	@Override
	public void onDestroy() {
		// Released before super.onDestroy, while the service is still alive.
		iBinder.release();
		super.onDestroy();
	}

	private void initBroadCast() {
		serviceQuitReciever = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// pause if currently playing
				if (iBinder.status() == PlayController.STATUS_PLAYING){
					iBinder.pause();
				}
			}
		};
	}

	private BroadcastReceiver serviceQuitReciever;
}
