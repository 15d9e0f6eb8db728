/* Plain stand-in for Tencent MTA analytics (com.tencent.stat): no analytics service is reachable here, so nothing is reported; written from this app's callers. */
package com.tencent.stat;

import android.content.Context;

/** Sending settings have no effect, as nothing is sent; the channel and key are kept. */
public class StatConfig {

    private static String sInstallChannel;
    private static String sAppKey;

    public static void setDebugEnable(boolean debugEnable) {
    }

    public static void setAutoExceptionCaught(boolean autoExceptionCaught) {
    }

    public static void setStatSendStrategy(StatReportStrategy strategy) {
    }

    public static void setSendPeriodMinutes(int minutes) {
    }

    public static void setReportEventsByOrder(boolean byOrder) {
    }

    public static void setInstallChannel(String channel) {
        sInstallChannel = channel;
    }

    public static String getInstallChannel(Context context) {
        return sInstallChannel;
    }

    static void setAppKey(String appKey) {
        sAppKey = appKey;
    }

    /** The key given to StatService.startStatService, or null. */
    public static String getAppKey(Context context) {
        return sAppKey;
    }

    /** No device id is issued without the service. */
    public static String getMid(Context context) {
        return null;
    }
}
