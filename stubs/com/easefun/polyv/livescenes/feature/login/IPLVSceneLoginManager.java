/* Plain stand-in for the PolyV live SDK (com.easefun.polyv): no live-video service is reachable here, so signing in to a channel or its replay succeeds with the cloud-class channel type, and the watching page shows the channel, the replay's video and the viewer, playing nothing; written from this app's callers (PlvLiveHelper, BlvLiveHelper). */
package com.easefun.polyv.livescenes.feature.login;

/** Signs in to a live channel or to one of its recordings. */
public interface IPLVSceneLoginManager {

    void loginLive(String appId, String appSecret, String userId, String channelId,
                   OnLoginListener<PolyvLiveLoginResult> listener);

    void loginPlayback(String appId, String appSecret, String userId, String channelId, String vid,
                       OnLoginListener<PolyvPlaybackLoginResult> listener);

    void destroy();

    interface OnLoginListener<T> {

        void onLoginSuccess(T result);

        void onLoginFailed(String errorMsg, Throwable error);
    }
}
