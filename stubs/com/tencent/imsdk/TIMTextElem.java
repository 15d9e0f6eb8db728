/* Plain stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs its native library and server (not here). Written from this app's callers. */
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {
    private String text = "";

    public TIMTextElem() {
        type = TIMElemType.Text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
