/*
 * Inflates the mine_top_view layout into this relative layout as its children, so the widget works
 * both from XML and from code. Each of the three constructors stores the context first and then
 * inflates, so the children exist as soon as construction returns.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MineTopView extends AutoRelativeLayout {

    /**
     * Kept so that initView can create a LayoutInflater once the superclass constructor has run.
     */
    private final Context mContext;

    public MineTopView(Context context) {
        super(context);
        mContext = context;
        onCreate();
    }

    public MineTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        obtainStyledAttrs(attrs);
        onCreate();
    }

    public MineTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        obtainStyledAttrs(attrs);
        onCreate();
    }

    private void onCreate() {
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.mine_top_view, this);
    }

    private void obtainStyledAttrs(AttributeSet attrs) {
    }

}
