/*
 * Walks a view tree depth first. For each view it detaches the background callback and clears any
 * ImageView drawable, then removes the children of each group.
 */
package com.alnolio.pitaya.app.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

/**
 * Fragment 相关工具类
 */
public class FragmentUtils {

    private FragmentUtils() {
    }

    /**
     * Fragment 销毁时解除视图树上的背景、图片和子视图, 让图片可以尽早回收。view 为空时什么也不做。
     */
    public static void unbindDrawables(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            // Clearing the callback stops the drawable from keeping a reference back to this view.
            view.getBackground().setCallback(null);
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are visited before their parent removes them, so every nested view is
                // cleared as well.
                unbindDrawables(group.getChildAt(i));
            }
            // AdapterView 不支持 removeAllViews
            if (!(view instanceof AdapterView)) {
                group.removeAllViews();
            }
        }
    }
}
