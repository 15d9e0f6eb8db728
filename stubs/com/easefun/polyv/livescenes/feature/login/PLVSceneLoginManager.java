/* Plain stand-in for the PolyV live SDK (com.easefun.polyv): no live-video service is reachable here, so signing in to a channel or its replay succeeds with the cloud-class channel type, and the watching page shows the channel, the replay's video and the viewer, playing nothing; written from this app's callers (PlvLiveHelper, BlvLiveHelper). */
package com.easefun.polyv.livescenes.feature.login;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.easefun.polyv.livescenes.config.PolyvLiveChannelType;

/**
 * Signs in to a channel, or to one of its replays, with no service to ask: the answer comes on the main thread, as
 * the SDK's does, with the cloud-class (PPT) channel type, or a failure when no channel (or replay) is named.
 */
public class PLVSceneLoginManager implements IPLVSceneLoginManager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void loginLive(String appId, String appSecret, String userId, final String channelId,
                          final OnLoginListener<PolyvLiveLoginResult> listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(channelId)) {
                    listener.onLoginFailed("频道号为空", new IllegalArgumentException("channelId"));
                } else {
                    listener.onLoginSuccess(new PolyvLiveLoginResult(PolyvLiveChannelType.PPT));
                }
            }
        });
    }

    @Override
    public void loginPlayback(String appId, String appSecret, String userId, final String channelId, final String vid,
                              final OnLoginListener<PolyvPlaybackLoginResult> listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(channelId) || TextUtils.isEmpty(vid)) {
                    listener.onLoginFailed("频道号或回放视频为空", new IllegalArgumentException("channelId, vid"));
                } else {
                    listener.onLoginSuccess(new PolyvPlaybackLoginResult(PolyvLiveChannelType.PPT));
                }
            }
        });
    }

    @Override
    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
