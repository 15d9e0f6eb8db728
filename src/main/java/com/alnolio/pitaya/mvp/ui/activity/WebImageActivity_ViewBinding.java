/*
 * Looks up the image view and top bar of a WebImageActivity, assigns them to its fields when
 * constructed and clears them in unbind. No click listeners are attached here. unbind works once
 * per binding and throws if called again.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.data.widget.PinchImageView;
import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class WebImageActivity_ViewBinding implements Unbinder {
  private WebImageActivity target;

  @UiThread
  public WebImageActivity_ViewBinding(WebImageActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebImageActivity_ViewBinding(WebImageActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or its view is not of the given class.
    target.mPinchImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mPinchImageView'", PinchImageView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebImageActivity target = this.target;
    // Nulling the target first makes a second unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPinchImageView = null;
    target.mTopBar = null;
  }
}
