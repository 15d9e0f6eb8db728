/*
 * A frame layout that consumes every touch event before any child can see it.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhy.autolayout.AutoFrameLayout;

public class MyFrameLayout extends AutoFrameLayout {

    public MyFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true without calling super means no child and no listener of this view receives
     * the event. The event is still reported as handled, so the parent treats this view as the
     * touch target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return true;
    }
}
