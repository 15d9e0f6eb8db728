/*
 * Binds the message-login fragment's phone field, code field and countdown view from the inflated
 * layout, and nulls them on unbind. The constructor must run after inflation, and unbind may run
 * only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.CountDownView;

public class MessageLoginFragment_ViewBinding implements Unbinder {
  private MessageLoginFragment target;

  @UiThread
  public MessageLoginFragment_ViewBinding(MessageLoginFragment target, View source) {
    this.target = target;

    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.et_phone_account, "field 'mPhoneEdit'", EditText.class);
    target.mMessageCodeEdit = Utils.findRequiredViewAsType(source, R.id.et_message_code, "field 'mMessageCodeEdit'", EditText.class);
    // Typed lookups throw if an id is missing or the view has the wrong type, so the fragment
    // never keeps a null or mis-cast field.
    target.mGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mGetCode'", CountDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageLoginFragment target = this.target;
    // A second unbind throws here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEdit = null;
    target.mMessageCodeEdit = null;
    // After this line, code in the fragment must null-check mGetCode, as onDestroy does.
    target.mGetCode = null;
  }
}
