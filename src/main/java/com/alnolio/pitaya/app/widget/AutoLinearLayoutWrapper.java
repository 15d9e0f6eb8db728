/*
 * Turns a view's top margin into a "topMargin" property with getter and setter, so ObjectAnimator
 * can drive it by name.
 */
package com.alnolio.pitaya.app.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * 给属性动画用的包装: 把 AutoLinearLayout 中子控件的上边距包装成 topMargin 属性,
 * 如 ObjectAnimator.ofInt(wrapper, "topMargin", from, to)
 */
public class AutoLinearLayoutWrapper {

    private final View mTarget;

    public AutoLinearLayoutWrapper(View target) {
        this.mTarget = target;
    }

    public int getTopMargin() {
        // The view must already have MarginLayoutParams, otherwise this cast throws
        // ClassCastException.
        return ((ViewGroup.MarginLayoutParams) mTarget.getLayoutParams()).topMargin;
    }

    public void setTopMargin(int topMargin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTarget.getLayoutParams();
        params.topMargin = topMargin;
        // Reassigning the same params object triggers a layout request so the new margin takes
        // effect on the next pass.
        mTarget.setLayoutParams(params);
    }
}
