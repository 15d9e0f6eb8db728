/* Plain stand-in for the PolyV live SDK (com.easefun.polyv): no live-video service is reachable here, so signing in to a channel or its replay succeeds with the cloud-class channel type, and the watching page shows the channel, the replay's video and the viewer, playing nothing; written from this app's callers (PlvLiveHelper, BlvLiveHelper). */
package com.easefun.polyv.livecommon.module.config;

import com.easefun.polyv.livescenes.config.PolyvLiveChannelType;

public class PLVLiveScene {

    /** The cloud-class watching page shows a three-part (PPT) channel. */
    public static boolean isCloudClassSceneSupportType(PolyvLiveChannelType channelType) {
        return channelType == PolyvLiveChannelType.PPT;
    }
}
