/*
 * Binds SilkBagActivity's views to its fields by resource id and sends clicks on the back image to
 * the activity's onClick; unbind undoes all of it. The one-argument constructor uses the window's
 * decor view as the lookup root and passes the work to the two-argument one. Each lookup throws at
 * bind time if the view is missing or has the wrong type, so the layout must contain every listed
 * id. unbind may run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.tablayout.CustomSlidingTablayout;

public class SilkBagActivity_ViewBinding implements Unbinder {
  private SilkBagActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View ivBackView;

  @UiThread
  public SilkBagActivity_ViewBinding(SilkBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SilkBagActivity_ViewBinding(final SilkBagActivity target, View source) {
    this.target = target;

    View view;
    target.mlyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'mlyBack'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a rapid double
    // tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mSlidingTabLayout'", CustomSlidingTablayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SilkBagActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlyBack = null;
    target.mIvBack = null;
    target.mSlidingTabLayout = null;
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.mViewPager = null;
    target.mMultipleStatusView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
