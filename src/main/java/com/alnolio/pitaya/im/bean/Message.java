package com.alnolio.pitaya.im.bean;

import com.tencent.imsdk.TIMMessage;

/**
 * One chat message for the chat list: the IM message, whether its time is shown, a status note
 * (e.g. rejected content) and the face url the list shows beside it.
 */
public abstract class Message {

    /**
     * A time line is shown when the previous message is older than this many seconds.
     */
    private static final long TIME_GAP_SECONDS = 300;

    protected TIMMessage message;

    private boolean hasTime;

    private String desc;

    public String faceUrl;

    public TIMMessage getMessage() {
        return message;
    }

    /**
     * Decides whether this message shows its time: always for the first message (null), otherwise
     * when it is more than five minutes after the given previous one.
     */
    public void setHasTime(TIMMessage previous) {
        if (previous == null) {
            hasTime = true;
        } else {
            hasTime = message.timestamp() - previous.timestamp() > TIME_GAP_SECONDS;
        }
    }

    public boolean hasTime() {
        return hasTime;
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    public String getSender() {
        String sender = message.getSender();
        return sender == null ? "" : sender;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * A one-line text of the message, for lists and notifications.
     */
    public abstract String getSummary();
}
