/* Plain stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs its native library and server (not here). Written from this app's callers. */
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * IM on one device, in this process: no IM server is here. login with an identifier and the userSig that the
 * server stand-in issues with the user info signs that user in (refused without one); groups are joined and quit,
 * and a message sent to a joined group's conversation goes out from the signed-in user (TIMConversation). No other
 * device is here, so no message arrives from others and the forced-offline listener is kept but never called.
 * Profiles live on an IM server, so their changes answer ERR_NOT_AVAILABLE.
 */
public class TIMManager {
    public static final int TIM_STATUS_LOGINED = 1;
    public static final int TIM_STATUS_LOGINING = 2;
    public static final int TIM_STATUS_LOGOUT = 3;

    /** Error code and text of every call that would need the IM server. */
    public static final int ERR_NOT_AVAILABLE = 6013;
    public static final String DESC_NOT_AVAILABLE = "IM is not available here";
    /** Error codes and texts of this stand-in's refusals. */
    public static final int ERR_NO_USER_SIG = 7001;
    public static final String DESC_NO_USER_SIG = "login needs an identifier and the userSig that the server issued";
    public static final int ERR_NOT_LOGGED_IN = 7002;
    public static final String DESC_NOT_LOGGED_IN = "not logged in";
    public static final int ERR_NOT_IN_GROUP = 7003;
    public static final String DESC_NOT_IN_GROUP = "not a member of the group";

    private static final TIMManager INSTANCE = new TIMManager();

    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig;
    private TIMOfflinePushListener offlinePushListener;
    private String identifier;
    private final Set<String> groups = new HashSet<>();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        this.sdkConfig = config;
        return true;
    }

    public boolean isInited() {
        return sdkConfig != null;
    }

    public void setUserConfig(TIMUserConfig config) {
        this.userConfig = config;
    }

    public synchronized void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public synchronized void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void setOfflinePushListener(TIMOfflinePushListener listener) {
        this.offlinePushListener = listener;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            answer(callBack, ERR_NO_USER_SIG, DESC_NO_USER_SIG);
            return;
        }
        if (!identifier.equals(this.identifier)) {
            groups.clear();
        }
        this.identifier = identifier;
        answer(callBack, 0, null);
    }

    public void logout(TIMCallBack callBack) {
        identifier = null;
        groups.clear();
        answer(callBack, 0, null);
    }

    public int getLoginStatus() {
        return identifier == null ? TIM_STATUS_LOGOUT : TIM_STATUS_LOGINED;
    }

    /** The signed-in identifier; null when logged out. */
    String identifier() {
        return identifier;
    }

    /** The groups the signed-in user has joined. */
    Set<String> groups() {
        return groups;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    /** Answers later on the main thread, as the SDK answers asynchronously: onSuccess for code 0, else onError. */
    static void answer(final TIMCallBack callBack, final int code, final String desc) {
        if (callBack == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    callBack.onSuccess();
                } else {
                    callBack.onError(code, desc);
                }
            }
        });
    }

    /** Answers onError with ERR_NOT_AVAILABLE later on the main thread. */
    public static void fail(TIMCallBack callBack) {
        answer(callBack, ERR_NOT_AVAILABLE, DESC_NOT_AVAILABLE);
    }

    /** Runs the answer on the main looper; where there is none, at once. */
    public static void post(Runnable answer) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            answer.run();
        } else {
            new Handler(main).post(answer);
        }
    }
}
