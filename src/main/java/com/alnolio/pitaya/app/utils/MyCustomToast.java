/*
 * Inflates the given layout once, puts the text into the first TextView found depth-first, and
 * shows it as a centered Toast closed after a duration in milliseconds. The Toast only knows short
 * and long lengths, so show picks one and a main-looper Handler cancels the Toast at the exact
 * time; the one pending cancel is shared state that each show replaces.
 */
package com.alnolio.pitaya.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 使用自定义布局、显示在屏幕中间、可以指定显示时长的 Toast。
 * 布局里的第一个 TextView 显示文字。
 */
public class MyCustomToast {

    /**
     * Bound to the main looper, so the cancel runs on the UI thread whichever thread calls show.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Toast mToast;

    private final Runnable mCancelRunnable = new Runnable() {
        @Override
        public void run() {
            mToast.cancel();
        }
    };

    public MyCustomToast(Context context, int layoutId, String text) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        TextView textView = findTextView(view);
        if (textView != null) {
            textView.setText(text);
        }
        mToast = new Toast(context);
        mToast.setView(view);
        mToast.setGravity(Gravity.CENTER, 0, 0);
    }

    /**
     * 显示 duration 毫秒后关闭; 重复调用时重新计时
     */
    public void show(int duration) {
        // Dropping the earlier cancel restarts the timer: show(3000) then show(3000) 2500 ms later
        // closes at 5500 ms, not at 3000 ms.
        mHandler.removeCallbacks(mCancelRunnable);
        mToast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        mToast.show();
        mHandler.postDelayed(mCancelRunnable, duration);
    }

    /**
     * Depth-first and in child order, so a TextView nested in an earlier child wins over a later
     * sibling; returns null when the layout has none.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
