/*
 * Item decoration that splits horizontal spacing among columns so the total inset per column is
 * equal, and adds a top gap per row. The column is the adapter position modulo spanCount.
 */
package com.alnolio.pitaya.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间距: 列之间的间距为 spacing, 行之间的间距为 topMargin。
 * includeEdge 为 true 时最左、最右两边也留 spacing, 第一行上方也留 topMargin。
 * 按 adapter 位置排列, 每行正好 spanCount 个。
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private int topMargin;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int topMargin) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.topMargin = topMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed or not yet bound report NO_POSITION (-1) and get no offsets.
        if (position < 0) {
            return;
        }
        // Assumes every item takes one column; e.g. position 7 with spanCount 3 is column 1.
        int column = position % spanCount;

        if (includeEdge) {
            // spanCount 3, spacing 30: 左右分别为 30/10, 20/20, 10/30, 每个间隔和两边都是 30
            outRect.left = spacing - column * spacing / spanCount;
            // Integer division still balances: spacing 10 with 3 columns gives left/right 10/3,
            // 7/6, 4/10, so every gap and both edges are 10.
            outRect.right = (column + 1) * spacing / spanCount;
            outRect.top = topMargin;
        } else {
            // spanCount 3, spacing 30: 左右分别为 0/20, 10/10, 20/0, 只有中间的间隔
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Rows after the first get the gap; with spanCount 3, positions 0-2 get none.
            if (position >= spanCount) {
                outRect.top = topMargin;
            }
        }
    }
}
