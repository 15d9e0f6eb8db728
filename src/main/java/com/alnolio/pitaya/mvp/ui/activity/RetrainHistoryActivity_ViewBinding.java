/*
 * Binds the activity's three view fields to views found by ID under a root view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the root, so it
 * must run after the content view has been set. A missing ID, or a view of the wrong type, makes
 * the lookup throw.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class RetrainHistoryActivity_ViewBinding implements Unbinder {
  private RetrainHistoryActivity target;

  @UiThread
  public RetrainHistoryActivity_ViewBinding(RetrainHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrainHistoryActivity_ViewBinding(RetrainHistoryActivity target, View source) {
    this.target = target;

    // The quoted field description is used only in the exception message when the view is missing
    // or of the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetrainHistoryActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.mQMUITopBar = null;
  }
}
