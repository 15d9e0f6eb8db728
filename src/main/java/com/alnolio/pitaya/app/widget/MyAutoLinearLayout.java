/*
 * Forwards each constructor unchanged to AutoLinearLayout and adds no behavior of its own, so it
 * lays out exactly as its parent class does.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.autolayout.AutoLinearLayout;

public class MyAutoLinearLayout extends AutoLinearLayout {
    public MyAutoLinearLayout(Context context) {
        super(context);
    }

    public MyAutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAutoLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
