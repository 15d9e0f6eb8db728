/*
 * Looks up the activity's views by id from the source view, assigns them to the annotated fields,
 * and wires the bind button to bindPhone. The one-argument constructor uses the window's decor
 * view as the source. unbind clears every field and the button listener, and may run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.CountDownTextView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View mBindPhoneView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    // Each required lookup fails at bind time, naming the field, if the layout lacks the id or the
    // view has the wrong type.
    target.mCountDownTextView = Utils.findRequiredViewAsType(source, R.id.tv_send_validate_code, "field 'mCountDownTextView'", CountDownTextView.class);
    target.mSmsEditText = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mSmsEditText'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mPhoneEditText'", EditText.class);
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_bind_phone, "field 'mBindPhone' and method 'bindPhone'");
    target.mBindPhone = Utils.castView(view, R.id.tv_bind_phone, "field 'mBindPhone'", TextView.class);
    mBindPhoneView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap calls bindPhone only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountDownTextView = null;
    target.mSmsEditText = null;
    target.mPhoneEditText = null;
    target.mQMUITopBar = null;
    target.mBindPhone = null;

    // Detaching the listener stops the view from keeping a reference to the activity after unbind.
    mBindPhoneView.setOnClickListener(null);
    mBindPhoneView = null;
  }
}
