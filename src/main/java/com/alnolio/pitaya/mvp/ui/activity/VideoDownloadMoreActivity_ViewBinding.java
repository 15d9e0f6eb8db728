/*
 * Connects VideoDownloadMoreActivity's bound fields and click handlers to views found under a root
 * view. The constructor looks up each required id, casts the view to the field type and stores it.
 * It also attaches debouncing click listeners that send tv_sure, ar_select_all and rl_go_download
 * to onViewClick and close_fl to closeActivity. The clickable views are kept in fields so unbind
 * can detach their listeners and null every bound field.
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

public class VideoDownloadMoreActivity_ViewBinding implements Unbinder {
  private VideoDownloadMoreActivity target;

  private View sureTvView;

  private View closeFlView;

  private View arSelectAllView;

  private View rlGoDownloadView;

  @UiThread
  public VideoDownloadMoreActivity_ViewBinding(VideoDownloadMoreActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDownloadMoreActivity_ViewBinding(final VideoDownloadMoreActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSelectText = Utils.findRequiredViewAsType(source, R.id.tv_select_text, "field 'mSelectText'", TextView.class);
    // tv_sure both fills a field and takes a listener, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mSureTv' and method 'onViewClick'");
    target.mSureTv = Utils.castView(view, R.id.tv_sure, "field 'mSureTv'", TextView.class);
    sureTvView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, which keeps a double tap
    // from starting the batch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'mTvSelectAll'", TextView.class);
    target.mIvSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'mIvSelectAll'", ImageView.class);
    target.mTvDownloadCount = Utils.findRequiredViewAsType(source, R.id.tv_download_count, "field 'mTvDownloadCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_fl, "method 'closeActivity'");
    closeFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_select_all, "method 'onViewClick'");
    arSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_download, "method 'onViewClick'");
    rlGoDownloadView = view;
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
    VideoDownloadMoreActivity target = this.target;
    // A second unbind throws IllegalStateException because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.mSwipeRefreshLayout = null;
    target.mSelectText = null;
    target.mSureTv = null;
    target.mTvSelectAll = null;
    target.mIvSelectAll = null;
    target.mTvDownloadCount = null;

    // Clearing the listeners stops these views from holding the activity through the anonymous
    // handlers.
    sureTvView.setOnClickListener(null);
    sureTvView = null;
    closeFlView.setOnClickListener(null);
    closeFlView = null;
    arSelectAllView.setOnClickListener(null);
    arSelectAllView = null;
    rlGoDownloadView.setOnClickListener(null);
    rlGoDownloadView = null;
  }
}
