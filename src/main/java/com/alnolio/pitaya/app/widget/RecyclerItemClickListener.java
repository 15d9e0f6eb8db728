/*
 * Turns touches on a RecyclerView into item callbacks. onInterceptTouchEvent feeds every event to
 * a GestureDetector. A single tap goes to onItemChildClick when it lands on a visible clickable
 * view inside the item, and to onItemClick otherwise. A long press goes to onLongItemClick. The
 * listener never intercepts, so the RecyclerView keeps scrolling and the child views still get
 * their own touches.
 */
package com.alnolio.pitaya.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 条目的点击、长按: 点在条目里可点击的子控件上时回调 onItemChildClick, 否则回调 onItemClick
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemChildClick(View view, int position);

        void onLongItemClick(View view, int position);
    }

    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // findChildViewUnder takes coordinates local to the RecyclerView, hence getX/getY
                // here, while findClickableChild below is given raw screen coordinates.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child == null || mListener == null) {
                    return false;
                }
                // A tap on an item whose adapter position is NO_POSITION is dropped without any
                // callback.
                int position = recyclerView.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION) {
                    return false;
                }
                View clickedChild = findClickableChild(child, (int) e.getRawX(), (int) e.getRawY());
                if (clickedChild != null) {
                    mListener.onItemChildClick(clickedChild, position);
                } else {
                    mListener.onItemClick(child, position);
                }
                // True only tells the GestureDetector the tap was handled; the touch stream is not
                // consumed, because onInterceptTouchEvent ignores this result.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A long press uses the same item and position lookup but never checks for
                // clickable child views.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && mListener != null) {
                    int position = recyclerView.getChildAdapterPosition(child);
                    if (position != RecyclerView.NO_POSITION) {
                        mListener.onLongItemClick(child, position);
                    }
                }
            }
        });
    }

    /**
     * 在条目里找屏幕坐标 (x, y) 下面最里层的可点击子控件(不含条目本身)
     */
    private static View findClickableChild(View item, int rawX, int rawY) {
        if (!(item instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) item;
        // Children are scanned from last to first, and the search descends into a child before
        // testing the child itself. The deepest clickable view under the point wins, so a
        // clickable icon inside a clickable row returns the icon. Among siblings, later children
        // win over earlier ones.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            // Invisible or GONE children, and children that do not cover the point, are skipped
            // together with their whole subtree.
            if (child.getVisibility() != View.VISIBLE || !isUnder(child, rawX, rawY)) {
                continue;
            }
            View inner = findClickableChild(child, rawX, rawY);
            if (inner != null) {
                return inner;
            }
            if (child.isClickable()) {
                return child;
            }
        }
        return null;
    }

    private static boolean isUnder(View view, int rawX, int rawY) {
        int[] location = new int[2];
        // Screen coordinates keep the test independent of how deeply the view is nested; the
        // rectangle uses the view's unscaled width and height.
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight())
                .contains(rawX, rawY);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        // Returning false lets the events flow on to the RecyclerView and its children, so
        // onTouchEvent below is never reached.
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
