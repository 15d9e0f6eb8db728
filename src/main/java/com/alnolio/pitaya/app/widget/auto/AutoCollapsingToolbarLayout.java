/*
 * CollapsingToolbarLayout that hands its children to an AutoLayoutHelper. Its generateLayoutParams
 * gives each XML-inflated child LayoutParams carrying the AutoLayoutInfo parsed from that child's
 * attributes. Outside edit mode, onMeasure has the helper adjust the children first and then
 * measures normally. Params made by the width/height or copy constructors hold no info.
 */
package com.alnolio.pitaya.app.widget.auto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.utils.AutoLayoutHelper;

/**
 * CollapsingToolbarLayout whose XML-inflated children get their sizes rescaled by AutoLayoutHelper before each measure
 * pass.
 */
public class AutoCollapsingToolbarLayout extends CollapsingToolbarLayout {

    /**
     * A single helper tied to this layout when the instance is created, used again on each measure
     * pass.
     */
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    public AutoCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public AutoCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Edit mode skips the helper, so the layout editor preview is measured exactly as a plain
        // CollapsingToolbarLayout.
        if (!isInEditMode()) {
            // Runs before super.onMeasure so the measure pass uses the adjusted child sizes.
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public AutoCollapsingToolbarLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Overriding this sends every inflated child's XML attributes through getAutoLayoutInfo;
        // otherwise children would receive plain CollapsingToolbarLayout params carrying no
        // AutoLayoutInfo for the helper.
        return new AutoCollapsingToolbarLayout.LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends CollapsingToolbarLayout.LayoutParams implements AutoLayoutHelper.AutoLayoutParams {

        private AutoLayoutInfo mAutoLayoutInfo;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Auto-layout attributes are parsed a single time, at inflation, and the result is
            // kept for all later measure passes.
            mAutoLayoutInfo = AutoLayoutHelper.getAutoLayoutInfo(c, attrs);
        }

        @Override
        public AutoLayoutInfo getAutoLayoutInfo() {
            return mAutoLayoutInfo;
        }

        /**
         * Params built in code carry no AutoLayoutInfo, so getAutoLayoutInfo returns null for them.
         */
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
