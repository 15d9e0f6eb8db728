/*
 * Linear layout manager whose smooth scrolling centers the target item in the list instead of
 * stopping at the nearest edge. Each smoothScrollToPosition call creates a fresh scroller that
 * overrides both the distance and the speed calculations.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * smoothScrollToPosition 时把目标条目滚动到列表中间(如选中的分类标签居中)
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller per call; starting it stops any smooth scroll already running.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * 条目中心与列表中心的距离
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Example: box 0..1000 and item 800..900 give 500 - 850 = -350, moving the item 350 px
            // toward the start so its center lands at 500. snapPreference is ignored.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        /**
         * 每个像素用 100/densityDpi 毫秒, 是默认速度的四分之一
         */
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // At densityDpi 480 this is about 0.21 ms per pixel, so 1000 px takes roughly 208 ms.
            return 100f / displayMetrics.densityDpi;
        }
    }
}
