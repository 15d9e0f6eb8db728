package unicorn.wmzx.com.unicornlib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Status and navigation bar handling: immersive layouts drawn under a coloured status bar, full
 * screen for video, dark status bar icons, and bar heights.
 */
public class StatusBarUtil {

    /**
     * Top padding and layout height of each view before setPaddingSmart first changed it; weakly
     * held.
     */
    private static final Map<View, int[]> sOriginalPadding = new WeakHashMap<>();

    private StatusBarUtil() {
    }

    /**
     * Lays the content out under the status bar and colours the bar with color.
     */
    public static void immersive(Activity activity, int color) {
        immersive(activity, color, 1f);
    }

    /**
     * Like immersive(activity, color) with the colour's opacity multiplied by alpha (0 is a fully
     * transparent bar, 1 the colour as given).
     */
    public static void immersive(Activity activity, int color, float alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int a = Math.round(Color.alpha(color) * Math.max(0f, Math.min(alpha, 1f)));
        window.setStatusBarColor(Color.argb(a, Color.red(color), Color.green(color), Color.blue(color)));
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Dark status bar icons, for light bars (Android 6 and later).
     */
    public static void darkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * true hides the status and navigation bars (they come back briefly on a swipe from the
     * edge); false shows them again.
     */
    public static void showFullScreen(Activity activity, boolean fullScreen) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flags);
        }
    }

    public static int getStatusBarHeight(Context context) {
        return getDimen(context.getResources(), "status_bar_height");
    }

    /**
     * Moves the view's content below the status bar: its top padding becomes its original top
     * padding plus the bar height, and a view of fixed height becomes that much taller. The
     * originals are remembered, so calling it again (e.g. after full screen cleared the padding)
     * restores the same layout instead of adding the bar twice.
     */
    public static void setPaddingSmart(Context context, View view) {
        if (view == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(context);
        int[] original = sOriginalPadding.get(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (original == null) {
            original = new int[]{view.getPaddingTop(), params != null ? params.height : 0};
            sOriginalPadding.put(view, original);
        }
        if (params != null && original[1] > 0) {
            params.height = original[1] + statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), original[0] + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * True when the device shows an on-screen navigation bar.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    /**
     * The navigation bar height when the device has one, otherwise 0.
     */
    public static int getNavigationBarHeightIfRoom(Context context) {
        if (!checkDeviceHasNavigationBar(context)) {
            return 0;
        }
        return getDimen(context.getResources(), "navigation_bar_height");
    }

    private static int getDimen(Resources resources, String name) {
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
