package com.alnolio.pitaya.im.bean;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.List;

/**
 * A text message. Only text elements are sent; face elements of received messages are read as
 * their attached text.
 */
public class TextMessage extends Message {

    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    public TextMessage(String text) {
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
    }

    public TextMessage(CharSequence text) {
        this(text == null ? "" : text.toString());
    }

    /**
     * The text of all text and face elements, in order.
     */
    public String getMsgText() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < message.getElementCount(); i++) {
            sb.append(textOf(message.getElement(i)));
        }
        return sb.toString();
    }

    /**
     * The text of the given elements (e.g. of a saved draft), in order.
     */
    public static String getString(List<TIMElem> elems, Context context) {
        StringBuilder sb = new StringBuilder();
        if (elems != null) {
            for (TIMElem elem : elems) {
                sb.append(textOf(elem));
            }
        }
        return sb.toString();
    }

    private static String textOf(TIMElem elem) {
        if (elem == null) {
            return "";
        }
        if (elem.getType() == TIMElemType.Text) {
            String text = ((TIMTextElem) elem).getText();
            return text == null ? "" : text;
        }
        if (elem.getType() == TIMElemType.Face) {
            byte[] data = ((com.tencent.imsdk.TIMFaceElem) elem).getData();
            return data == null ? "" : new String(data);
        }
        return "";
    }

    @Override
    public String getSummary() {
        String text = getMsgText();
        return TextUtils.isEmpty(text) ? "" : text;
    }
}
