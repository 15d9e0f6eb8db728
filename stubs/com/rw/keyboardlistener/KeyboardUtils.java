/* Stand-in for keyboardlistener (com.rw.keyboardlistener): written from this app's callers. */
package com.rw.keyboardlistener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tells listeners when the soft keyboard opens or closes. It watches the layouts of the
 * activity's content view: when the visible part of the window is more than 15% shorter than the
 * root view, the keyboard counts as open.
 */
public class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final float KEYBOARD_RATIO = 0.15f;

    private static final Map<SoftKeyboardToggleListener, KeyboardUtils> sListeners = new HashMap<>();

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private final View mRootView;
    private final SoftKeyboardToggleListener mCallback;
    private Boolean mPrevValue;

    private KeyboardUtils(Activity activity, SoftKeyboardToggleListener listener) {
        mCallback = listener;
        ViewGroup content = activity.findViewById(android.R.id.content);
        mRootView = content != null && content.getChildAt(0) != null ? content.getChildAt(0)
                : activity.getWindow().getDecorView();
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mRootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = mRootView.getRootView().getHeight();
        if (screenHeight == 0) {
            return;
        }
        boolean isVisible = (screenHeight - visible.height()) > screenHeight * KEYBOARD_RATIO;
        // The first layout only records the state; listeners hear of changes.
        if (mPrevValue == null) {
            mPrevValue = isVisible;
        } else if (isVisible != mPrevValue) {
            mPrevValue = isVisible;
            mCallback.onToggleSoftKeyboard(isVisible);
        }
    }

    private void removeListener() {
        mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        removeKeyboardToggleListener(listener);
        sListeners.put(listener, new KeyboardUtils(activity, listener));
    }

    public static void removeKeyboardToggleListener(SoftKeyboardToggleListener listener) {
        KeyboardUtils utils = sListeners.remove(listener);
        if (utils != null) {
            utils.removeListener();
        }
    }

    public static void removeAllKeyboardToggleListeners() {
        List<KeyboardUtils> all = new ArrayList<>(sListeners.values());
        sListeners.clear();
        for (KeyboardUtils utils : all) {
            utils.removeListener();
        }
    }

    /** Shows the keyboard when it is hidden and hides it when it is shown. */
    public static void toggleKeyboardVisibility(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /** Hides the keyboard from the window of this view. */
    public static void forceCloseKeyboard(View activeView) {
        if (activeView == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activeView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(activeView.getWindowToken(), 0);
        }
    }
}
