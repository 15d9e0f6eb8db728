/*
 * Connects LogoutUserActivity to its layout. The constructor fills the top bar and root container
 * fields and routes taps on the logout and cancel views to onClick through debouncing listeners.
 * unbind clears those fields and listeners and releases the activity.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class LogoutUserActivity_ViewBinding implements Unbinder {
  private LogoutUserActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view2131364311;

  private View view2131364070;

  @UiThread
  public LogoutUserActivity_ViewBinding(LogoutUserActivity target) {
    // This form searches the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutUserActivity_ViewBinding(final LogoutUserActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // so layout and field types must stay in step.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_logout_user, "method 'onClick'");
    view2131364311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_canel, "method 'onClick'");
    view2131364070 = view;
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
    LogoutUserActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRootView = null;

    view2131364311.setOnClickListener(null);
    view2131364311 = null;
    view2131364070.setOnClickListener(null);
    view2131364070 = null;
  }
}
