/*
 * Binds four view fields of an ExcitingActivity (top bar, recycler view, refresh layout and status
 * view) to views looked up by id in a source view, and clears them again in unbind. The
 * one-argument constructor uses the activity window's decor view as the source. The two-argument
 * constructor does the lookups, and each lookup fails if its id is missing or the view has another
 * type. unbind may run once, because it nulls the target before clearing the fields.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class ExcitingActivity_ViewBinding implements Unbinder {
  private ExcitingActivity target;

  @UiThread
  public ExcitingActivity_ViewBinding(ExcitingActivity target) {
    // Searching the whole decor view needs the activity's content view to be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExcitingActivity_ViewBinding(ExcitingActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_week, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcitingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mStatusView = null;
  }
}
