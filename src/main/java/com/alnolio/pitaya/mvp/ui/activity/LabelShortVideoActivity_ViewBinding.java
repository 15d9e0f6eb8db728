/*
 * Links the activity's five view fields to views found by id, and clears them again on unbind.
 * Each lookup fails with an error naming the field if the id is missing or the view has another
 * type.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class LabelShortVideoActivity_ViewBinding implements Unbinder {
  private LabelShortVideoActivity target;

  @UiThread
  public LabelShortVideoActivity_ViewBinding(LabelShortVideoActivity target) {
    // Views are searched under the window's decor view, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelShortVideoActivity_ViewBinding(LabelShortVideoActivity target, View source) {
    this.target = target;

    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mTvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'mTvLabelName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_video, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelShortVideoActivity target = this.target;
    // A second unbind throws, because the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the activity before clearing its fields, so it keeps no reference
    // afterwards.
    this.target = null;

    target.mQMUITopBar = null;
    target.mMultipleStatusView = null;
    target.mTvLabelName = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
