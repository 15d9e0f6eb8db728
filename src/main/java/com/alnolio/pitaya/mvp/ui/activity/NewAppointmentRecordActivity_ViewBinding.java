/*
 * Binds NewAppointmentRecordActivity's refresh layout, record list, status view and top bar into
 * its fields by id. unbind sets these fields back to null. All four views are required, so a
 * layout lacking any of the ids fails at bind time. With no click handlers, unbinding has nothing
 * else to detach.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class NewAppointmentRecordActivity_ViewBinding implements Unbinder {
  private NewAppointmentRecordActivity target;

  @UiThread
  public NewAppointmentRecordActivity_ViewBinding(NewAppointmentRecordActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAppointmentRecordActivity_ViewBinding(NewAppointmentRecordActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised if the id is missing or the view has
    // another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAppointmentRecordActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on these views.
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mQMUITopBar = null;
  }
}
