/*
 * Static helpers that attach a layout manager and a BaseQuickAdapter to a RecyclerView, one helper
 * per layout: horizontal or vertical list, grid, flexbox and staggered grid. Each one sets the
 * layout manager before the adapter. The FixSize variants also mark the list as fixed-size and
 * turn off its nested scrolling. A separate helper adds a touch listener that intercepts wide
 * horizontal swipes, so those swipes do not reach the items as clicks.
 */
package com.alnolio.pitaya.app.quickhelper;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class RecycleViewHelper {

    public static void setHorizontalRecycleView(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // setFocusable(false) stops the list taking focus, which inside a scrolling parent can
        // make that parent jump to it.
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
    }

    public static void setHorizontalRecycleViewFixSize(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // setHasFixedSize(true) tells RecyclerView that adapter changes never alter its own size,
        // so it can skip a full relayout; this holds only if the view's size does not depend on
        // its items.
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // With nested scrolling off, the list does not pass its scroll to an enclosing
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the list measure itself from its items; the vertical FixSize helper
        // below does not set it.
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public static void setVerticalRecycleView(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
    }

    public static void setVerticalRecycleViewFixSize(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public static void setGridRecycleView(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter, int spanCount) {
        // spanCount goes straight to GridLayoutManager, which rejects values below 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
    }

    public static void setFlexBoxRecycleView(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        // Items wrap onto a new line when a row fills, line up from the start edge and stretch to
        // the height of their line.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public static void setStaggeredGridRecycleView(Context context, RecyclerView recyclerView, BaseQuickAdapter adapter, int spanCount) {
        // Vertical staggered columns; like the flexbox helper, this one leaves focusability as it
        // is.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    public static void setOnSlideClickConflict(RecyclerView mRecycleView) {
        // Only onInterceptTouchEvent makes a decision; the other two callbacks do nothing.
        mRecycleView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // (x1, y1) is the start point from DOWN and (x2, y2) the latest point; only the x
            // values decide interception.
            public float x1, x2, y1, y2;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Each DOWN resets the start point for a new gesture.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    x1 = e.getX();
                    y1 = e.getY();
                }
                if (e.getAction() == MotionEvent.ACTION_MOVE) {

                    // Each MOVE records the latest point and keeps the start point from DOWN, so
                    // at UP the delta covers the whole swipe. Down at 0, moves to 50 and 100, up
                    // at 105 gives a delta of 105, so the swipe is intercepted.
                    x2 = e.getX();
                    y2 = e.getY();
                }
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    x2 = e.getX();
                    y2 = e.getY();

                    // Horizontal travel under 6 px counts as a tap and goes through to the item.
                    if (Math.abs(x1 - x2) < 6) {
                        return false;
                    } else if (Math.abs(x1 - x2) > 60) {//如果是左右滑动，拦截事件
                        // Returning true on UP makes RecyclerView cancel the touch for the child,
                        // so a swipe of, say, 80 px never fires the item's click.
                        return true;
                    }
                }
                // Travel from 6 to 60 px, e.g. 30 px, and every action other than UP also return
                // false, so those gestures reach the item unchanged.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

}
