/* Plain stand-in for the PolyV live SDK (com.easefun.polyv): no live-video service is reachable here, so signing in to a channel or its replay succeeds with the cloud-class channel type, and the watching page shows the channel, the replay's video and the viewer, playing nothing; written from this app's callers (PlvLiveHelper, BlvLiveHelper). */
package com.easefun.polyv.livecommon.module.config;

public class PLVLiveChannelConfigFiller {

    /** The watching page here needs no account: nothing is kept. */
    public static void setupAccount(String userId, String appId, String appSecret) {
    }
}
