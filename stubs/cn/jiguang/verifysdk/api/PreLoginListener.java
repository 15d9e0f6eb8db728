/* Plain stand-in for JVerification (cn.jiguang.verifysdk.api): no carrier one-tap sign-in exists here, so it reports itself unavailable; written from the callers in com.briledex.jgauthlib.JGAuth. */
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {

    void onResult(int code, String message);
}
