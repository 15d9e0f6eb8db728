/*
 * Offsets come only from the child's adapter position and the adapter's item count, and top and
 * bottom stay unset; the gap between two neighbours sits on the later item's left side, e.g. 3
 * items, edge 16, item 8 give left/right 16/0, 8/0, 8/16.
 */
package com.alnolio.data.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a horizontal list (pixels): edgeSpace before the first and after the last item,
 * itemSpace between neighbouring items.
 */
public class HorizonItemDecoration extends RecyclerView.ItemDecoration {

    private final int mEdgeSpace;
    private final int mItemSpace;

    public HorizonItemDecoration(int edgeSpace, int itemSpace) {
        mEdgeSpace = edgeSpace;
        mItemSpace = itemSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        outRect.left = position == 0 ? mEdgeSpace : mItemSpace;
        // With one item, position 0 is also count - 1, so it gets edgeSpace on both sides.
        outRect.right = position == count - 1 ? mEdgeSpace : 0;
    }
}
