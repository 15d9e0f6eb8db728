/*
 * Wraps the Android Log calls for the info, verbose, debug, warn and error levels behind the
 * constant LOG_ENABLE flag; while it is true, each method passes its tag and text straight to Log
 * unchanged.
 */
package com.alnolio.pitaya.jpush;

import android.util.Log;

public class Logger {

    private static final boolean LOG_ENABLE = true;

    public static void i(String tag, String string) {
        if (LOG_ENABLE)
            Log.i(tag, string);
    }

    public static void v(String tag, String string) {
        if (LOG_ENABLE)
            Log.v(tag, string);
    }

    public static void d(String tag, String string) {
        if (LOG_ENABLE)
            Log.d(tag, string);
    }

    public static void w(String tag, String string) {
        if (LOG_ENABLE)
            Log.w(tag, string);
    }

    public static void e(String tag, String string) {
        if (LOG_ENABLE)
            Log.e(tag, string);
    }

}
