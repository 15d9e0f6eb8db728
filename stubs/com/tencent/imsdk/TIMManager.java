/* Plain stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs its native library and server (not here). Written from this app's callers. */
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps what it is given; never connects. login, logout and sends answer through onError with
 * ERR_NOT_AVAILABLE, so the app takes its "IM is down" paths; the login status stays logged out.
 */
public class TIMManager {
    public static final int TIM_STATUS_LOGINED = 1;
    public static final int TIM_STATUS_LOGINING = 2;
    public static final int TIM_STATUS_LOGOUT = 3;

    /** Error code and text of every call that would need the IM server. */
    public static final int ERR_NOT_AVAILABLE = 6013;
    public static final String DESC_NOT_AVAILABLE = "IM is not available here";

    private static final TIMManager INSTANCE = new TIMManager();

    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig;
    private TIMOfflinePushListener offlinePushListener;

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
        fail(callBack);
    }

    public void logout(TIMCallBack callBack) {
        fail(callBack);
    }

    public int getLoginStatus() {
        return TIM_STATUS_LOGOUT;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    /** Answers onError later on the main thread, as the SDK answers asynchronously. */
    public static void fail(final TIMCallBack callBack) {
        if (callBack == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(ERR_NOT_AVAILABLE, DESC_NOT_AVAILABLE);
            }
        });
    }

    public static <T> void fail(final TIMValueCallBack<T> callBack) {
        if (callBack == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(ERR_NOT_AVAILABLE, DESC_NOT_AVAILABLE);
            }
        });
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
