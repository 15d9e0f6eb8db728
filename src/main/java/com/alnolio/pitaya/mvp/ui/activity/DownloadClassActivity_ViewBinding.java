/*
 * Connects DownloadClassActivity's annotated view fields and its onViewClick handler to views
 * found under a root view, and unbind undoes it. Each lookup is required, so a missing view or one
 * of the wrong type throws while binding. The two clickable views are kept in fields so that
 * unbind can detach their listeners. DebouncingOnClickListener suppresses rapid repeated clicks
 * before forwarding them.
 */
package com.alnolio.pitaya.mvp.ui.activity;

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

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class DownloadClassActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Null marks the binding as already released.
   */
  private DownloadClassActivity target;

  private View view2131362962;

  private View view2131362987;

  @UiThread
  public DownloadClassActivity_ViewBinding(DownloadClassActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadClassActivity_ViewBinding(final DownloadClassActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_order, "field 'mRecyclerView'", RecyclerView.class);
    target.mSelectAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_parent, "field 'mSelectAllLayout'", ViewGroup.class);
    target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'mTvSelectCount'", TextView.class);
    target.mIvSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'mIvSelectAll'", ImageView.class);
    // Both the select-all row and the confirm row forward to the same onViewClick, which branches
    // on the view id.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onViewClick'");
    view2131362962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "method 'onViewClick'");
    view2131362987 = view;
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
    DownloadClassActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mSelectAllLayout = null;
    target.mTvSelectCount = null;
    target.mIvSelectAll = null;

    // Listeners are removed so these views no longer reference the activity after unbinding.
    view2131362962.setOnClickListener(null);
    view2131362962 = null;
    view2131362987.setOnClickListener(null);
    view2131362987 = null;
  }
}
