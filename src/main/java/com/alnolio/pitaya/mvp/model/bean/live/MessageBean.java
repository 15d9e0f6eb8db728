package com.alnolio.pitaya.mvp.model.bean.live;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @Description: 消息体
 */
public class MessageBean implements Serializable, Cloneable {

    public static final String OFF_LINE_COMPANY = "admin";

    public static final String SHUT_NOTIFY_NICKNAME = "shutNotify";
    // 禁言
    public static final String SHUT_MSG_FLAG = "1";
    // 解除禁言
    public static final String UNSHUT_MSG_FLAG = "2";


    public String msgId;
    public String nickname;
    public String content;
    // 1 自己 0 其他人
    public int isSelf;
    public long msgTime;

    // 消息序号
    public String msgSeq;

    public MessageBean() {
    }

    /**
     * Turns the boolean into 1 or 0 so the int field serializes as a number.
     */
    public MessageBean(boolean selfFlag, String nickName, String message, long msgTime) {
        this.isSelf = selfFlag ? 1 : 0;
        this.nickname = nickName;
        this.content = message;
        this.msgTime = msgTime;
    }

    /**
     * Leaves msgTime at 0 and msgId and msgSeq null.
     */
    public MessageBean(boolean selfFlag, String nickName, String message) {
        this.isSelf = selfFlag ? 1 : 0;
        this.nickname = nickName;
        this.content = message;
    }

    @JSONField(serialize = false, deserialize = false)
    public boolean isSelf() {
        // Only 1 counts as self, and 0 or any other number means another user. The annotation
        // keeps fastjson from treating this getter as a property.
        return isSelf == 1;
    }


    @Override
    public String toString() {
        // Prints content under the label text and omits msgId, msgTime and msgSeq.
        return "MessageBean{" +
                "isSelf=" + isSelf +
                ", nickname='" + nickname + '\'' +
                ", text='" + content + '\'' +
                '}';
    }
}
