/*
 * Turns a vertical RecyclerView into a pager that shows one item per page and reports page events
 * to one OnViewPagerListener. When the manager is attached to a window, it attaches a
 * PagerSnapHelper, which settles each fling on a single child. At the same time it registers a
 * child-attach listener that reports the first laid-out page and each page that leaves.
 * scrollVerticallyBy stores the last scroll delta in mDrift, which the detach callback reads to
 * tell the direction, and onScrollStateChanged picks the snapped child once scrolling stops.
 */
package com.alnolio.pitaya.app.widget.viewpagerlayoutmanager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.tiktok.view.viewpagerlayoutmanager.OnViewPagerListener;

/**
 * 竖直方向一页一页滑动的列表(短视频): 每次停在一个整页上。
 * 第一页布局好时回调 onInitComplete; 停在新的一页上时回调 onPageSelected;
 * 页面离开屏幕时回调 onPageRelease, isNext 表示向下一页滑动。
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * 最近一次滑动的距离, 大于等于 0 表示向下一页
     */
    private int mDrift;
    /**
     * Holds the last position sent to onPageSelected. It starts at NO_POSITION, so the first page
     * that settles differs from it and gets reported.
     */
    private int mSelectedPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachStateChangeListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // This fires only while exactly one child is attached, which is the case when
                    // the first page is laid out.
                    if (mOnViewPagerListener != null && getChildCount() == 1) {
                        mOnViewPagerListener.onInitComplete();
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (mOnViewPagerListener != null) {
                        // A delta of zero or more counts as moving toward the next page.
                        mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.mOnViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || mOnViewPagerListener == null) {
            return;
        }
        View snapView = mPagerSnapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        // Settling again on the same page fires nothing, for example after a short drag that
        // springs back.
        if (position != mSelectedPosition) {
            mSelectedPosition = position;
            // The second argument is true only for the last item, for example position 9 when
            // getItemCount() is 10.
            mOnViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The delta is stored before super scrolls, so detach callbacks fired during this scroll
        // already see its direction.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
