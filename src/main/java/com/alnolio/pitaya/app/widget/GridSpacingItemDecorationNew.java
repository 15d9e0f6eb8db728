/*
 * Adds spacing around the items of a grid RecyclerView. For each child it takes the column as the
 * adapter position modulo spanCount, then splits the horizontal spacing so that every column gets
 * the same total inset. Each item gets spacing above it and half of the spacing below it.
 */
package com.alnolio.pitaya.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecorationNew extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int topMargin;
    private boolean includeEdge;

    public GridSpacingItemDecorationNew(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public GridSpacingItemDecorationNew(int spanCount, int spacing, boolean includeEdge, int topMargin) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.topMargin = topMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: the columns get left/right insets of 30/10,
            // 20/20 and 10/30, so the outer edges and each gap all get 30. Integer division
            // truncates; with spacing 10, column 1 gets left 10 - 10/3 = 7.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            outRect.top = spacing;
            outRect.bottom = spacing / 2;
        } else {
            // The same inputs without edges give 0/20, 10/10 and 20/0, so the outer edges get
            // nothing and each gap still sums to 30.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            outRect.top = spacing;
            outRect.bottom = spacing / 2;

        }
    }
}
