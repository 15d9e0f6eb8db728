/* Plain stand-in for the PolyV live SDK login (com.easefun.polyv): no live-video service is reachable here, so sign-in reports failure; written from this app's callers (BlvLiveHelper). */
package com.easefun.polyv.livecloudclass.scenes;

import android.content.Context;

import com.easefun.polyv.livecommon.module.utils.result.PLVLaunchResult;
import com.easefun.polyv.livescenes.config.PolyvLiveChannelType;

/** The watching screens; none can be opened here. */
public class PLVLCCloudClassActivity {

    private static final String UNAVAILABLE = "直播服务不可用";

    public static PLVLaunchResult launchLive(Context context, String channelId, PolyvLiveChannelType channelType,
                                             String viewerId, String viewerName, String viewerAvatar) {
        return new PLVLaunchResult(false, UNAVAILABLE);
    }

    public static PLVLaunchResult launchPlayback(Context context, String channelId, PolyvLiveChannelType channelType,
                                                 String vid, String viewerId, String viewerName, String viewerAvatar,
                                                 int videoListType) {
        return new PLVLaunchResult(false, UNAVAILABLE);
    }
}
