/*
 * Binds ZxbFragment's five views by id: the recycler view, the multi-status view, the root layout,
 * the shadow layout and the modify text. Any missing id or wrong view type throws during
 * construction.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.zhy.autolayout.AutoLinearLayout;

public class ZxbFragment_ViewBinding implements Unbinder {
  private ZxbFragment target;

  @UiThread
  public ZxbFragment_ViewBinding(ZxbFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_order, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mAlRoot = Utils.findRequiredViewAsType(source, R.id.al_root, "field 'mAlRoot'", AutoLinearLayout.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'mShadowLayout'", ShadowLayout.class);
    target.mTvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'mTvModify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxbFragment target = this.target;
    // Unbinding twice throws. Clearing the target first turns any repeated call into that error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the fragment drop its references to the destroyed layout.
    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.mAlRoot = null;
    target.mShadowLayout = null;
    target.mTvModify = null;
  }
}
