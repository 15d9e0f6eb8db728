/*
 * Connects MultiDownloadActivity's annotated view fields and its onViewClick handler to the
 * inflated layout, and detaches them again in unbind(). The constructor stores five views on the
 * activity and keeps four clickable views locally, all routed to onViewClick through debouncing
 * listeners. unbind() may run only once after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class MultiDownloadActivity_ViewBinding implements Unbinder {
  private MultiDownloadActivity target;

  private View ivBack;

  private View rlGoDownload;

  private View llSelectAll;

  private View llSure;

  /**
   * Searches the whole decor view, so each required id must exist in the activity's window or
   * binding throws.
   */
  @UiThread
  public MultiDownloadActivity_ViewBinding(MultiDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiDownloadActivity_ViewBinding(final MultiDownloadActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvDownloadCount = Utils.findRequiredViewAsType(source, R.id.tv_download_count, "field 'mTvDownloadCount'", TextView.class);
    target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'mTvSelectCount'", TextView.class);
    target.mIvSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'mIvSelectAll'", ImageView.class);
    target.mSelectAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_parent, "field 'mSelectAllLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click source calls onViewClick, which tells them apart by view id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_download, "method 'onViewClick'");
    rlGoDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onViewClick'");
    llSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "method 'onViewClick'");
    llSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw. Nulling the fields and removing the listeners
   * releases the activity's hold on the views and the views' hold on the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MultiDownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvDownloadCount = null;
    target.mTvSelectCount = null;
    target.mIvSelectAll = null;
    target.mSelectAllLayout = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
    rlGoDownload.setOnClickListener(null);
    rlGoDownload = null;
    llSelectAll.setOnClickListener(null);
    llSelectAll = null;
    llSure.setOnClickListener(null);
    llSure = null;
  }
}
