/* Plain stand-in for JVerification (cn.jiguang.verifysdk.api), written from the callers in com.briledex.jgauthlib.JGAuth: on a device whose phone number (the TelephonyManager's line-1 number) the carrier knows it opens a one-tap page that answers a token of that number; on a device without one it reports itself unavailable. */
package cn.jiguang.verifysdk.api;

/** Events of the one-tap page: 1 when it closes, 6 and 7 when its privacy checkbox is ticked and unticked. */
public abstract class AuthPageEventListener {

    public abstract void onEvent(int cmd, String msg);
}
