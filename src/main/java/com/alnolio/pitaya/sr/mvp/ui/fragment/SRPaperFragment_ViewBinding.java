/*
 * Binds SRPaperFragment's root layout from the inflated view with ButterKnife; the web view is
 * created in code instead. unbind nulls the field and throws IllegalStateException when called
 * twice.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class SRPaperFragment_ViewBinding implements Unbinder {
  private SRPaperFragment target;

  @UiThread
  public SRPaperFragment_ViewBinding(SRPaperFragment target, View source) {
    this.target = target;

    // This throws if rl_root_view is missing from source or is not a ViewGroup.
    target.mRootGroup = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootGroup'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRPaperFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootGroup = null;
  }
}
