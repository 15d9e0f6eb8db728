/*
 * Gathers system-level helpers: this app's settings page, fullscreen, status and navigation bar
 * styles, the channel name, and picking an image from the gallery. showFullScreen, setThemMode and
 * setFullThemMode set the decor view's system UI flags outright, so a later call replaces an
 * earlier one. The two vendor dark-mode methods change single bits instead, and their return value
 * tells whether the vendor field or method was found.
 */
package com.alnolio.pitaya.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alnolio.data.utils.ChannelUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 系统相关工具类: 应用设置页、全屏、状态栏模式、渠道
 */
public class SystemUtils {

    /**
     * 从相册选图的请求码, 结果在 onActivityResult 里按 2 处理
     */
    public static final int REQUEST_CODE_ALBUM = 2;

    private SystemUtils() {
    }

    /**
     * 打开本应用的系统设置页(用于权限被拒绝后手动开启)
     */
    public static void startAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // Outside an Activity there is no task to join, so the platform requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 全屏(隐藏状态栏和导航栏)或退出全屏
     */
    public static void showFullScreen(Activity activity, boolean isFull) {
        View decorView = activity.getWindow().getDecorView();
        if (isFull) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // IMMERSIVE_STICKY lets a swipe show the bars briefly without leaving the hidden
            // state.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every flag, including layout flags set
            // by setThemMode.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * 设备是否有虚拟导航栏
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // getIdentifier returns 0 when the framework resource is absent, which leaves the default
        // false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // SystemProperties.get is reached by reflection; "1" overrides the result to false,
            // "0" to true, and any other value keeps the resource result.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            // 读不到系统属性时以资源配置为准
        }
        return hasNavigationBar;
    }

    /**
     * 沉浸式: 内容延伸到透明状态栏下面, 状态栏使用深色图标
     */
    public static void setThemMode(Activity activity) {
        Window window = activity.getWindow();
        // Clearing the translucent flag and drawing system bar backgrounds are both needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // LIGHT_STATUS_BAR exists from API 23; below that the icons stay light over the
        // transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * 全屏沉浸: 内容延伸到透明的状态栏和导航栏下面
     */
    public static void setFullThemMode(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // LAYOUT_HIDE_NAVIGATION lays content under the navigation bar as well; the bars stay
        // visible because no hide flags are set.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * 应用的渠道名(友盟统计使用)
     */
    public static String getChannel(Context context) {
        return ChannelUtil.getChannel(context);
    }

    /**
     * 魅族 Flyme 状态栏深色图标(dark = true)或浅色图标
     *
     * @return 是否设置成功
     */
    public static boolean setFlymeStatusBarDarkMode(Activity activity, boolean dark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // On builds without these fields getDeclaredField throws, and the catch leaves
                // result false.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is static, hence getInt(null); meizuFlags is per instance and
                // is read from lp.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    // Only the dark bit changes and other bits survive: value 0b100 with bit 0b001
                    // becomes 0b101, and clearing gives back 0b100.
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                // 不是 Flyme 系统
            }
        }
        return result;
    }

    /**
     * 小米 MIUI 状态栏深色图标(dark = true)或浅色图标; Android 6.0 以上同时设置系统的浅色状态栏标志
     *
     * @return 是否设置成功
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean dark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // The second argument is always darkModeFlag; the first is that flag for dark and
                // 0 for light.
                extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
                result = true;
            } catch (Exception e) {
                // 不是 MIUI 系统
            }
            // Runs whether or not the vendor call succeeded, but result reports only the vendor
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View decorView = window.getDecorView();
                int flags = decorView.getSystemUiVisibility();
                if (dark) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    // Clearing only this bit keeps fullscreen or layout flags set earlier on the
                    // decor view.
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decorView.setSystemUiVisibility(flags);
            }
        }
        return result;
    }

    /**
     * 打开相册选择一张图片, 结果以请求码 REQUEST_CODE_ALBUM 返回
     */
    public static void takePictureFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // The picked image comes back in onActivityResult with requestCode REQUEST_CODE_ALBUM and
        // its Uri in the result Intent's data.
        activity.startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }
}
