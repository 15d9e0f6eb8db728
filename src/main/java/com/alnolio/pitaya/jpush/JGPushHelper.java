/*
 * Uses the cached user name as the JPush device alias. init turns SDK debug output off, starts the
 * SDK and only then sets the alias, while removeAlias passes null in place of the name.
 */
package com.alnolio.pitaya.jpush;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;

public class JGPushHelper {

	private static final String TAG = "JGPUSH";

	/**
	 * 设置别名，以用户名为别名
	 *
	 * @param context
	 */
	public static void setAlias(Context context) {
		Log.d(TAG, "[设置别名]" + CurUserInfoCache.username);
		// An empty or null cached name skips the SDK call, so no alias is set for it.
		if (!TextUtils.isEmpty(CurUserInfoCache.username)) {
			JPushInterface.setAlias(context, 1, CurUserInfoCache.username);
		}
	}

	/**
	 * 解除别名
	 *
	 * @param context
	 */
	public static void removeAlias(Context context) {
		Log.d(TAG, "[解除别名]"  + CurUserInfoCache.username);
		JPushInterface.setAlias(context, 1, null);
	}

	public static void init(Context context) {
		JPushInterface.setDebugMode(false);
		JPushInterface.init(context);
		setAlias(context);
	}
}
