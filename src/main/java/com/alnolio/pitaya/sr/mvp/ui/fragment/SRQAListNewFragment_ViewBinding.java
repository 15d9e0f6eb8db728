/*
 * Connects an SRQAListNewFragment to its refresh layout, recycler view and status view. It uses
 * the same ids as SRQAListFragment, so both fragments need a layout holding refresh_course,
 * recyclerview_course and status_view. The lookups throw at bind time if any view is absent or of
 * another type. unbind nulls the three fields and refuses a second call.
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

public class SRQAListNewFragment_ViewBinding implements Unbinder {
  private SRQAListNewFragment target;

  @UiThread
  public SRQAListNewFragment_ViewBinding(SRQAListNewFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRQAListNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
  }
}
