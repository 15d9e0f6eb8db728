/* Plain stand-in for the PolyV live SDK (com.easefun.polyv): no live-video service is reachable here, so signing in to a channel or its replay succeeds with the cloud-class channel type, and the watching page shows the channel, the replay's video and the viewer, playing nothing; written from this app's callers (PlvLiveHelper, BlvLiveHelper). */
package com.easefun.polyv.livecommon.module.utils.result;

/** Whether a watching screen was opened, and why not. */
public class PLVLaunchResult {

    private final boolean success;
    private final String errorMessage;

    public PLVLaunchResult(boolean success, String errorMessage) {
        this.success = success;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
