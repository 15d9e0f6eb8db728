/*
 * Static helpers that wipe cached login state. clearLoginCache drops the in-memory and on-disk
 * user records, removes a fixed set of preference keys and empties the cookie jar; clearAllCache
 * runs that and then clears the shared preferences through UnicornDataHelper.
 */
package com.alnolio.pitaya.unicorn.utils;

import android.content.Context;

import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

import unicorn.wmzx.com.unicornlib.persistentcookiejar.ClearableCookieJar;
import unicorn.wmzx.com.unicornlib.persistentcookiejar.PersistentCookieJar;
import unicorn.wmzx.com.unicornlib.persistentcookiejar.cache.SetCookieCache;
import unicorn.wmzx.com.unicornlib.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class CacheManager {

    /**
     * 清除所有的缓存数据
     *
     * @param context
     */
    public static void clearAllCache(Context context) {
        //清空登录缓存信息,用户信息
        clearLoginCache(context);
        // Runs after clearLoginCache, so the user objects and cookies are gone before the wider
        // preference clear.
        UnicornDataHelper.clearShareprefrence(context);
    }

    /**
     * 清除登录信息的缓存
     *
     * @param context
     */
    public static void clearLoginCache(Context context) {
        // 清空用户信息
        UnicornCurUserInfoCache.clearDiskAndMemoryCache(context);
        //清空pitaya用户缓存
        CurUserInfoCache.clear();
        LocalCacheManager.loadUserInfoToDisk(null);
        // Keys are removed one by one, so any new login-related key must be added to this list or
        // it survives logout.
        UnicornDataHelper.removeSF(context, "unicorn_Cookies_Prefs");
        UnicornDataHelper.removeSF(context, "CACHE_MAIN_ACTIVITY_KEY");
        UnicornDataHelper.removeSF(context, "CACHE_SELECT_COMPANY_KEY");
        UnicornDataHelper.removeSF(context, "CACHE_EDUCATION_TOKEN");
        UnicornDataHelper.removeSF(context, "CACHE_EDUCATION_USER_ID");
        UnicornDataHelper.removeSF(context, "CACHE_EDUCATION_LOGIN_STATUS");
        UnicornDataHelper.removeSF(context, "CACHE_EDUCATION_USER_REAL_NAME");
        UnicornDataHelper.removeSF(context, "CACHE_EDUCATION_USER_IMG");
        UnicornDataHelper.removeSF(context, "CACHE_SCRM_LOGIN_STATUS");
        UnicornDataHelper.removeSF(context, "CACHE_SCRM_TOKEN");
        UnicornDataHelper.removeSF(context, "CACHE_SCRM_USER_ID");
        UnicornDataHelper.removeSF(context, "CACHE_SCRM_USER_IMG");
        UnicornDataHelper.removeSF(context, "CACHE_SCRM_USER_REALNAME");
        UnicornDataHelper.removeSF(context, "CACHE_PERSONAL_USER_NAME");
        //清空所有Cookie
        ClearableCookieJar clearableCookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
        clearableCookieJar.clearSession();
        clearableCookieJar.clear();
    }

}
