/*
 * Toolbar that hands its children to an AutoLayoutHelper. Through generateLayoutParams, children
 * inflated from XML get LayoutParams holding AutoLayoutInfo taken from their attributes. Outside
 * edit mode, onMeasure has the helper adjust them before the standard Toolbar measurement.
 * LayoutParams created from a width and height or copied from other params carry no info.
 */
package com.alnolio.pitaya.app.widget.auto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.utils.AutoLayoutHelper;

/**
 * Toolbar whose XML-inflated children get their sizes rescaled by AutoLayoutHelper before each measure
 * pass.
 */
public class AutoToolbar extends Toolbar {

    /**
     * The helper is attached to this toolbar on construction and shared across all measure passes.
     */
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    public AutoToolbar(Context context) {
        super(context);
    }

    public AutoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper does not run in edit mode, so the layout editor preview uses the ordinary
        // Toolbar measurement.
        if (!isInEditMode()) {
            // Runs before super.onMeasure so the measure pass uses the adjusted child sizes.
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public AutoToolbar.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Through this override, the XML attributes of each inflated child reach
        // getAutoLayoutInfo; plain Toolbar params would leave the helper with no AutoLayoutInfo.
        return new AutoToolbar.LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends Toolbar.LayoutParams implements AutoLayoutHelper.AutoLayoutParams {

        private AutoLayoutInfo mAutoLayoutInfo;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // The child's auto-layout attributes are read once at inflation and reused for every
            // later measure pass.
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
