/*
 * Binds the password activity's views and clicks under a root view. Six fields are looked up with
 * type checks: top bar, three entry fields, status label and root layout. The confirm button and
 * the visibility row both go to the activity's single onClick. The two clickable views are kept so
 * unbind can remove their listeners. unbind clears every bound field and can be called only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  private View view2131362014;

  private View view2131362892;

  /**
   * Searches the window's decor view, which covers the whole content layout.
   */
  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view is not of the given class,
    // and the error message names the field.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mCurrentPassword = Utils.findRequiredViewAsType(source, R.id.et_current_password, "field 'mCurrentPassword'", EditText.class);
    target.mNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mNewPassword'", EditText.class);
    target.mComfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_comfirm_password, "field 'mComfirmPassword'", EditText.class);
    target.mPsdStatus = Utils.findRequiredViewAsType(source, R.id.tv_psd_status, "field 'mPsdStatus'", TextView.class);
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mViewGroup'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_comfirm, "method 'onClick'");
    view2131362014 = view;
    // The debounced listener ignores taps in quick succession, so a rapid double tap on confirm
    // does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pas_status, "method 'onClick'");
    view2131362892 = view;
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
    UpdatePasswordActivity target = this.target;
    // The first call nulled target, so a repeat call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCurrentPassword = null;
    target.mNewPassword = null;
    target.mComfirmPassword = null;
    target.mPsdStatus = null;
    target.mViewGroup = null;

    view2131362014.setOnClickListener(null);
    view2131362014 = null;
    view2131362892.setOnClickListener(null);
    view2131362892 = null;
  }
}
