/*
 * VirtualLayoutManager with a switch that turns vertical scrolling off, so the RecyclerView does
 * not scroll while it is off.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;

import com.alibaba.android.vlayout.VirtualLayoutManager;

/**
 * 可以禁止竖直滚动的 VirtualLayoutManager(给 DelegateAdapter 使用)
 */
public class LinearManager extends VirtualLayoutManager {

    private boolean isScrollEnabled = true;

    public LinearManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both the flag and the parent's answer must be true; the flag cannot enable scrolling the
        // parent would refuse.
        return isScrollEnabled && super.canScrollVertically();
    }
}
