/* Plain stand-in for JVerification (cn.jiguang.verifysdk.api): no carrier one-tap sign-in exists here, so it reports itself unavailable; written from the callers in com.briledex.jgauthlib.JGAuth. */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {

    void onClicked(Context context, View view);
}
