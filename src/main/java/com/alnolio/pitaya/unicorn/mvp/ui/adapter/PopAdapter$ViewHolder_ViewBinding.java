/*
 * Wires the three views of a PopAdapter.ViewHolder from a row view and clears them again on
 * unbind. The constructor fills the fields, and unbind, allowed once, drops the stored holder and
 * then nulls each field.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class PopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopAdapter.ViewHolder target;

  @UiThread
  public PopAdapter$ViewHolder_ViewBinding(PopAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or is not of the given type,
    // so the row layout must hold all three ids.
    target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_pop_icon, "field 'mLeftIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_title, "field 'mTitle'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields, so this binding keeps nothing alive after
    // unbinding.
    this.target = null;

    target.mLeftIcon = null;
    target.mTitle = null;
    target.mRootView = null;
  }
}
