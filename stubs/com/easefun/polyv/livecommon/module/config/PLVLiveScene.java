/* Plain stand-in for the PolyV live SDK login (com.easefun.polyv): no live-video service is reachable here, so sign-in reports failure; written from this app's callers (BlvLiveHelper). */
package com.easefun.polyv.livecommon.module.config;

import com.easefun.polyv.livescenes.config.PolyvLiveChannelType;

public class PLVLiveScene {

    /** No channel type can be watched here. */
    public static boolean isCloudClassSceneSupportType(PolyvLiveChannelType channelType) {
        return false;
    }
}
