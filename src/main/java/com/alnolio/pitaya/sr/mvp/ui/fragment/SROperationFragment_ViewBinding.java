/*
 * Binds an SROperationFragment's top bar and root layout from an inflated view with ButterKnife,
 * and unbind clears both fields so the fragment stops referring to those views.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class SROperationFragment_ViewBinding implements Unbinder {
  private SROperationFragment target;

  @UiThread
  public SROperationFragment_ViewBinding(SROperationFragment target, View source) {
    this.target = target;

    // This fails if source has no view with that id or the view has another type, and the quoted
    // field name goes into the error message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mRootGroup = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootGroup'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SROperationFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRootGroup = null;
  }
}
