/*
 * Fills the three view fields of LiveSignupFragment from the inflated layout and clears them again
 * on unbind.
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

public class LiveSignupFragment_ViewBinding implements Unbinder {
  private LiveSignupFragment target;

  @UiThread
  public LiveSignupFragment_ViewBinding(LiveSignupFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view is not of the given class, so
    // layout mismatches appear at bind time.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSignupFragment target = this.target;
    // Unbinding twice throws. target is copied to a local first so its fields can still be cleared
    // after this.target is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
