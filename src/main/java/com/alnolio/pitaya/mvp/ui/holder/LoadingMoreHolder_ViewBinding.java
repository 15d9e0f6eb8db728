/*
 * Connects LoadingMoreHolder's three layout fields to the error, no-more and loading-more
 * containers by id, and nulls them on unbind. Each lookup requires a ViewGroup and throws when the
 * view is absent or of another type. After unbind the target is null, so a second unbind call
 * throws IllegalStateException.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class LoadingMoreHolder_ViewBinding implements Unbinder {
  private LoadingMoreHolder target;

  @UiThread
  public LoadingMoreHolder_ViewBinding(LoadingMoreHolder target, View source) {
    this.target = target;

    target.mLoadingErrorLayout = Utils.findRequiredViewAsType(source, R.id.ll_load_error, "field 'mLoadingErrorLayout'", ViewGroup.class);
    target.mNoMoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_more, "field 'mNoMoreLayout'", ViewGroup.class);
    target.mHasMoreLayout = Utils.findRequiredViewAsType(source, R.id.ll_loading_more, "field 'mHasMoreLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingMoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingErrorLayout = null;
    target.mNoMoreLayout = null;
    target.mHasMoreLayout = null;
  }
}
