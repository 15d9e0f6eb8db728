/*
 * A ScrollView that has an auto-layout helper adjust its children before each normal measure pass,
 * except in the editor preview.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.zhy.autolayout.utils.AutoLayoutHelper;

public class AutoScrollView extends ScrollView {
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    private boolean mIsInterceptTouchEvent = true;

    public AutoScrollView(Context context) {
        super(context);
    }

    public AutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The editor preview skips the helper, so only running builds apply the adjustment, and
        // they do it before ScrollView measures.
        if (!isInEditMode()) {
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
