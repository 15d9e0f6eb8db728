/*
 * Gives the library refresh layout a class of the same simple name in this package; it adds no
 * fields or overrides, so all behaviour comes from the superclass.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 短视频播放页使用的刷新布局, 与 com.scwang.smartrefresh.layout.SmartRefreshLayout 相同。
 * 构造方法只是转发, 可以在代码或 XML 中创建。
 */
public class SmartRefreshLayout extends com.scwang.smartrefresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
