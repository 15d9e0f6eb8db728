/* Plain stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs its native library and server (not here). Written from this app's callers. */
package com.tencent.imsdk;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    /**
     * Sends from the signed-in user, who must have joined the group of a group conversation; the callback gets
     * the message, now sent from that user in this conversation.
     */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        TIMManager im = TIMManager.getInstance();
        final int code;
        final String desc;
        if (im.identifier() == null) {
            code = TIMManager.ERR_NOT_LOGGED_IN;
            desc = TIMManager.DESC_NOT_LOGGED_IN;
        } else if (type == TIMConversationType.Group && !im.groups().contains(peer)) {
            code = TIMManager.ERR_NOT_IN_GROUP;
            desc = TIMManager.DESC_NOT_IN_GROUP;
        } else {
            code = 0;
            desc = null;
            msg.sent(im.identifier(), this);
        }
        if (callBack == null) {
            return;
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    callBack.onSuccess(msg);
                } else {
                    callBack.onError(code, desc);
                }
            }
        });
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }
}
