/* Plain stand-in for JPush (cn.jpush.android): no push service is reachable here; written from this app's callers so the code runs. */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/** Nothing is registered with a push server and no message arrives. */
public class JPushInterface {

    /** The broadcast the SDK sends the app's JPushMessageReceiver (the manifest's filter), in the app's category. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    /** Its extra naming the event, such as the user opening a notification. */
    public static final String EXTRA_EVENT = "cn.jpush.android.EVENT";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** The notification's title and JSON extras. */
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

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
