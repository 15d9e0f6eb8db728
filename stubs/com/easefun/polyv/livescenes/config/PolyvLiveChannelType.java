/* Plain stand-in for the PolyV live SDK (com.easefun.polyv): no live-video service is reachable here, so signing in to a channel or its replay succeeds with the cloud-class channel type, and the watching page shows the channel, the replay's video and the viewer, playing nothing; written from this app's callers (PlvLiveHelper, BlvLiveHelper). */
package com.easefun.polyv.livescenes.config;

/** The kind of a live channel, as its service names it. */
public enum PolyvLiveChannelType {

    /** 三分屏: the cloud-class scene's channel, the kind that every channel has here. */
    PPT
}
