/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.loadmore): written from this app's callers. */
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The load-more footer row of a BaseQuickAdapter. A subclass names a layout holding three views,
 * one per state (loading, failed, no more data); exactly the view of the current state is shown.
 */
public abstract class LoadMoreView {

    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    /** Shows the view that belongs to the current state and hides the other two. */
    public void convert(BaseViewHolder holder) {
        switch (mLoadMoreStatus) {
            case STATUS_LOADING:
                show(holder, getLoadingViewId(), getLoadFailViewId(), getLoadEndViewId());
                break;
            case STATUS_FAIL:
                show(holder, getLoadFailViewId(), getLoadingViewId(), getLoadEndViewId());
                break;
            case STATUS_END:
                show(holder, getLoadEndViewId(), getLoadingViewId(), getLoadFailViewId());
                break;
            case STATUS_DEFAULT:
            default:
                show(holder, 0, getLoadingViewId(), getLoadFailViewId(), getLoadEndViewId());
                break;
        }
    }

    private static void show(BaseViewHolder holder, int shownId, int... hiddenIds) {
        for (int id : hiddenIds) {
            View view = holder.getView(id);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        if (shownId != 0) {
            View view = holder.getView(shownId);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /** true: after loadMoreEnd the footer row disappears instead of showing the end view. */
    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.mLoadMoreEndGone = loadMoreEndGone;
    }

    public final boolean isLoadEndMoreGone() {
        return mLoadMoreEndGone;
    }

    /** Builds the footer row; by default it inflates {@link #getLayoutId()}. */
    public View onCreateView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    public abstract @LayoutRes int getLayoutId();

    protected abstract @IdRes int getLoadingViewId();

    protected abstract @IdRes int getLoadFailViewId();

    protected abstract @IdRes int getLoadEndViewId();
}
