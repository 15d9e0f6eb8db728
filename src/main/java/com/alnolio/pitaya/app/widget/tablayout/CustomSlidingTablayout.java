/*
 * A SlidingTabLayout whose constructors all chain into the three-argument one, so selected tabs
 * get bold text whether the view is built in code or inflated from XML.
 */
package com.alnolio.pitaya.app.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * 项目里使用的 SlidingTabLayout: 选中的标签文字加粗
 */
public class CustomSlidingTablayout extends SlidingTabLayout {

    /**
     * SlidingTabLayout 的 textBold 取值: 选中的标签加粗
     */
    private static final int TEXT_BOLD_WHEN_SELECT = 1;

    public CustomSlidingTablayout(Context context) {
        this(context, null);
    }

    public CustomSlidingTablayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSlidingTablayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs after super returns, so it replaces any textBold value the parent constructor
        // set.
        setTextBold(TEXT_BOLD_WHEN_SELECT);
    }
}
