/*
 * Wraps FlexboxLayout so that children declared in XML carry auto-layout info parsed from their
 * attributes. A helper then adjusts those children just before each measure pass. Inflated
 * children get the nested LayoutParams through generateLayoutParams, and that is where the helper
 * reads the info from.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.utils.AutoLayoutHelper;

public class AutoFlexboxLayout extends FlexboxLayout {

    /**
     * Bound to this layout for its whole life; adjustChildren works on this layout's current
     * children.
     */
    private AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    public AutoFlexboxLayout(Context context) {
        super(context);
    }

    public AutoFlexboxLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFlexboxLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Skipped in the layout editor preview. Otherwise the helper adjusts children before
        // Flexbox measures them, so the adjusted values are the ones that get measured.
        if (!isInEditMode()) {
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public AutoFlexboxLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new AutoFlexboxLayout.LayoutParams(getContext(), attrs);
    }

    /**
     * Flexbox layout params that also expose auto-layout info to the helper.
     */
    public static class LayoutParams extends FlexboxLayout.LayoutParams implements AutoLayoutHelper.AutoLayoutParams {

        private AutoLayoutInfo mAutoLayoutInfo;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Only this constructor fills the info; params built in code from sizes or other
            // params leave it null.
            mAutoLayoutInfo = AutoLayoutHelper.getAutoLayoutInfo(c, attrs);
        }

        @Override
        public AutoLayoutInfo getAutoLayoutInfo() {
            return mAutoLayoutInfo;
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }
    }

}
