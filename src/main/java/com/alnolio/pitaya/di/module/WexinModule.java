package com.alnolio.pitaya.di.module;

import android.app.Activity;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the WeChat API for pay, share and login. It is built with the host activity, so it
 * must be created while that activity exists.
 */
@Module
public class WexinModule {

	/**
	 * The same app id is used for createWXAPI and registerApp.
	 */
	private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

	private Activity activity;

	public WexinModule(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Public: the checked-in DaggerWXPayComponent calls it from its own package. Unscoped: each
	 * call makes and registers a new IWXAPI for the activity.
	 */
	@Provides
	public IWXAPI provideWXAPI() {
		IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
		api.registerApp(WX_APP_ID);
		return api;
	}
}
