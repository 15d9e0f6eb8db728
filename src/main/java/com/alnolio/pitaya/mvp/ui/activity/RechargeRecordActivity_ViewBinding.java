/*
 * Binds four views from the RechargeRecordActivity layout to its fields and clears them again on
 * unbind. The one-argument constructor searches under the window's decor view. The two-argument
 * constructor searches under any given root. unbind may run only once per binding.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.TitleBarView;

public class RechargeRecordActivity_ViewBinding implements Unbinder {
  private RechargeRecordActivity target;

  @UiThread
  public RechargeRecordActivity_ViewBinding(RechargeRecordActivity target) {
    // Using the decor view as the root means the activity's content view must already be set, or
    // the lookups below cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeRecordActivity_ViewBinding(RechargeRecordActivity target, View source) {
    this.target = target;

    // Each lookup fails right away if the id is missing or the view has another type. The quoted
    // field name goes into the error message, so a layout that lacks a view stops binding at the
    // first missing one.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.recycler_view_record = Utils.findRequiredViewAsType(source, R.id.recycler_view_record, "field 'recycler_view_record'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference to the activity first, then nulls each bound field so the views are not
    // kept alive through it.
    this.target = null;

    target.mTitleBarView = null;
    target.recycler_view_record = null;
    target.mSwipeRefreshLayout = null;
    target.mMultipleStatusView = null;
  }
}
