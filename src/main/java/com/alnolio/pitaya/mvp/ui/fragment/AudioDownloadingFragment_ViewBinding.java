/*
 * Copies the audio-downloading fragment's views from an inflated layout into its fields and wires
 * two click targets, then undoes all of it on unbind. The constructor looks up six required views
 * by id, then attaches debounced listeners to the select-all row and the confirm row, and both
 * forward to the fragment's onViewClick. The two row views are kept so unbind can detach their
 * listeners. unbind works once; the target is cleared first, so a second call throws.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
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

public class AudioDownloadingFragment_ViewBinding implements Unbinder {
  private AudioDownloadingFragment target;

  /**
   * Held only so unbind can remove the click listener; the fragment itself has no field for these
   * rows.
   */
  private View llSelectAllView;
  private View llSureView;

  @UiThread
  public AudioDownloadingFragment_ViewBinding(final AudioDownloadingFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'mTvSelectCount'", TextView.class);
    target.mIvSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'mIvSelectAll'", ImageView.class);
    target.mSelectAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_parent, "field 'mSelectAllLayout'", ViewGroup.class);
    // findRequiredView throws when the id is missing from the layout, so a layout without this row
    // fails here instead of later on a null.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onViewClick'");
    llSelectAllView = view;
    // The debouncing listener drops a second tap that lands before it re-arms, so a quick double
    // tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "method 'onViewClick'");
    llSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDownloadingFragment target = this.target;
    // Reading and clearing target before anything else makes a repeated unbind fail fast instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.mSwipeRefreshLayout = null;
    target.mTvSelectCount = null;
    target.mIvSelectAll = null;
    target.mSelectAllLayout = null;

    // Removing the listener breaks the view's reference to the anonymous listener, which holds the
    // fragment through the captured target.
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
    llSureView.setOnClickListener(null);
    llSureView = null;
  }
}
