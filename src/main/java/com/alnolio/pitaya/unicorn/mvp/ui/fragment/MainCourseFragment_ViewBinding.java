/*
 * Binds the fragment's refresh layout, recycler view and status view from the inflated layout by
 * id and checked type, and clears them again on unbind. findRequiredViewAsType fails, naming the
 * quoted field, when a view is missing or of another type.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class MainCourseFragment_ViewBinding implements Unbinder {
  private MainCourseFragment target;

  @UiThread
  public MainCourseFragment_ViewBinding(MainCourseFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_main_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_main_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCourseFragment target = this.target;
    // A second unbind throws because the first one nulls target; the fields are then set to null
    // so the fragment keeps no views once its view is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
  }
}
