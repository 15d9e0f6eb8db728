/*
 * Binds the fragment's three view fields to views in the inflated layout by id, and clears them
 * again on unbind. The constructor looks up refresh_course, recyclerview_course and status_view in
 * source and casts each to its field type; unbind nulls the same fields and may run only once per
 * binding.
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

public class CertificationFragment_ViewBinding implements Unbinder {
  private CertificationFragment target;

  @UiThread
  public CertificationFragment_ViewBinding(CertificationFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view has another type, naming the quoted field
    // in the message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
  }
}
