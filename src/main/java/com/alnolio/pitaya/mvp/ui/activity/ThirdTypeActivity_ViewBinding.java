/*
 * Assigns ThirdTypeActivity's indicator, pager and title views to its fields and sends taps on the
 * back area to its OnClick method; unbind clears all of these again. The one-argument constructor
 * searches the window's decor view, so the layout must be set first. Each required lookup throws
 * if the id is missing or the view has another type.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ThirdTypeActivity_ViewBinding implements Unbinder {
  private ThirdTypeActivity target;

  private View rlBackView;

  @UiThread
  public ThirdTypeActivity_ViewBinding(ThirdTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdTypeActivity_ViewBinding(final ThirdTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so OnClick's switch on the view id finds rl_back.
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdTypeActivity target = this.target;
    // target is cleared after the first call, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mTitle = null;

    // Removing the listener drops its captured reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
