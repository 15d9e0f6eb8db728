/* Stand-in for MVPArms (com.jess.arms): written from this app's callers. */
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import java.util.Collection;
import java.util.Map;

/**
 * Small helpers: resources, toasts and snackbars, starting and finishing activities through
 * AppManager, and the AppComponent of the application.
 */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    /**
     * Builds a new toast on each call, unlike MVPArms, which keeps one toast and changes its text,
     * so quick calls here queue toasts one after another instead of updating the one on screen.
     */
    public static void makeText(Context context, String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the text in a snackbar on the current activity.
     */
    public static void snackbarText(String text) {
        Message message = new Message();
        message.what = AppManager.SHOW_SNACKBAR;
        message.obj = text;
        message.arg1 = 0;
        AppManager.post(message);
    }

    /**
     * Starts the activity from the top activity (AppManager).
     */
    public static void startActivity(Intent content) {
        Message message = new Message();
        message.what = AppManager.START_ACTIVITY;
        message.obj = content;
        AppManager.post(message);
    }

    public static void killAll() {
        Message message = new Message();
        message.what = AppManager.KILL_ALL;
        AppManager.post(message);
    }

    public static void exitApp() {
        Message message = new Message();
        message.what = AppManager.APP_EXIT;
        AppManager.post(message);
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static String getString(Context context, int stringID) {
        return getResources(context).getString(stringID);
    }

    public static int getColor(Context context, int rid) {
        return ContextCompat.getColor(context, rid);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = getResources(context).getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return getResources(context).getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeidth(Context context) {
        return getResources(context).getDisplayMetrics().heightPixels;
    }

    /**
     * True for null, an empty text, collection or map.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        return false;
    }

    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "context cannot be null");
        Context applicationContext = context.getApplicationContext();
        if (!(applicationContext instanceof App)) {
            throw new IllegalStateException("The application does not implement " + App.class.getName());
        }
        return ((App) applicationContext).getAppComponent();
    }
}
