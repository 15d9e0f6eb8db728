/* Plain stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs its native library and server (not here). Written from this app's callers. */
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        TIMManager im = TIMManager.getInstance();
        if (im.identifier() == null) {
            TIMManager.answer(callBack, TIMManager.ERR_NOT_LOGGED_IN, TIMManager.DESC_NOT_LOGGED_IN);
        } else {
            // Joining here succeeds at once for any signed-in user and any group id, with no
            // approval, unlike the SDK, which asks the IM server.
            im.groups().add(groupId);
            TIMManager.answer(callBack, 0, null);
        }
    }

    public void quitGroup(String groupId, TIMCallBack callBack) {
        TIMManager im = TIMManager.getInstance();
        if (im.identifier() == null) {
            TIMManager.answer(callBack, TIMManager.ERR_NOT_LOGGED_IN, TIMManager.DESC_NOT_LOGGED_IN);
        } else if (!im.groups().remove(groupId)) {
            TIMManager.answer(callBack, TIMManager.ERR_NOT_IN_GROUP, TIMManager.DESC_NOT_IN_GROUP);
        } else {
            TIMManager.answer(callBack, 0, null);
        }
    }
}
