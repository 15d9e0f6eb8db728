/* Plain stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs its native library and server (not here). Written from this app's callers. */
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Local side of a conversation. No message is ever stored here, so history is an empty list and
 * marking read has nothing to do; both answer onSuccess. The draft is kept in this object.
 */
public class TIMConversationExt {
    private final TIMConversation conversation;
    private TIMMessageDraft draft;

    public TIMConversationExt(TIMConversation conversation) {
        this.conversation = conversation;
    }

    public void getMessage(int count, TIMMessage lastMsg, final TIMValueCallBack<List<TIMMessage>> callBack) {
        if (callBack == null) {
            return;
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(new ArrayList<TIMMessage>());
            }
        });
    }

    public void setReadMessage(TIMMessage lastReadMsg, final TIMCallBack callBack) {
        if (callBack == null) {
            return;
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    public TIMMessageDraft getDraft() {
        return draft;
    }

    public void setDraft(TIMMessageDraft draft) {
        this.draft = draft;
    }

    public boolean hasDraft() {
        return draft != null;
    }
}
