/*
 * Picks the sender nickname for chat messages for either of two account kinds, preferring the
 * in-memory cache over stored data.
 */
package com.alnolio.pitaya.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alnolio.data.Constants;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 聊天室消息相关
 */
public class MessageHelper {

    private MessageHelper() {
    }

    /**
     * 自己发出的消息显示的昵称: 机构账号取机构账号的昵称, 否则取教育账号的昵称; 内存中没有时取本地保存的昵称
     */
    public static String getNickName(Context context) {
        if (UnicornDataHelper.isUnicornUser(context)) {
            if (!TextUtils.isEmpty(UnicornCurUserInfoCache.nickname)) {
                return UnicornCurUserInfoCache.nickname;
            }
            String nickname = UnicornDataHelper.getStringSF(context, Constants.CACHE_SCRM_USER_NICKNAME);
            // For the organization account, the stored nickname comes next; if that is blank too,
            // the stored real name is used.
            return TextUtils.isEmpty(nickname) ? UnicornDataHelper.getScrmUserRealName(context) : nickname;
        }
        if (!TextUtils.isEmpty(CurUserInfoCache.nickname)) {
            return CurUserInfoCache.nickname;
        }
        // The education account skips any stored nickname and goes straight to the stored real
        // name.
        return UnicornDataHelper.getEducationUserRealName(context);
    }
}
