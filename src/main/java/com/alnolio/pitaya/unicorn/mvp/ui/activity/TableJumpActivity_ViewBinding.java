/*
 * Binds the three views of a TableJumpActivity by id from a root view, which defaults to the
 * window's decor view, and clears them on unbind. findRequiredViewAsType fails when an id is
 * absent or the view has the wrong type.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class TableJumpActivity_ViewBinding implements Unbinder {
  private TableJumpActivity target;

  @UiThread
  public TableJumpActivity_ViewBinding(TableJumpActivity target) {
    // The decor view is the window's root, so it contains every view in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableJumpActivity_ViewBinding(TableJumpActivity target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableJumpActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mTopBar = null;
  }
}
