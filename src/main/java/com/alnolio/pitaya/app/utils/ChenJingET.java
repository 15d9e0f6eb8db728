/*
 * Keeps the activity's first content child sized to the visible window area as the soft keyboard
 * opens and closes. assistActivity creates an instance that lives on through the global layout
 * listener it attaches. On every layout pass the listener compares the visible bottom edge with
 * the last value seen. Only when that edge changes does it set the child's height and request a
 * new layout.
 */
package com.alnolio.pitaya.app.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 沉浸式(状态栏透明)页面里 adjustResize 不生效, 软键盘会挡住输入框。
 * assistActivity 之后, 内容视图的高度跟随可见区域变化, 键盘弹起时内容区域缩短到键盘上方。
 */
public class ChenJingET {

    public static void assistActivity(Activity activity) {
        new ChenJingET(activity);
    }

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    private ChenJingET(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap larger than a quarter of the root height counts as a keyboard. With a 2000px
            // root and a visible bottom of 1200, the gap of 800 exceeds 500, so the height becomes
            // 1200. A smaller gap restores the full root height.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹起
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘收起
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * 可见区域的底边(状态栏透明时内容从屏幕顶部开始, 所以就是可用高度)
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
