/* Stand-in for UltimateBar (com.github.zackratos.ultimatebar): written from this app's callers. */
package com.github.zackratos.ultimatebar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status-bar colour and immersion through the activity's Window flags.
 * <ul>
 * <li>{@code newImmersionBuilder().build(activity).apply()}: transparent status bar with the
 * content laid out beneath it;</li>
 * <li>{@code newColorBuilder().statusColor(c).build(activity).apply()}: status bar in colour c,
 * content below it;</li>
 * <li>{@code new UltimateBar(activity).setColorBar(status, navigation)}: both bars coloured.</li>
 * </ul>
 */
public class UltimateBar {

    /** Kotlin-style access: {@code UltimateBar.Companion.newImmersionBuilder()}. */
    public static final Companion Companion = new Companion();

    private static final int TYPE_NONE = 0;
    private static final int TYPE_IMMERSION = 1;
    private static final int TYPE_COLOR = 2;

    private final Activity mActivity;
    private int mType = TYPE_NONE;
    private int mStatusColor;

    public UltimateBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBuilder newImmersionBuilder() {
        return new ImmersionBuilder();
    }

    public static ColorBuilder newColorBuilder() {
        return new ColorBuilder();
    }

    /** Applies what the builder set up. */
    public void apply() {
        if (mType == TYPE_IMMERSION) {
            applyStatus(Color.TRANSPARENT, true);
        } else if (mType == TYPE_COLOR) {
            applyStatus(mStatusColor, false);
        }
    }

    /** Status bar in statusColor and navigation bar in navigationColor, content below the bar. */
    public void setColorBar(int statusColor, int navigationColor) {
        Window window = applyStatus(statusColor, false);
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setNavigationBarColor(navigationColor);
        }
    }

    private Window applyStatus(int color, boolean underBar) {
        if (mActivity == null) {
            return null;
        }
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (underBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decor.setSystemUiVisibility(flags);
        return window;
    }

    public static class Companion {

        private Companion() {
        }

        public ImmersionBuilder newImmersionBuilder() {
            return UltimateBar.newImmersionBuilder();
        }

        public ColorBuilder newColorBuilder() {
            return UltimateBar.newColorBuilder();
        }
    }

    public static class ImmersionBuilder {

        public UltimateBar build(Activity activity) {
            UltimateBar bar = new UltimateBar(activity);
            bar.mType = TYPE_IMMERSION;
            return bar;
        }
    }

    public static class ColorBuilder {

        private int mStatusColor = Color.BLACK;

        public ColorBuilder statusColor(int color) {
            mStatusColor = color;
            return this;
        }

        public UltimateBar build(Activity activity) {
            UltimateBar bar = new UltimateBar(activity);
            bar.mType = TYPE_COLOR;
            bar.mStatusColor = mStatusColor;
            return bar;
        }
    }
}
