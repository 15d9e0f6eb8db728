/*
 * Keeps the signed-in user's profile in static fields and also stores it as JSON under the key
 * unicorn_user_info through UnicornDataHelper. A UnicornUserInfoBean reaches both stores through
 * loadToDiskAndMemoryCache. loadToMemoryCache(Context) refills the static fields from the stored
 * copy. setTenantId edits the stored copy and then pushes it to both stores. Other classes read
 * the static fields directly; the member id, for example, scopes the course snapshot queries.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.R;

import java.util.List;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class UnicornCurUserInfoCache {

    public static String username;
    public static String userId;
    public static String nickname;
    public static String sex; // sex 性别 MALE;FEMALE
    public static UnicornUserInfoBean.AvatarBean avatar;
    public static String position;
    public static Integer isCreator;
    public static List<UnicornUserInfoBean.GroupBean> groupList;
    public static String mobile;
    public static String email;
    public static String account;
    public static String tenantName;// 默认团队
    public static String memberId;
    public static String tenantLogo;
    public static String token;
    public static String tenantId; // 当前选中团队Id

    /**
     * isPersonal holds one of these two login types. Until a bean is loaded it is 0, the
     * LOGIN_TYPE_UNICORN value.
     */
    public static final int LOGIN_TYPE_UNICORN = 0;//普通登陆
    public static final int LOGIN_TYPE_PSERSONAL = 1;//快捷登陆
    public static int isPersonal;

    /**
     * Reads the stored bean and copies it into the static fields. When nothing is stored, the
     * fields keep their current values.
     */
    public static void loadToMemoryCache(Context context) {
        loadToMemoryCache(getUserInfoBeanFromDisk(context));
    }

    /**
     * A null bean changes nothing. Otherwise every field is overwritten, even with nulls from the
     * bean, and tenantLogo takes the bean's logo field.
     */
    public static void loadToMemoryCache(UnicornUserInfoBean bean) {
        if (bean != null) {
            username = bean.username;
            userId = bean.userId;
            avatar = bean.avatar;
            nickname = bean.nickname;
            sex = bean.sex;
            position = bean.position;
            isCreator = bean.isCreator;
            groupList = bean.groupList;
            mobile = bean.mobile;
            email = bean.email;
            account = bean.account;
            tenantName = bean.tenantName;
            memberId = bean.memberId;
            isPersonal = bean.isPersonal;
            token = bean.token;
            tenantId = bean.tenantId;
            tenantLogo = bean.logo;
        }
    }

    /**
     * Serializes the whole bean to JSON and stores it. The static fields are not touched.
     */
    public static void loadToDiskCache(Context context, UnicornUserInfoBean bean) {
        UnicornDataHelper.setStringSF(context, "unicorn_user_info", JSONHelper.toJson(bean));
    }

    /**
     * Returns null when the stored string is null or empty; otherwise returns the parsed bean.
     */
    public static UnicornUserInfoBean getUserInfoBeanFromDisk(Context context) {
        String infoStr = UnicornDataHelper.getStringSF(context, "unicorn_user_info");

        if (TextUtils.isEmpty(infoStr)) {
            return null;
        }
        return JSONHelper.parseObject(infoStr, UnicornUserInfoBean.class);
    }

    /**
     * Memory is filled before disk. Afterwards groupList and avatar in memory refer to the same
     * objects as the bean.
     */
    public static void loadToDiskAndMemoryCache(Context ctx, UnicornUserInfoBean bean) {
        loadToMemoryCache(bean);
        loadToDiskCache(ctx, bean);
    }

    /**
     * Works on the stored copy, not the static fields. It always sets tenantId, even to null, and
     * replaces logo and tenantName only when the given values are non-null. It then writes the
     * result to both stores, and does nothing when no copy is stored. Example: id t1 with a null
     * name and a null logo keeps the old name and logo and only switches tenantId to t1.
     */
    public static void setTenantId(Context ctx, String id,
                                   String tenantName, LogoBean logoBeanResponse) {
        UnicornUserInfoBean userInfo = UnicornCurUserInfoCache.getUserInfoBeanFromDisk(ctx);
        if (userInfo != null) {
            userInfo.tenantId = id;
        }

        if (userInfo != null && logoBeanResponse != null) {
            userInfo.logo = logoBeanResponse.logoUrl;
        }

        if (userInfo != null && tenantName != null) {
            userInfo.tenantName = tenantName;
        }

        if (userInfo != null) {
            UnicornCurUserInfoCache.loadToDiskAndMemoryCache(ctx, userInfo);
        }
    }


    /**
     * Only username is copied. Every other field keeps its default, so isPersonal is
     * LOGIN_TYPE_PSERSONAL.
     */
    public static UnicornUserInfoBean toUserInfoBean() {
        UnicornUserInfoBean bean = new UnicornUserInfoBean();
        bean.username = username;
        return bean;
    }

    /**
     * True only when the in-memory username is non-empty and the CACHE_MAIN_ACTIVITY_KEY flag
     * reads true. A stored copy alone is not enough until loadToMemoryCache fills username.
     */
    public static boolean isAlreadyLogin(Context ctx) {
        if (!TextUtils.isEmpty(UnicornCurUserInfoCache.username)
                && UnicornDataHelper.getBooleanSF(ctx, "CACHE_MAIN_ACTIVITY_KEY")) {
            return true;
        }

        return false;
    }

    /**
     * Clears only username and tenantName; every other static field keeps its value. Nulling
     * username is enough to make isAlreadyLogin return false.
     */
    public static void clearMemoryCache() {
        username = null;
        tenantName = null;
    }

    public static void clearDiskCache(Context context) {
        UnicornDataHelper.removeSF(context, "unicorn_user_info");
    }

    /**
     * Removes the stored JSON, then the two in-memory fields. A later loadToMemoryCache(Context)
     * finds nothing and leaves the fields unchanged.
     */
    public static void clearDiskAndMemoryCache(Context context) {
        clearDiskCache(context);
        clearMemoryCache();
    }

    /**
     * A null isCreator gives an empty string. ROLE_SHUPER gives the super staff label, and any
     * other value gives the general label.
     */
    public static String getUserRoleStr(Context ctx) {
        // The null check has to come first, because the next comparison unboxes isCreator and
        // would throw on null.
        if (UnicornCurUserInfoCache.isCreator == null) {
            return "";
        } else if (UnicornCurUserInfoCache.isCreator == UnicornUserInfoBean.ROLE_SHUPER) {
            return ArmsUtils.getString(ctx, R.string.public_super_staff);
        } else {
            return ArmsUtils.getString(ctx, R.string.public_general_staff);
        }
    }
}
