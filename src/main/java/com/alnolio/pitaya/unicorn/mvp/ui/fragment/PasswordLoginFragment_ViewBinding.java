/*
 * Connects a password-login fragment to its inflated layout. The constructor looks up the phone
 * field, the password field, the password-status icon and the root layout, and stores them in the
 * fragment's fields. Clicks on the icon and on the root layout go to the fragment's onClick, with
 * debouncing. unbind() reverses all of this and may run only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class PasswordLoginFragment_ViewBinding implements Unbinder {
  private PasswordLoginFragment target;

  /**
   * Holds the status-icon view so unbind() can detach its click listener after the fragment's
   * field has been cleared.
   */
  private View view7f0a0a3a;

  private View view7f0a048a;

  @UiThread
  public PasswordLoginFragment_ViewBinding(final PasswordLoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or has another type, and the quoted text
    // names the field in that error.
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.et_phone_account, "field 'mPhoneEdit'", EditText.class);
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPasswordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_psd_status, "field 'mPsdStatus' and method 'onClick'");
    target.mPsdStatus = Utils.castView(view, R.id.tv_psd_status, "field 'mPsdStatus'", ImageView.class);
    // The icon is also kept here because both this field and the root-layout field are needed to
    // remove listeners during unbind().
    view7f0a0a3a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root_view, "field 'mViewGroup' and method 'onClick'");
    target.mViewGroup = Utils.castView(view, R.id.ll_root_view, "field 'mViewGroup'", ViewGroup.class);
    view7f0a048a = view;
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
    PasswordLoginFragment target = this.target;
    // A second unbind(), or an unbind() after clearing, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEdit = null;
    target.mPasswordEdit = null;
    target.mPsdStatus = null;
    target.mViewGroup = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which hold the
    // fragment.
    view7f0a0a3a.setOnClickListener(null);
    view7f0a0a3a = null;
    view7f0a048a.setOnClickListener(null);
    view7f0a048a = null;
  }
}
