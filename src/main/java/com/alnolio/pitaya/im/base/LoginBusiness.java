/*
 * Static helpers around the IM SDK singletons for signing in and out and for updating the user's
 * own nickname and face url. Every SDK call goes through orLog, which passes the caller's callback
 * through or substitutes one that only logs the outcome, so the SDK never receives a null
 * callback.
 */
package com.alnolio.pitaya.im.base;

import android.util.Log;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;

import java.util.HashMap;

/**
 * IM login, logout and the signed-in user's IM profile (nickname and face url).
 */
public class LoginBusiness {

    private static final String TAG = "LoginBusiness";

    private LoginBusiness() {
    }

    /**
     * True when the SDK is started and the user is signed in to IM.
     */
    public static boolean isReadyLoginIM() {
        TIMManager manager = TIMManager.getInstance();
        // isInited is checked first, so the login status is read only after the SDK has started.
        return manager.isInited() && manager.getLoginStatus() == TIMManager.TIM_STATUS_LOGINED;
    }

    /**
     * Signs in to IM. A null callback is allowed; the result is then only logged.
     */
    public static void loginIm(String identify, String userSig, TIMCallBack callBack) {
        TIMManager.getInstance().login(identify, userSig, orLog(callBack, "login"));
    }

    public static void logout(TIMCallBack callBack) {
        TIMManager.getInstance().logout(orLog(callBack, "logout"));
    }

    public static void modifyIMnickname(String nickname) {
        // Only null is skipped; an empty string is still sent to the SDK.
        if (nickname == null) {
            return;
        }
        HashMap<String, Object> profile = new HashMap<>();
        profile.put(TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICK, nickname);
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, orLog(null, "modify nickname"));
    }

    public static void modifyIMfaceUrl(String faceUrl) {
        if (faceUrl == null) {
            return;
        }
        HashMap<String, Object> profile = new HashMap<>();
        profile.put(TIMUserProfile.TIM_PROFILE_TYPE_KEY_FACEURL, faceUrl);
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, orLog(null, "modify face url"));
    }

    /**
     * The what argument names the action in log lines; for example, a failed logout logs "logout
     * failed: " followed by the error code and text.
     */
    private static TIMCallBack orLog(final TIMCallBack callBack, final String what) {
        if (callBack != null) {
            return callBack;
        }
        return new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.w(TAG, what + " failed: " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, what + " ok");
            }
        };
    }
}
