/*
 * Reads the current user's id and display name from the static user caches and the stored account
 * data.
 */
package com.alnolio.pitaya.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 当前登录用户的信息
 */
public class UserHelper {

    private UserHelper() {
    }

    /**
     * 当前用户id (下载记录按它区分用户, 下载列表也按它查询): isUnicorn 为 true 时是机构账号的 memberId, 否则是账号的 username
     */
    public static String getUserId(Context context, boolean isUnicorn) {
        // The flag alone picks the source; there is no fallback to the other account when the
        // chosen field is empty.
        return isUnicorn ? UnicornCurUserInfoCache.memberId : CurUserInfoCache.username;
    }

    /**
     * 分享文案中 {nickname} 使用的昵称: 依次取教育账号昵称、机构账号昵称、缓存的真实姓名, 都没有时为 "我"
     */
    public static String getNickName(Context context) {
        if (!TextUtils.isEmpty(CurUserInfoCache.nickname)) {
            return CurUserInfoCache.nickname;
        }
        if (!TextUtils.isEmpty(UnicornCurUserInfoCache.nickname)) {
            return UnicornCurUserInfoCache.nickname;
        }
        // Reached only when both cached nicknames are null or empty; isUnicornUser then picks
        // which stored real name to try.
        String realName = UnicornDataHelper.isUnicornUser(context)
                ? UnicornDataHelper.getScrmUserRealName(context)
                : UnicornDataHelper.getEducationUserRealName(context);
        // Because of this fallback the method never returns null or an empty string.
        return TextUtils.isEmpty(realName) ? "我" : realName;
    }
}
