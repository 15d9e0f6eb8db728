/*
 * Unrelated helpers: count and size text for display, a click throttle built on one static
 * timestamp, a per-user list of tenant ids, a stable device id, full-screen window flags and a
 * blank-string check. Only the click throttle keeps state in memory. The tenant list and the
 * generated device id are kept in the UnicornDataHelper string store.
 */
package com.alnolio.pitaya.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alnolio.data.utils.JSONHelper;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 通用工具类
 */
public class CommonUtils {

    /**
     * 两次点击之间的最小间隔(毫秒)
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;

    /**
     * 缓存已登录过的机构id列表的key前缀, 后面接用户名(与 CommonUtilKt.switchCompanyAndCache 同一份缓存)
     */
    private static final String COMPANY_LIST_CACHE = "COMPANY_LIST_CACHE";

    /**
     * 没有系统设备id时生成的id保存在这个key下
     */
    private static final String CACHE_DEVICE_ID = "CACHE_DEVICE_ID";

    /**
     * Time of the previous isFastClick call, shared by all callers in the process; it starts at 0,
     * so the first call returns true.
     */
    private static long lastClickTime;

    private CommonUtils() {
    }

    /**
     * 观看人数等计数: 一万及以上显示为 "1.2万", 不是数字的原样返回, 空的返回 "0"
     */
    public static String getStringNumbers(String number) {
        if (TextUtils.isEmpty(number)) {
            return "0";
        }
        long count;
        try {
            count = Long.parseLong(number.trim());
        } catch (NumberFormatException e) {
            return number;
        }
        if (count < 10000) {
            return String.valueOf(count);
        }
        // One decimal place, rounded half-up: 12345 gives "1.2万", 15000 gives "1.5万", and 20000
        // formats as "2.0", which is cut down to "2万".
        String text = String.format(Locale.CHINA, "%.1f", count / 10000d);
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text + "万";
    }

    /**
     * 防止重复点击: 距上一次调用超过 MIN_CLICK_DELAY_TIME 时返回 true(可以响应这次点击)
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // The time is stored on every call, accepted or not, so taps that keep coming less than
        // 500 ms apart keep being refused.
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * 下载字节数显示为 "1.25M"; 未知大小(负数)显示为 "0M"
     */
    public static String getDownloadSize(int size) {
        if (size <= 0) {
            return "0M";
        }
        // Bytes are divided by 1024 twice, so 1,310,720 bytes gives "1.25M".
        return String.format(Locale.CHINA, "%.2fM", size / 1024f / 1024f);
    }

    /**
     * 切换机构之后缓存机构id, 下次登录时可以快速切换。
     * joinList 不为空时, 缓存里已不在加入列表中的机构会被去掉。
     */
    public static void putCompanyCache(Context context, String tenantId, List<CompanyListBean.CompanyBean> joinList) {
        // The key includes the current username, so each account keeps its own list.
        String key = COMPANY_LIST_CACHE + CurUserInfoCache.username;
        String strList = UnicornDataHelper.getStringSF(context, key);
        List<String> list = null;
        if (!TextUtils.isEmpty(strList)) {
            list = JSONHelper.parseArray(strList, String.class);
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        if (joinList != null) {
            List<String> joined = new ArrayList<>();
            for (CompanyListBean.CompanyBean bean : joinList) {
                if (bean != null && bean.tenantId != null) {
                    joined.add(bean.tenantId);
                }
            }
            // retainAll drops cached ids that are no longer in the join list; an empty join list
            // clears the cache before the new id is added.
            list.retainAll(joined);
        }
        // The id is appended only when absent, so repeated switches to the same tenant do not grow
        // the list.
        if (!TextUtils.isEmpty(tenantId) && !list.contains(tenantId)) {
            list.add(tenantId);
        }
        UnicornDataHelper.setStringSF(context, key, JSON.toJSONString(list));
    }

    /**
     * 设备id: 系统的 ANDROID_ID, 取不到时用第一次生成并保存下来的随机id
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A blank id, or the one fixed value compared here, falls through to the generated id.
        if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
            return androidId;
        }
        String deviceId = UnicornDataHelper.getStringSF(context, CACHE_DEVICE_ID);
        if (TextUtils.isEmpty(deviceId)) {
            // The UUID becomes 32 hex characters once its dashes are removed; it is saved so later
            // calls return the same value.
            deviceId = UUID.randomUUID().toString().replace("-", "");
            UnicornDataHelper.setStringSF(context, CACHE_DEVICE_ID, deviceId);
        }
        return deviceId;
    }

    /**
     * 隐藏虚拟按键, 并且全屏
     */
    public static void hideBottomUIMenu(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * null、空串或只有空白字符时为 true
     */
    public static boolean isSpace(String s) {
        return s == null || s.trim().length() == 0;
    }
}
