/* Plain stand-in for the PolyV live SDK login (com.easefun.polyv): no live-video service is reachable here, so sign-in reports failure; written from this app's callers (BlvLiveHelper). */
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
