/*
 * Fills user placeholders in a link from the cached account.
 */
package com.alnolio.pitaya.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;

/**
 * 网页链接处理
 */
public class WebViewHelper {

    private WebViewHelper() {
    }

    /**
     * 替换链接里的占位符: {userId} 换成用户名, {nickname} 换成昵称, {mobile} 换成手机号; 没有值时换成空串。
     * url 为空时原样返回。
     */
    public static String replaceTargetWord(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // Each occurrence of each placeholder is replaced: "/vip?u={userId}&m={mobile}" with
        // username "u1" and a null mobile gives "/vip?u=u1&m=".
        return url.replace("{userId}", emptyIfNull(CurUserInfoCache.username))
                .replace("{nickname}", emptyIfNull(UserHelper.getNickName(context)))
                .replace("{mobile}", emptyIfNull(CurUserInfoCache.mobile));
    }

    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }
}
