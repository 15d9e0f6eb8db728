/*
 * RecyclerView with one flag that, when false, makes it neither intercept nor handle touches, so
 * gestures reach its children and then the views around it.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可以关闭拦截的 RecyclerView: setIsinterceptTouchEvent(false) 之后不再拦截子控件的触摸事件,
 * 也不响应滑动, 手势交给外面(页面)处理; 设为 true 时与普通 RecyclerView 相同。
 */
public class MyRecyclerView extends RecyclerView {

    /**
     * True by default so the view acts as a normal RecyclerView until switched.
     */
    private boolean mIsInterceptTouchEvent = true;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIsinterceptTouchEvent(boolean isInterceptTouchEvent) {
        this.mIsInterceptTouchEvent = isInterceptTouchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The && short-circuits, so with the flag false the parent's interception logic,
        // scroll-state tracking included, does not run at all.
        return mIsInterceptTouchEvent && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false on DOWN tells the parent this view does not want the gesture, so the
        // rest of it goes elsewhere.
        return mIsInterceptTouchEvent && super.onTouchEvent(e);
    }
}
