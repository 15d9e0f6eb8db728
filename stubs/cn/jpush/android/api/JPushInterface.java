/* Plain stand-in for JPush (cn.jpush.android): no push service is reachable here; written from this app's callers so the code runs. */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/** Nothing is registered with a push server and no message arrives. */
public class JPushInterface {

    private static final String TAG = "JPushInterface";

    private static boolean sDebugMode;

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void init(Context context) {
        if (sDebugMode) {
            Log.d(TAG, "init: no push service here");
        }
    }

    /** No push account to bind an alias to; no alias result follows. */
    public static void setAlias(Context context, int sequence, String alias) {
    }

    /** No launcher badge is kept here. */
    public static void setBadgeNumber(Context context, int number) {
    }
}
