/* Plain stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs its native library and server (not here). Written from this app's callers. */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** A message built by the app: it holds its elements; "Sending" until a conversation sends it from the signed-in user. */
public class TIMMessage {
    private static long lastId;

    private final List<TIMElem> elements = new ArrayList<>();
    private final long msgUniqueId;
    private long timestamp;
    private TIMMessageStatus status = TIMMessageStatus.Sending;
    private String sender = "";
    private TIMConversation conversation;

    public TIMMessage() {
        synchronized (TIMMessage.class) {
            msgUniqueId = ++lastId;
        }
        timestamp = System.currentTimeMillis() / 1000;
    }

    /** Returns 0 when added, 1 for a null element. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        if (i < 0 || i >= elements.size()) {
            return null;
        }
        return elements.get(i);
    }

    public int getElementCount() {
        return elements.size();
    }

    /** Called by the conversation that sends it. */
    void sent(String sender, TIMConversation conversation) {
        this.sender = sender;
        this.conversation = conversation;
        this.status = TIMMessageStatus.SendSucc;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    public TIMMessageStatus status() {
        return status;
    }

    /** Messages exist here only when the app builds them, so they are the user's own. */
    public boolean isSelf() {
        return true;
    }

    public String getSender() {
        return sender;
    }

    public long getMsgUniqueId() {
        return msgUniqueId;
    }

    public long timestamp() {
        return timestamp;
    }

    /** The conversation that sent it; null before. */
    public TIMConversation getConversation() {
        return conversation;
    }
}
