/*
 * Connects BannerHeadHolder's two view fields to views found in the row layout and later clears
 * them. The constructor looks up each id under source and fails if a view is missing or has
 * another type. unbind drops the references and may run only once per binding.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class BannerHeadHolder_ViewBinding implements Unbinder {
  private BannerHeadHolder target;

  @UiThread
  public BannerHeadHolder_ViewBinding(BannerHeadHolder target, View source) {
    this.target = target;

    target.mRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'mRegister'", TextView.class);
    target.emtpy_view = Utils.findRequiredViewAsType(source, R.id.emtpy_view, "field 'emtpy_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerHeadHolder target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegister = null;
    target.emtpy_view = null;
  }
}
