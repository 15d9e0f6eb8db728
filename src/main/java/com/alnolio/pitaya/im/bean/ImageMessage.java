package com.alnolio.pitaya.im.bean;

import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;

/**
 * An image message. A new one is sent from a local file, as the original image or compressed.
 */
public class ImageMessage extends Message {

    public ImageMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * @param path  the local image file
     * @param isOri true to send the original, false to let the SDK compress it
     */
    public ImageMessage(String path, boolean isOri) {
        message = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        elem.setLevel(isOri ? 0 : 1);
        message.addElement(elem);
    }

    /**
     * The image element of the message, or null.
     */
    public TIMImageElem getImageElem() {
        for (int i = 0; i < message.getElementCount(); i++) {
            if (message.getElement(i).getType() == TIMElemType.Image) {
                return (TIMImageElem) message.getElement(i);
            }
        }
        return null;
    }

    @Override
    public String getSummary() {
        return "[图片]";
    }
}
