/*
 * RecyclerView whose constructors pass straight to RecyclerView and which adds only a public
 * isSetMargin flag.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class TagRecyclerView extends RecyclerView {


    public TagRecyclerView(Context context) {
        super(context);
    }

    public TagRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Starts false and changes only when a caller assigns it.
     */
    public boolean isSetMargin = false;
}
