/*
 * Binds the catalog fragment's single RecyclerView field to the recyclerview_catalog view and
 * clears it on unbind. A second unbind throws IllegalStateException because the target is already
 * null.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class NewPlatformCatalogFragment_ViewBinding implements Unbinder {
  private NewPlatformCatalogFragment target;

  @UiThread
  public NewPlatformCatalogFragment_ViewBinding(NewPlatformCatalogFragment target, View source) {
    this.target = target;

    // Fails, naming mRcCourse, if the layout lacks this id or the view there is not a
    // RecyclerView.
    target.mRcCourse = Utils.findRequiredViewAsType(source, R.id.recyclerview_catalog, "field 'mRcCourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPlatformCatalogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcCourse = null;
  }
}
