/*
 * Fills TitleBarView's six view fields from its inflated layout and clears them in unbind. It
 * attaches no click listeners; TitleBarView wires its own in initViews.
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

public class TitleBarView_ViewBinding implements Unbinder {
  private TitleBarView target;

  @UiThread
  public TitleBarView_ViewBinding(TitleBarView target) {
    this(target, target);
  }

  @UiThread
  public TitleBarView_ViewBinding(TitleBarView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing, and the typed lookups also throw on another view
    // type, so a title bar layout needs all six views.
    target.rl_close = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rl_close'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'iv_back'", ImageView.class);
    target.iv_right_image = Utils.findRequiredViewAsType(source, R.id.iv_right_image, "field 'iv_right_image'", ImageView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleBarView target = this.target;
    // Clearing target first makes a repeated unbind throw. Afterwards TitleBarView's setters see
    // null fields and return early.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_close = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.iv_back = null;
    target.iv_right_image = null;
    target.mLine = null;
  }
}
