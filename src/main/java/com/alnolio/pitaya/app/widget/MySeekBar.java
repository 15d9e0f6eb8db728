/*
 * SeekBar that moves its thumb on touch only after setTouch(true), yet takes every touch event
 * whether or not touch is enabled.
 */
package com.alnolio.pitaya.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

@SuppressLint("AppCompatCustomView")
public class MySeekBar extends SeekBar {
    /**
     * Off by default, so touches are swallowed without changing progress until setTouch(true).
     */
    private boolean mIsTouch = false;
    private View mParent;

    public MySeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MySeekBar(Context context) {
        super(context);
    }

    public void setParentView(View parent){
        this.mParent = parent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsTouch) {
            super.onTouchEvent(event);
        }
        // Returning true even when touch is off keeps the gesture here instead of passing it on to
        // a parent.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The base result is ignored; returning true keeps the rest of the gesture coming to this
        // view.
        super.dispatchTouchEvent(event);
        return true;
    }

    public void setTouch(boolean isTouch){
        mIsTouch = isTouch;
    }
}
