/* Plain stand-in for JVerification (cn.jiguang.verifysdk.api): no carrier one-tap sign-in exists here, so it reports itself unavailable; written from the callers in com.briledex.jgauthlib.JGAuth. */
package cn.jiguang.verifysdk.api;

/** Events of the sign-in page; with no page shown here, none arrives. */
public abstract class AuthPageEventListener {

    public abstract void onEvent(int cmd, String msg);
}
