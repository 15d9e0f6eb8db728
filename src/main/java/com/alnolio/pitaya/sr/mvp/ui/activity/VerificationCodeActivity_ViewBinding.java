/*
 * Links the activity's annotated fields to views found in the given root view, and routes clicks
 * on the countdown view to onClick. unbind reverses this once, nulling each field and removing the
 * listener.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.education.srlibrary.view.VerificationCodeInput;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.CountDownView2;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  private View view2131364449;

  @UiThread
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    // With only an activity, the window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mCodeInput = Utils.findRequiredViewAsType(source, R.id.tv_verification_code_input, "field 'mCodeInput'", VerificationCodeInput.class);
    target.mVerificationCodeSendTo = Utils.findRequiredViewAsType(source, R.id.tv_verification_code_send_to, "field 'mVerificationCodeSendTo'", TextView.class);
    // The countdown view is found once and used twice: as a field and as the click source for
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_verification_code_des, "field 'mVerificationCodeDes' and method 'onClick'");
    target.mVerificationCodeDes = Utils.castView(view, R.id.tv_verification_code_des, "field 'mVerificationCodeDes'", CountDownView2.class);
    view2131364449 = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so onClick
    // does not fire repeatedly for a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCodeInput = null;
    target.mVerificationCodeSendTo = null;
    target.mVerificationCodeDes = null;

    // Removing the listener stops the view from keeping a reference to the activity after unbind.
    view2131364449.setOnClickListener(null);
    view2131364449 = null;
  }
}
