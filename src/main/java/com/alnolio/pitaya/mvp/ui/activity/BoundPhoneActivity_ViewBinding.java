/*
 * Binds the bound-phone screen's text view and title bar by id from the source view, which by
 * default is the activity's decor view. unbind nulls both fields and allows only one call.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.TitleBarView;

public class BoundPhoneActivity_ViewBinding implements Unbinder {
  private BoundPhoneActivity target;

  @UiThread
  public BoundPhoneActivity_ViewBinding(BoundPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoundPhoneActivity_ViewBinding(BoundPhoneActivity target, View source) {
    this.target = target;

    // Each required lookup fails, naming the field, if the view is missing or of another type.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoundPhoneActivity target = this.target;
    // Calling unbind again throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mTitleBarView = null;
  }
}
