/*
 * Connects the activity's four view fields to views in its layout and clears them again. The
 * one-argument constructor looks the views up under the window's decor view. Each lookup requires
 * the view to exist with the expected type and fails otherwise, naming the field. unbind nulls the
 * fields and may be called only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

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

public class AppointmentRecordActivity_ViewBinding implements Unbinder {
  private AppointmentRecordActivity target;

  @UiThread
  public AppointmentRecordActivity_ViewBinding(AppointmentRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentRecordActivity_ViewBinding(AppointmentRecordActivity target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentRecordActivity target = this.target;
    // A second unbind finds target null and throws, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes that check work, and it drops the reference to the
    // activity.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mQMUITopBar = null;
  }
}
