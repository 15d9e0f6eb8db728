/* Plain stand-in for JVerification (cn.jiguang.verifysdk.api): no carrier one-tap sign-in exists here, so it reports itself unavailable; written from the callers in com.briledex.jgauthlib.JGAuth. */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Every entry answers UNAVAILABLE ("this network does not support verification"), on the main
 * thread, as its callback's code: init never reaches the success code 8000, so callers fall back
 * to their other sign-in ways.
 */
public class JVerificationInterface {

    public static final int UNAVAILABLE = 2016;
    public static final String UNAVAILABLE_MESSAGE = "当前网络环境不支持认证";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context, final RequestCallback<String> callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(UNAVAILABLE, UNAVAILABLE_MESSAGE);
            }
        });
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(UNAVAILABLE, UNAVAILABLE_MESSAGE);
            }
        });
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void loginAuth(Context context, boolean autoFinish, final VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(UNAVAILABLE, UNAVAILABLE_MESSAGE, "");
            }
        });
    }

    /** No sign-in page is open. */
    public static void dismissLoginAuthActivity() {
    }
}
