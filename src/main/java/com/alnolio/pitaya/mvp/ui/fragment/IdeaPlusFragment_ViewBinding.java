/*
 * Binds IdeaPlusFragment's list, status view and refresh layout by id from its inflated layout and
 * unbinds by nulling them; the list is looked up under recyclerView_idea_plus.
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
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

/**
 * Binds the views of IdeaPlusFragment to its fields.
 * unbind clears them once; a second call throws.
 */
public class IdeaPlusFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until the first unbind only.
   */
  private IdeaPlusFragment target;

  @UiThread
  public IdeaPlusFragment_ViewBinding(IdeaPlusFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws, with the quoted field name in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_idea_plus, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdeaPlusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields so that a repeated call finds null and throws.
    this.target = null;

    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.mSwipeRefreshLayout = null;
  }
}
