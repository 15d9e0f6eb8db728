/*
 * Detects the soft keyboard opening and closing by reading the window's visible display frame on
 * every global layout of the activity's decor view. The constructor only registers the layout
 * observer. The callback can be attached only through the static setListener, because the setter
 * is private. rootViewVisibleHeight carries the baseline from one layout to the next and changes
 * only when a jump large enough to count is reported.
 */
package com.alnolio.pitaya.unicorn.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘显示/隐藏监听: watches the visible height of the activity's window. A drop of more than
 * 200 px means the keyboard opened (its height is the drop), a rise of as much means it closed.
 */
public class SoftKeyBoardListener {
    /**
     * Measured in raw pixels, not dp; a change must be strictly greater than this to count.
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    /**
     * Visible height of the window at the last layout; 0 before the first one.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                // Fills r with the part of the window not covered by system decorations or the
                // keyboard.
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records the baseline and reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // Baseline 1800 and now 1000: the drop is 800 > 200, so keyBoardShow(800) is
                // called and the baseline becomes 1000. A change of 200 px or less in either
                // direction leaves the baseline untouched, so later layouts are still compared
                // with the older value.
                if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // Going from 1000 back to 1800 is a rise of 800, so keyBoardHide(800) is called
                // and the baseline returns to 1800.
                if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    /**
     * The instance is not returned. Only the layout listener registered in the constructor keeps a
     * reference to it, and nothing here removes that listener.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }
}
