/*
 * Collects app version and screen details once into static fields that other code reads, such as
 * AuthorParams when signing requests. init fills the version data first, then the display size,
 * density and brand; until it runs, the fields hold null or zero.
 */
package com.alnolio.pitaya.mvp.model.api.cache;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.jess.arms.utils.DeviceUtils;

public final class SystemInfoCache {

    public static final String MOBILE_BRAND_MEIZU  = "Meizu";    // 魅族
    public static final String MOBILE_BRAND_XIAOMI = "Xiaomi";  // 小米

    private Context mContext;

    public static String mAppName;
    public static int mVersionCode;
    public static String mVersionName;
    public static String brand;

    public static int width;
    public static int height;
    public static float density;

    public static boolean isHasNewVersion;

    /**
     * 初始化
     * @param context Context
     */
    public static void init(Context context) {
        initVersionInfo(context);
        initDeviceInfo(context);
    }

    /**
     * 获取设备的信息
     */
    private static void initDeviceInfo(Context context) {
        // Sizes are read when init runs and are not refreshed later by this class.
        DisplayMetrics dm = DeviceUtils.getDisplayMetrics(context);
        width  = dm.widthPixels;
        height = dm.heightPixels;
        density = dm.density;
        brand = Build.BRAND;
    }

    /**
     * 获取应用的版本等信息
     */
    private static void initVersionInfo(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            mAppName = context.getApplicationInfo().loadLabel(pm).toString();
            mVersionName = packageInfo.versionName;
            mVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            mVersionName = null;
            mVersionCode = 0;
            mAppName = null;
        }
    }


}
