package com.alnolio.pitaya.app.base;

/**
 * 系统变量: the server-side share texts and page links. Titles may hold placeholders such as
 * {nickname} and {courseName}, URLs {userId}; the callers fill them in.
 */
public class SystemVariableResponse {

    public String SHARE_APP_TITLE;
    public String SHARE_APP_SUBTITLE;
    public String SHARE_APP_URL;

    public String SHARE_COURSE_TITLE_SRJY;
    public String SHARE_COURSE_SUBTITLE_SRJY;
    public String SHARE_COURSE_URL_SRJY;

    public String SHARE_COLUMN_TITLE_SRJY;
    public String SHARE_COLUMN_SUBTITLE_SRJY;
    public String SHARE_COLUMN_URL_SRJY;

    public String SHARE_VIP_TITLE;
    public String SHARE_VIP_SUBTITLE;
    public String SHARE_VIP_URL;

    public String WX_HELPMONEY_SHARE_TITLE;
    public String WX_HELPMONEY_SHARE_SUBTITLE;
    public String WX_HELPMONEY_SHARE_URL;

    public String USER_CENTER_INVITE_CARD_TITLE;
    public String USER_CENTER_INVITE_CARD_SUBTITLE;
    public String USER_CENTER_INVITE_CARD_QRCODE;

    /**
     * 客服: the service page and its QR code.
     */
    public String CS_URL_SRJY;
    public String CS_QRCODE_SRJY;

    /**
     * VIP switches and texts: "1" turns the VIP entry on; the reward text; the VIP order page
     * ("" or "1" means the native page).
     */
    public String SRJY_VIP_ON;
    public String SRJY_VIP_REWARD;
    public String SRVIP_ORDER_H5URL;

    /**
     * How live courses open: 2 opens them in the live-cloud player.
     */
    public Integer APP_LIVE_COURSE_OPEN_TYPE_SRJY;

    public String WX_SHARE_BAG_URL;
    public String NEW_PERSON_BAG_PAGE;
    public String COMPLEMENT_MINE_INFO_URL;

    public SystemVariableResponse() {
    }
}
