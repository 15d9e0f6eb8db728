/*
 * Binds FindPasswordActivity's view fields and its eye-icon click handlers to the views of a
 * layout, and clears them again on unbind. The one-argument constructor uses the activity window's
 * decor view as the root. The two-argument form looks up each required id and fails with a message
 * naming the field if a view is missing or has the wrong type. Both eye icons forward clicks to
 * the activity's onClick through a debouncing listener.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.CountDownTextView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  private FindPasswordActivity target;

  /**
   * Kept only so unbind can detach the two click listeners after the target's fields have been
   * cleared.
   */
  private View ivPsdStateView;
  private View ivPsd2StateView;

  @UiThread
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    target.mCountDownTextView = Utils.findRequiredViewAsType(source, R.id.tv_send_validate_code, "field 'mCountDownTextView'", CountDownTextView.class);
    target.mSmsEditText = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mSmsEditText'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mPhoneEditText'", EditText.class);
    target.mPsdEditText = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'mPsdEditText'", EditText.class);
    target.mPsdEditText2 = Utils.findRequiredViewAsType(source, R.id.et_psd2, "field 'mPsdEditText2'", EditText.class);
    target.mFindPass = Utils.findRequiredViewAsType(source, R.id.tv_find_psd_2, "field 'mFindPass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_psd_state, "field 'iv_psd_state' and method 'onClick'");
    target.iv_psd_state = Utils.castView(view, R.id.iv_psd_state, "field 'iv_psd_state'", ImageView.class);
    ivPsdStateView = view;
    // The debouncing listener drops a click that follows another too closely, so one tap toggles
    // the mask only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_psd2_state, "field 'iv_psd2_state' and method 'onClick'");
    target.iv_psd2_state = Utils.castView(view, R.id.iv_psd2_state, "field 'iv_psd2_state'", ImageView.class);
    ivPsd2StateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordActivity target = this.target;
    // Unbinding may happen only once: the target is nulled right after this check, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQMUITopBar = null;
    target.mCountDownTextView = null;
    target.mSmsEditText = null;
    target.mPhoneEditText = null;
    target.mPsdEditText = null;
    target.mPsdEditText2 = null;
    target.mFindPass = null;
    target.iv_psd_state = null;
    target.iv_psd2_state = null;

    // Removing the listeners stops the icons' views from holding the activity through the
    // anonymous listener classes.
    ivPsdStateView.setOnClickListener(null);
    ivPsdStateView = null;
    ivPsd2StateView.setOnClickListener(null);
    ivPsd2StateView = null;
  }
}
