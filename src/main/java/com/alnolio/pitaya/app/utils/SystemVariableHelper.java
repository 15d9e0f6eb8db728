/*
 * Keeps the loaded system variable response in a shared static field and supplies the list of
 * variable names to request.
 */
package com.alnolio.pitaya.app.utils;

import android.text.TextUtils;

import com.alnolio.pitaya.app.base.SystemVariableResponse;

/**
 * 系统变量: 启动时从服务器(或 ACache 的 "SYSTEM_VARIABLE" 缓存)读出的分享文案、客服链接等。
 * data 在没有加载过时为 null, 读取前先判空。
 */
public class SystemVariableHelper {

    /**
     * 当前的系统变量, 由启动页和首页加载后写入
     */
    public static SystemVariableResponse data;

    /**
     * App 读取的系统变量名
     */
    private static final String[] VARIABLE_NAMES = {
            "SHARE_APP_TITLE", "SHARE_APP_SUBTITLE", "SHARE_APP_URL",
            "SHARE_COURSE_TITLE_SRJY", "SHARE_COURSE_SUBTITLE_SRJY", "SHARE_COURSE_URL_SRJY",
            "SHARE_COLUMN_TITLE_SRJY", "SHARE_COLUMN_SUBTITLE_SRJY", "SHARE_COLUMN_URL_SRJY",
            "SHARE_VIP_TITLE", "SHARE_VIP_SUBTITLE", "SHARE_VIP_URL",
            "WX_HELPMONEY_SHARE_TITLE", "WX_HELPMONEY_SHARE_SUBTITLE", "WX_HELPMONEY_SHARE_URL",
            "CS_URL_SRJY", "CS_QRCODE_SRJY", "SRJY_VIP_ON", "SRJY_VIP_REWARD", "SRVIP_ORDER_H5URL",
            "APP_LIVE_COURSE_OPEN_TYPE_SRJY"
    };

    private SystemVariableHelper() {
    }

    /**
     * 请求系统变量接口时的变量名参数: 所有变量名用逗号连接
     */
    public static String getReuqstString() {
        // Joins the names in array order with no spaces, giving
        // "SHARE_APP_TITLE,SHARE_APP_SUBTITLE,...". All 21 names go in one request, so a new
        // variable only has to be added to VARIABLE_NAMES.
        return TextUtils.join(",", VARIABLE_NAMES);
    }
}
