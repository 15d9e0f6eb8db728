package com.alnolio.pitaya.im.base;

import android.content.Context;

import com.tencent.imsdk.TIMLogLevel;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;

/**
 * Starts the IM SDK once per process, after the user accepted the privacy policy.
 */
public class IMBusiness {

    /**
     * The IM application id issued for this app.
     */
    public static final int SDK_APP_ID = 0;

    private IMBusiness() {
    }

    public static void init(Context context) {
        if (TIMManager.getInstance().isInited()) {
            return;
        }
        TIMSdkConfig config = new TIMSdkConfig(SDK_APP_ID)
                .enableLogPrint(false)
                .setLogLevel(TIMLogLevel.WARN);
        TIMManager.getInstance().init(context.getApplicationContext(), config);
    }
}
