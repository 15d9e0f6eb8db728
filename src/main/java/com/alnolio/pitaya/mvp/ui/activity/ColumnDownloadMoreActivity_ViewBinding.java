/*
 * Finds the activity's required views inside a root view, stores them in its fields, and wires
 * click handlers; unbind undoes both. Clicks on tv_sure, ar_select_all and cancel_fl go to
 * onViewClick, and close_fl goes to closeActivity. Each listener is a DebouncingOnClickListener,
 * so rapid repeat clicks collapse into one.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

public class ColumnDownloadMoreActivity_ViewBinding implements Unbinder {
  private ColumnDownloadMoreActivity target;

  /**
   * Each clickable view is kept here so that unbind can detach its listener.
   */
  private View view2131362073;

  private View view2131364538;

  private View view2131361927;

  private View view2131362033;

  @UiThread
  public ColumnDownloadMoreActivity_ViewBinding(ColumnDownloadMoreActivity target) {
    // With no root given, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnDownloadMoreActivity_ViewBinding(final ColumnDownloadMoreActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at once instead of leaving a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSelectText = Utils.findRequiredViewAsType(source, R.id.tv_select_text2, "field 'mSelectText'", TextView.class);
    // tv_sure is both a bound field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mSureTv' and method 'onViewClick'");
    target.mSureTv = Utils.castView(view, R.id.tv_sure, "field 'mSureTv'", TextView.class);
    view2131364538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
    target.mIvSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'mIvSelectAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_fl, "method 'closeActivity'");
    view2131362073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_select_all, "method 'onViewClick'");
    view2131361927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_fl, "method 'onViewClick'");
    view2131362033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnDownloadMoreActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.mSwipeRefreshLayout = null;
    target.mSelectText = null;
    target.mSureTv = null;
    target.mTvSelectAll = null;
    target.mIvSelectAll = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view2131364538.setOnClickListener(null);
    view2131364538 = null;
    view2131362073.setOnClickListener(null);
    view2131362073 = null;
    view2131361927.setOnClickListener(null);
    view2131361927 = null;
    view2131362033.setOnClickListener(null);
    view2131362033 = null;
  }
}
