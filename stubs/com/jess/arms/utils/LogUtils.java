/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.utils;

import android.util.Log;

/**
 * Debug log lines under one tag.
 */
public final class LogUtils {

    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }
}
