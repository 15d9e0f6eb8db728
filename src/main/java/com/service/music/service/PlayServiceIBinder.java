/*
 * A PlayControllerImpl built with the given Context, adding nothing of its own.
 */
package com.service.music.service;

import android.content.Context;

import com.service.music.aidl.PlayControllerImpl;

public class PlayServiceIBinder extends PlayControllerImpl {

	public PlayServiceIBinder(Context context) {
		super(context);
	}
}
