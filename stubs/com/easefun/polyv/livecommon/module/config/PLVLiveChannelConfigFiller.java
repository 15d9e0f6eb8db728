/* Plain stand-in for the PolyV live SDK login (com.easefun.polyv): no live-video service is reachable here, so sign-in reports failure; written from this app's callers (BlvLiveHelper). */
package com.easefun.polyv.livecommon.module.config;

public class PLVLiveChannelConfigFiller {

    /** No account is kept, as no channel can be opened. */
    public static void setupAccount(String userId, String appId, String appSecret) {
    }
}
