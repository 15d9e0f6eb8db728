/*
 * Finds TeacherPageFragment's refresh layout, recycler view and status view by id in an inflated
 * view tree and stores them in the fragment's fields. unbind later sets those fields back to null.
 * Each lookup throws if a view is missing or has the wrong type. Binding and unbinding are meant
 * to run once each, in that order.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class TeacherPageFragment_ViewBinding implements Unbinder {
  private TeacherPageFragment target;

  @UiThread
  public TeacherPageFragment_ViewBinding(TeacherPageFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherPageFragment target = this.target;
    // If this binding was already cleared, target is null and a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind call is rejected by the check
    // above.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
  }
}
