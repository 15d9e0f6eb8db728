/*
 * Finds the tab container and the bottom tab bar of MainActivity by id and stores them in its
 * fields. unbind sets both fields to null, and no listeners are set.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds the views of MainActivity to its fields.
 * unbind clears them once; a second call throws.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Lookups start at the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Both lookups are required. A missing id, or a view of another class, throws at once.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_tab_container, "field 'mFrameLayout'", FrameLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_bottom, "field 'mTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mTabLayout = null;
  }
}
