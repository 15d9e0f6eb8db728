/* Plain stand-in for the PolyV SDK's bundled ToastUtils (com.plv.thirdpart.blankj.utilcode.util): written from this app's callers. */
package com.plv.thirdpart.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Short toasts through the running application, shown on the main thread. */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(final CharSequence text) {
        if (text == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Application app = ActivityThread.currentApplication();
                if (app != null) {
                    Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static void showShort(final int resId) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Application app = ActivityThread.currentApplication();
                if (app != null) {
                    Toast.makeText(app, resId, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
