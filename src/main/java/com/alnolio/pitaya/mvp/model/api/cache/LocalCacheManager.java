/*
 * Persists the user profile as JSON in a private SharedPreferences file and keeps it in step with
 * CurUserInfoCache. initCache must run first, because every other method reads the stored context;
 * it also restores the saved profile into memory at startup. After a login, cacheUserInfo updates
 * memory first and then writes the merged memory state back to disk.
 */
package com.alnolio.pitaya.mvp.model.api.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

public class LocalCacheManager {


    public static final String CONFIG_USER="config_user";

    /**
     * Null until initCache runs; any other method called before that throws NullPointerException.
     */
    private static Context mContext;

    public static void initCache(Context context) {
        mContext = context ;
        CurUserInfoCache.loadToMemory(getUserInfoFromDisk());
    }


    // 用户数据缓存
    public static void loadUserInfoToDisk(UserInfoBean userInfoBean) {
        SharedPreferences userInfo = mContext.getSharedPreferences(CONFIG_USER, Context.MODE_PRIVATE);
        String userStr = JSONHelper.toJson(userInfoBean);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("user_info", userStr);
        // apply updates the in-memory preferences at once and writes the file asynchronously, so
        // the call returns before the disk write.
        editor.apply();
    }

    // 用户数据加载到内存
    public static void cacheUserInfo(VerifyCodeBean codeBean) {

        UserInfoBean userInfo = new UserInfoBean();
        userInfo.avatar = codeBean.avatar;
        userInfo.nickname = codeBean.nickname;
        userInfo.userSig = codeBean.userSig;
        userInfo.userSig = codeBean.userSig;
        userInfo.identityId = codeBean.identityId;
        userInfo.qrCodeCard = codeBean.qrCodeCard;
        userInfo.isGainCondition = codeBean.isGainCondition;

        // 用户登陆信息缓存到内存
        CurUserInfoCache.loadToMemory(userInfo);
        // 用户登陆信息缓存到磁盘
        loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());

    }


    // 从磁盘上读取用户信息
    public static UserInfoBean getUserInfoFromDisk() {

        SharedPreferences siv = mContext.getSharedPreferences(CONFIG_USER, Context.MODE_PRIVATE);
        //获取SharedPreferences中保存的用户信息json数据
        String jsonArraystr = siv.getString("user_info", null);
        // A missing or empty entry gives null, which loadToMemory ignores.
        if (TextUtils.isEmpty(jsonArraystr)) {
            return null;
        }
        return JSONHelper.parseObject(jsonArraystr, UserInfoBean.class);

    }

    /**
     * Shares the user file with the profile entry, so the key "user_info" here would replace the
     * saved profile JSON.
     */
    public static void putString(String key, String value) {
        mContext
                .getSharedPreferences(CONFIG_USER, Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .apply();
    }

    public static String getString(String key) {
        return mContext
                .getSharedPreferences(CONFIG_USER, Context.MODE_PRIVATE)
                .getString(key, null);
    }

}
