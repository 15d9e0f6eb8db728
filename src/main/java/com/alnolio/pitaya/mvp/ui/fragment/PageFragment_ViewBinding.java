/*
 * Finds the single image view of PageFragment in its layout, stores it in mIvQrCode, and clears
 * that field again on unbind.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views of PageFragment to its fields.
 * unbind clears them once; a second call throws.
 */
public class PageFragment_ViewBinding implements Unbinder {
  private PageFragment target;

  @UiThread
  public PageFragment_ViewBinding(PageFragment target, View source) {
    this.target = target;

    // Throws if iv_qrcode is absent from source or is not an ImageView.
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field so that a repeated unbind takes the throwing check above.
    this.target = null;

    target.mIvQrCode = null;
  }
}
