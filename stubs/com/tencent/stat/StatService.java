/* Plain stand-in for Tencent MTA analytics (com.tencent.stat): no analytics service is reachable here, so nothing is reported; written from this app's callers. */
package com.tencent.stat;

import android.content.Context;

/** Starts and takes events for nothing: no analytics service is reachable here. */
public class StatService {

    public static void setContext(Context context) {
    }

    public static void startStatService(Context context, String appKey, String sdkVersion) throws MtaSDkException {
        StatConfig.setAppKey(appKey);
    }

    public static void trackCustomEvent(Context context, String eventId, String... args) {
    }
}
