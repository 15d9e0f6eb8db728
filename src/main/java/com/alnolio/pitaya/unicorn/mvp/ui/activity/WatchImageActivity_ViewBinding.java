/*
 * A Butter Knife binding. It finds the title bar and the UltraViewPager by id and assigns them to
 * the activity's fields, and fails at once if either view is missing or has the wrong type. unbind
 * clears both fields and drops the target.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tmall.ultraviewpager.UltraViewPager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.TitleBarView;

public class WatchImageActivity_ViewBinding implements Unbinder {
  private WatchImageActivity target;

  @UiThread
  public WatchImageActivity_ViewBinding(WatchImageActivity target) {
    // Without an explicit root view, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchImageActivity_ViewBinding(WatchImageActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'mViewPager'", UltraViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchImageActivity target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mViewPager = null;
  }
}
