/*
 * Connects a RecordSingleCatalogFragment to the status view, recycler view and refresh layout
 * found under a root view, and later releases them. The constructor fills the fragment's fields,
 * and unbind sets them back to null; unbind may run only once per binding.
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

public class RecordSingleCatalogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private RecordSingleCatalogFragment target;

  @UiThread
  public RecordSingleCatalogFragment_ViewBinding(RecordSingleCatalogFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception, naming the field, if the id is absent from source or
    // the view has another type.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_course_catalog, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordSingleCatalogFragment target = this.target;
    // A second unbind call finds target already null and throws, so unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
