/* Plain stand-in for JVerification (cn.jiguang.verifysdk.api), written from the callers in com.briledex.jgauthlib.JGAuth: on a device whose phone number (the TelephonyManager's line-1 number) the carrier knows it opens a one-tap page that answers a token of that number; on a device without one it reports itself unavailable. */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * With a phone number on the device: init answers 8000, checkVerifyEnable true, preLogin 7000, and loginAuth opens
 * {@link AuthPageActivity}, which answers 6000 with a token of the number or 6002 when it closes without one. Without
 * a number every entry answers UNAVAILABLE ("this network does not support verification"), so callers fall back to
 * their other sign-in ways. Answers come on the main thread.
 */
public class JVerificationInterface {

    public static final int UNAVAILABLE = 2016;
    public static final String UNAVAILABLE_MESSAGE = "当前网络环境不支持认证";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** What loginAuth hands the page: its look, whether it closes after the token, who gets its answers. */
    static JVerifyUIConfig config = new JVerifyUIConfig.Builder().build();
    static boolean autoFinish;
    static VerifyListener listener;
    static AuthPageEventListener eventListener;
    /** The open one-tap page, or null. */
    static AuthPageActivity page;

    /** The device's phone number, as the carrier knows it, or null. */
    static String number(Context context) {
        TelephonyManager phone = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String number = phone.getLine1Number();
        return TextUtils.isEmpty(number) ? null : number;
    }

    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context, final RequestCallback<String> callback) {
        final boolean known = number(context) != null;
        MAIN.post(() -> callback.onResult(known ? 8000 : UNAVAILABLE, known ? "init success" : UNAVAILABLE_MESSAGE));
    }

    public static boolean checkVerifyEnable(Context context) {
        return number(context) != null;
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        final boolean known = number(context) != null;
        MAIN.post(() -> listener.onResult(known ? 7000 : UNAVAILABLE, known ? "预取号成功" : UNAVAILABLE_MESSAGE));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        JVerificationInterface.config = config;
    }

    public static void loginAuth(Context context, boolean autoFinish, final VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        if (number(context) == null) {
            MAIN.post(() -> listener.onResult(UNAVAILABLE, UNAVAILABLE_MESSAGE, ""));
            return;
        }
        JVerificationInterface.autoFinish = autoFinish;
        JVerificationInterface.listener = listener;
        JVerificationInterface.eventListener = eventListener;
        context.startActivity(new Intent(context, AuthPageActivity.class));
    }

    /** Closes the one-tap page, if open: its listener gets 6002. */
    public static void dismissLoginAuthActivity() {
        if (page != null) {
            page.finish();
        }
    }
}
