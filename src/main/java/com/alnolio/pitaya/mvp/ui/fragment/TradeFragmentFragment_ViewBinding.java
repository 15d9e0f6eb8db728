/*
 * Assigns TradeFragmentFragment's live list, refresh layout and status view from its inflated
 * layout and sets them back to null on unbind.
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
 * Binds the views of TradeFragmentFragment to its fields.
 * unbind clears them once; a second call throws.
 */
public class TradeFragmentFragment_ViewBinding implements Unbinder {
  /**
   * Kept from the constructor until unbind, which uses null here as its already-cleared marker.
   */
  private TradeFragmentFragment target;

  @UiThread
  public TradeFragmentFragment_ViewBinding(TradeFragmentFragment target, View source) {
    this.target = target;

    // The list is looked up under recycler_view_live; each required lookup throws if its id is
    // absent or its class differs.
    target.mRecyclerViewLive = Utils.findRequiredViewAsType(source, R.id.recycler_view_live, "field 'mRecyclerViewLive'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeFragmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Must come before the field clears so that a second call throws rather than running again.
    this.target = null;

    target.mRecyclerViewLive = null;
    target.mSwipeRefreshLayout = null;
    target.mMultipleStatusView = null;
  }
}
