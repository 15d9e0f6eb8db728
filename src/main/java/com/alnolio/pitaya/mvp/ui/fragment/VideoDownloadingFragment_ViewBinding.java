/*
 * Binds the views of the video-downloading fragment. The constructor looks up six required views
 * in the source view and stores them in the fragment's fields. It then attaches debounced click
 * listeners to two more views, and both listeners forward to the fragment's onViewClick. unbind
 * reverses this by nulling the fragment fields and detaching the listeners. It can run only once,
 * because it clears the target first and a second call finds null and throws.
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

public class VideoDownloadingFragment_ViewBinding implements Unbinder {
  private VideoDownloadingFragment target;

  /**
   * Held only so that unbind can detach the click listener from this view; the same applies to the
   * field below.
   */
  private View view7f0a0492;

  private View view7f0a04ab;

  @UiThread
  public VideoDownloadingFragment_ViewBinding(final VideoDownloadingFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'mTvSelectCount'", TextView.class);
    target.mIvSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'mIvSelectAll'", ImageView.class);
    target.mSelectAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_parent, "field 'mSelectAllLayout'", ViewGroup.class);
    // Both click views call the same onViewClick, so the fragment must tell them apart by the view
    // passed in. findRequiredView fails if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onViewClick'");
    view7f0a0492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "method 'onViewClick'");
    view7f0a04ab = view;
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
    VideoDownloadingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.mSwipeRefreshLayout = null;
    target.mTvSelectCount = null;
    target.mIvSelectAll = null;
    target.mSelectAllLayout = null;

    // Listeners are cleared before the references are dropped, so the views keep no callback into
    // the unbound fragment.
    view7f0a0492.setOnClickListener(null);
    view7f0a0492 = null;
    view7f0a04ab.setOnClickListener(null);
    view7f0a04ab = null;
  }
}
