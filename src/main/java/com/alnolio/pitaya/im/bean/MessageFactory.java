package com.alnolio.pitaya.im.bean;

import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;

/**
 * Wraps an IM message for the chat list by the type of its first element. Only text (with faces)
 * and image messages are shown; others give null.
 */
public class MessageFactory {

    private MessageFactory() {
    }

    public static Message getMessage(TIMMessage message) {
        if (message == null || message.getElementCount() == 0) {
            return null;
        }
        TIMElemType type = message.getElement(0).getType();
        if (type == TIMElemType.Text || type == TIMElemType.Face) {
            return new TextMessage(message);
        }
        if (type == TIMElemType.Image) {
            return new ImageMessage(message);
        }
        return null;
    }
}
