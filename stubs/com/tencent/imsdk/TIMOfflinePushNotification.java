/* Plain stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs its native library and server (not here). Written from this app's callers. */
package com.tencent.imsdk;

import android.content.Context;

/** No push arrives here; the fields stay at their defaults and doNotify shows nothing. */
public class TIMOfflinePushNotification {
    private TIMGroupReceiveMessageOpt groupReceiveMsgOpt = TIMGroupReceiveMessageOpt.ReceiveAndNotify;

    public TIMGroupReceiveMessageOpt getGroupReceiveMsgOpt() {
        return groupReceiveMsgOpt;
    }

    public void doNotify(Context context, int iconId) {
    }
}
