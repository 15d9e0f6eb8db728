/*
 * Connects the three view fields of a PayWaitFragment to views inside its inflated layout and
 * later detaches them. The constructor looks up each id under source and assigns the result, cast
 * to the field's type, straight into the fragment. unbind nulls the stored target and then every
 * field, so the views can be released.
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

public class PayWaitFragment_ViewBinding implements Unbinder {
  private PayWaitFragment target;

  @UiThread
  public PayWaitFragment_ViewBinding(PayWaitFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the quoted field
    // description names the culprit in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_order, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWaitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call fail at the guard above
    // instead of silently doing nothing.
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultipleStatusView = null;
  }
}
