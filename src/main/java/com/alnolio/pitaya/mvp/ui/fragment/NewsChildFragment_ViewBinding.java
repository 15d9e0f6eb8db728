/*
 * Binds NewsChildFragment's news list, refresh layout and status view from its layout and nulls
 * them on unbind; its status view is typed as the library MultipleStatusView.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.classic.common.MultipleStatusView;

/**
 * Binds the views of NewsChildFragment to its fields.
 * unbind clears them once; a second call throws.
 */
public class NewsChildFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private NewsChildFragment target;

  @UiThread
  public NewsChildFragment_ViewBinding(NewsChildFragment target, View source) {
    this.target = target;

    // Throws if recycler_view_news is absent from source.
    target.mRvNews = Utils.findRequiredViewAsType(source, R.id.recycler_view_news, "field 'mRvNews'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The view under multiple_status_view must be a MultipleStatusView, or this lookup throws.
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of nulling the
    // fields again.
    this.target = null;

    target.mRvNews = null;
    target.mSwipeRefreshLayout = null;
    target.mMultipleStatusView = null;
  }
}
