/*
 * Binds the four layout views of CouponCourseListActivity: the list, swipe layout, title bar and
 * status view. The adapter and load-more view are not bound here. The one-argument constructor
 * searches the activity window, and unbind nulls the four fields once.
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

public class CouponCourseListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after the first unbind.
   */
  private CouponCourseListActivity target;

  @UiThread
  public CouponCourseListActivity_ViewBinding(CouponCourseListActivity target) {
    // Uses the window's decor view as the search root, so the content layout must be inflated
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponCourseListActivity_ViewBinding(CouponCourseListActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if its id is missing or the view has the wrong
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", AutoMultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponCourseListActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mTitleBarView = null;
    target.mMultiStatusView = null;
  }
}
