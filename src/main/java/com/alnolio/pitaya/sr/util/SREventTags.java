/*
 * Event tag strings shared by the code that posts an event and the code that listens for it. Each
 * value is the same text as its constant's name.
 */
package com.alnolio.pitaya.sr.util;

public interface SREventTags {

    /**
     * 刷新第二个模块列表
     */
    String EVENT_REFRESH_SECOND_TAB = "EVENT_REFRESH_SECOND_TAB";

    /**
     * 切换企业成功, 刷新所有模块
     */
    String EVENT_SWITCH_COMPANY_SUCCESS = "EVENT_SWITCH_COMPANY_SUCCESS";

}
