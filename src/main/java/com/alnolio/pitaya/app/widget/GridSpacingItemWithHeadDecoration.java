/*
 * Computes grid insets the same way as the plain grid decoration, but also gives extra top space
 * to the first items. The column is the raw adapter position modulo spanCount. The includeEdge
 * flag decides which positions get a top inset, and also whether a bottom inset is set at all.
 */
package com.alnolio.pitaya.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 通用的间距装饰器
 */
public class GridSpacingItemWithHeadDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private int topMargin;

    public GridSpacingItemWithHeadDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    public GridSpacingItemWithHeadDecoration(int spanCount, int spacing, boolean includeEdge, int topMargin) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.topMargin = topMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        //item column
        int column = position % spanCount;
        if (includeEdge) {
            //spacing - column * ((1f / spanCount) * spacing)
            outRect.left = spacing - column * spacing / spanCount;
            //(column + 1) * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount;
            // Positions 0 through spanCount qualify, so with spanCount 2, positions 0, 1 and 2 get
            // spacing + topMargin on top. This branch sets no top for later positions.
            if (position < spanCount + 1) {
                outRect.top = spacing + topMargin;
            }
            outRect.bottom = spacing;
        } else {
            //column * ((1f / spanCount) * spacing)
            outRect.left = column * spacing / spanCount;
            //spacing - (column + 1) * ((1f /    spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Without edges the rule is inverted: the first spanCount + 1 positions get no top
            // here and the rest get spacing. This branch sets no bottom.
            if (position >= spanCount + 1) {
                //top edge
                outRect.top = spacing;
            }
        }
    }

}
