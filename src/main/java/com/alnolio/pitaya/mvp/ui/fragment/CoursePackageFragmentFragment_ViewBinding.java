/*
 * Looks up the list, status and pull-to-refresh views of CoursePackageFragmentFragment in its
 * inflated layout and stores them in its fields, then nulls those fields again on unbind, so the
 * binding holds the fragment only between the two calls.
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
 * Binds the views of CoursePackageFragmentFragment to its fields.
 * unbind clears them once; a second call throws.
 */
public class CoursePackageFragmentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses null here to detect a repeated
   * call.
   */
  private CoursePackageFragmentFragment target;

  @UiThread
  public CoursePackageFragmentFragment_ViewBinding(CoursePackageFragmentFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not of the named class, so
    // a layout missing any of these views fails at bind time rather than at first use.
    target.mRecyclerViewLive = Utils.findRequiredViewAsType(source, R.id.recycler_view_live, "field 'mRecyclerViewLive'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePackageFragmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind takes the throwing branch above.
    this.target = null;

    target.mRecyclerViewLive = null;
    target.mMultipleStatusView = null;
    target.mSwipeRefreshLayout = null;
  }
}
