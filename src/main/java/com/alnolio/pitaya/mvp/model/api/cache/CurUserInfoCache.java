/*
 * Keeps the signed-in user's profile in static fields for the whole process. loadToMemory fills
 * them from a UserInfoBean, toUserInfoBean copies them back into a new bean for saving, and clear
 * resets them. Login state comes from username alone, and isLogin is only refreshed by
 * loadToMemory and clear.
 */
package com.alnolio.pitaya.mvp.model.api.cache;

import android.net.Uri;
import android.text.TextUtils;

import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

public final class CurUserInfoCache {

    public static String clientId;  // 推送clientId
    public static boolean isHasWenJuan;             // 是否填写过问卷调查
    public static String userSig;          // 用户标识
    public static Uri avatarUri;           // 本地的头像Uri路径
    public static String nickname;         // 昵称
    public static String avatar;           // 头像路径
    public static String qrCodeCard;       // 二维码
    public static String username;         // 用户名
    public static String identityId;
    /**
     * Defaults to "0", and clear restores that value rather than null.
     */
    public static String isGainCondition = "0"; // 是否获取分享条件
    public static Integer isRegister;              // 是否为新用户
    public static boolean hasMobile;          // 是否绑定手机
    public static boolean hasWX;              // 是否绑定微信
    public static String openId;              // 微信 openId
    public static boolean isVip;              // 是否VIP true,是VIP. false不是
    public static String mobile;
    public static boolean isLogin;            // 是否已登录


    public static void loadToMemory(UserInfoBean userInfo) {
        // A null bean, such as when nothing is saved on disk, leaves every field unchanged.
        if (userInfo == null) {
            return;
        }

        nickname = userInfo.nickname;
        avatar = userInfo.avatar;

        isGainCondition = userInfo.isGainCondition;
        isHasWenJuan = userInfo.isHasWenJuan;
        userSig = userInfo.userSig;
        identityId = userInfo.identityId;
        qrCodeCard = userInfo.qrCodeCard;
        mobile = userInfo.mobile;
        hasMobile = userInfo.hasMobile;
        hasWX = userInfo.hasWX;
        openId = userInfo.openId;
        // A null isVip keeps the earlier flag instead of unboxing null into the primitive.
        if (userInfo.isVip != null) {
            isVip = userInfo.isVip;
        }

        // An empty or null username never overwrites a stored one, so a bean without a username
        // keeps the current login: cached username "u1" plus a bean with "" stays "u1", and
        // isLogin stays true.
        if (!TextUtils.isEmpty(userInfo.username)) {
            username = userInfo.username;
        }
        isLogin = isAlreadyLogin();
    }

    /**
     * Builds a fresh bean from the static fields; avatarUri, clientId, isRegister and isLogin are
     * not carried over.
     */
    public static UserInfoBean toUserInfoBean() {
        UserInfoBean info = new UserInfoBean();
        info.nickname = nickname;
        info.avatar = avatar;
        info.isGainCondition = isGainCondition;
        info.isHasWenJuan = isHasWenJuan;
        info.qrCodeCard = qrCodeCard;
        info.userSig = userSig;
        info.identityId = identityId;
        info.username = username;
        info.mobile = mobile;
        info.hasMobile = hasMobile;
        info.hasWX = hasWX;
        info.openId = openId;
        info.isVip = isVip;
        return info;
    }

    public static boolean isAlreadyLogin() {
        return !TextUtils.isEmpty(username);
    }

    public static void clear() {

        avatar = null;
        nickname = null;
        qrCodeCard = null;

        userSig = null;
        username = null;
        qrCodeCard = null;
        identityId = null;
        isGainCondition = "0";
        mobile = null;
        hasMobile = false;
        hasWX = false;

        openId = null;
        isVip = false;
        isLogin = false;

    }


}
