/* Plain stand-in for the PolyV live SDK login (com.easefun.polyv): no live-video service is reachable here, so sign-in reports failure; written from this app's callers (BlvLiveHelper). */
package com.easefun.polyv.livescenes.feature.login;

import android.os.Handler;
import android.os.Looper;

/** Every sign-in fails on the main thread with SERVICE_UNAVAILABLE. */
public class PLVSceneLoginManager implements IPLVSceneLoginManager {

    public static final String SERVICE_UNAVAILABLE = "直播服务不可用";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void loginLive(String appId, String appSecret, String userId, String channelId,
                          OnLoginListener<PolyvLiveLoginResult> listener) {
        fail(listener);
    }

    @Override
    public void loginPlayback(String appId, String appSecret, String userId, String channelId, String vid,
                              OnLoginListener<PolyvPlaybackLoginResult> listener) {
        fail(listener);
    }

    private void fail(final OnLoginListener<?> listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLoginFailed(SERVICE_UNAVAILABLE, new UnsupportedOperationException(SERVICE_UNAVAILABLE));
            }
        });
    }

    @Override
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
