/* Plain stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs its native library and server (not here). Written from this app's callers. */
package com.tencent.imsdk;

/** Only the SDK creates these (for group events, which never arrive here). */
public class TIMGroupTipsElem extends TIMElem {
    private TIMGroupTipsType tipsType = TIMGroupTipsType.Invalid;
    private long memberNum;

    public TIMGroupTipsElem() {
        type = TIMElemType.GroupTips;
    }

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }

    public long getMemberNum() {
        return memberNum;
    }
}
