package com.alnolio.pitaya.jpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.jpush.android.api.JPushMessage;

/**
 * Handles the results of JPush tag, alias and mobile-number operations. Every result is logged;
 * a failed alias binding that the push service reports as a timeout or as busy is retried a few
 * times, a minute apart, through JGPushHelper.
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "JIGUANG-TagAliasHelper";

    /**
     * Push service error codes: the operation timed out, or another operation is still running.
     */
    public static final int ERROR_TIMEOUT = 6002;
    public static final int ERROR_BUSY = 6014;

    private static final int MAX_RETRY = 3;
    private static final long RETRY_DELAY_MS = 60 * 1000L;

    private static volatile TagAliasOperatorHelper sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mAliasRetryCount;

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        if (sInstance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (sInstance == null) {
                    sInstance = new TagAliasOperatorHelper();
                }
            }
        }
        return sInstance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.i(TAG, "tag result: sequence=" + jPushMessage.getSequence() + " errorCode=" + jPushMessage.getErrorCode());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.i(TAG, "check tag result: sequence=" + jPushMessage.getSequence() + " errorCode=" + jPushMessage.getErrorCode());
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        int errorCode = jPushMessage.getErrorCode();
        Logger.i(TAG, "alias result: sequence=" + jPushMessage.getSequence() + " errorCode=" + errorCode
                + " alias=" + jPushMessage.getAlias());
        if (errorCode == 0) {
            mAliasRetryCount = 0;
            return;
        }
        // Only a binding is retried; a failed removal (null alias) is left as it is.
        boolean retryable = errorCode == ERROR_TIMEOUT || errorCode == ERROR_BUSY;
        if (retryable && !TextUtils.isEmpty(jPushMessage.getAlias()) && mAliasRetryCount < MAX_RETRY) {
            mAliasRetryCount++;
            final Context appContext = context.getApplicationContext();
            mHandler.postDelayed(() -> JGPushHelper.setAlias(appContext), RETRY_DELAY_MS);
        } else {
            Logger.w(TAG, "alias operation failed: " + errorCode);
        }
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Logger.i(TAG, "mobile number result: sequence=" + jPushMessage.getSequence() + " errorCode=" + jPushMessage.getErrorCode());
    }
}
