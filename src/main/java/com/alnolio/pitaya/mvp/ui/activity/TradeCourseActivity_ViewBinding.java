/*
 * Connects TradeCourseActivity's bound fields and back-click handler to views in its layout, and
 * undoes this on unbind. Construction looks up each required view by id in the source tree and
 * casts it, then wires the back row to onFinish. unbind clears the fields and the listener and
 * works only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.app.widget.tablayout.CustomSlidingTablayout;

public class TradeCourseActivity_ViewBinding implements Unbinder {
  private TradeCourseActivity target;

  private View rlBackView;

  @UiThread
  public TradeCourseActivity_ViewBinding(TradeCourseActivity target) {
    // Uses the window's decor view as the root, so the content view has to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeCourseActivity_ViewBinding(final TradeCourseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type; the quoted text names the field in that
    // error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CustomSlidingTablayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onFinish'");
    rlBackView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a burst of taps does
    // not run onFinish repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeCourseActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTitleBarView = null;

    // Removing the listener means the view no longer holds a reference back to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
