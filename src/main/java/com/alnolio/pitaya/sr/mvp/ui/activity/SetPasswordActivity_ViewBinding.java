/*
 * Binds the password screen's title bar and two password inputs by id under a root view (the decor
 * view by default), and routes clicks on the submit view to the activity's onClick through a
 * debouncing listener. unbind nulls the fields, detaches that listener, and throws if called
 * twice.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View findPsdView;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mPsdEditText = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'mPsdEditText'", EditText.class);
    target.mPsdEditText2 = Utils.findRequiredViewAsType(source, R.id.et_psd2, "field 'mPsdEditText2'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_find_psd_2, "method 'onClick'");
    findPsdView = view;
    // The debouncing listener collapses rapid repeat taps, so one quick double tap submits only
    // once.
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
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mPsdEditText = null;
    target.mPsdEditText2 = null;

    // Detaching the listener stops clicks from reaching an activity whose bindings are gone.
    findPsdView.setOnClickListener(null);
    findPsdView = null;
  }
}
