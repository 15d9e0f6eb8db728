/*
 * Binds an avatar-update activity's views and clicks. The constructor finds the top bar and avatar
 * image under a root view and wires both photo-source buttons to the activity's onClick. It keeps
 * those two button views so unbind can detach their listeners. unbind clears everything once and
 * refuses a second call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class UpdateAvatorActivity_ViewBinding implements Unbinder {
  private UpdateAvatorActivity target;

  private View view2131363370;

  private View view2131363362;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout.
   */
  @UiThread
  public UpdateAvatorActivity_ViewBinding(UpdateAvatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAvatorActivity_ViewBinding(final UpdateAvatorActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mUserAvator = Utils.findRequiredViewAsType(source, R.id.iv_user_avator, "field 'mUserAvator'", QMUIRadiusImageView.class);
    // A required lookup throws when the id is missing instead of returning null. The debounced
    // listener drops repeat taps that come in quick succession.
    view = Utils.findRequiredView(source, R.id.rb_take_photo, "method 'onClick'");
    view2131363370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_from_ablum, "method 'onClick'");
    view2131363362 = view;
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
    UpdateAvatorActivity target = this.target;
    // The first call nulls target, so a second call to unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mUserAvator = null;

    view2131363370.setOnClickListener(null);
    view2131363370 = null;
    view2131363362.setOnClickListener(null);
    view2131363362 = null;
  }
}
