/*
 * Each public call ends in show, which ignores a null context or empty text, switches to the
 * application context, and either runs showNow at once on the main thread or posts it there from
 * any other thread. showNow cancels the toast held in the shared field before making and showing
 * the next one.
 */
package unicorn.wmzx.com.unicornlib.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts that may be requested from any thread. A new toast replaces the one still showing, so
 * repeated messages do not queue up.
 */
public class ToastUtil {

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread, where Toast must be
     * created and where sToast is touched.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only read and written inside showNow, which always runs on the main thread, so it needs no
     * locking.
     */
    private static Toast sToast;

    private ToastUtil() {
    }

    public static void showShort(Context context, String message) {
        show(context, message, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, int messageRes) {
        if (context != null) {
            // The null check must come first: getString on a null context would throw before show
            // could reject it.
            show(context, context.getString(messageRes), Toast.LENGTH_SHORT);
        }
    }

    public static void showLong(Context context, String message) {
        show(context, message, Toast.LENGTH_LONG);
    }

    private static void show(Context context, final String message, final int duration) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // The application context lets a posted or lingering toast avoid keeping a reference to an
        // Activity that may already be finished.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(appContext, message, duration);
        } else {
            sMainHandler.post(() -> showNow(appContext, message, duration));
        }
    }

    private static void showNow(Context context, String message, int duration) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context, message, duration);
        sToast.show();
    }
}
