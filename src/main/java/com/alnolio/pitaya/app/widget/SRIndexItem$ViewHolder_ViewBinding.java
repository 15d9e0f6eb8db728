/*
 * Binds the two child views of an SRIndexItem.ViewHolder by id: the constructor looks up the logo
 * image and the name text in the source view and fails if either is missing or has the wrong type.
 * unbind then clears both fields so the holder no longer refers to those views.
 */
package com.alnolio.pitaya.app.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class SRIndexItem$ViewHolder_ViewBinding implements Unbinder {
  private SRIndexItem.ViewHolder target;

  @UiThread
  public SRIndexItem$ViewHolder_ViewBinding(SRIndexItem.ViewHolder target, View source) {
    this.target = target;

    target.mImgLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mImgLeftIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SRIndexItem.ViewHolder target = this.target;
    // Unbinding works only once: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLeftIcon = null;
    target.mTvTitle = null;
  }
}
