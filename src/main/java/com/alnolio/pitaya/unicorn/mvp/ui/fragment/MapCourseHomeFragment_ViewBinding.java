/*
 * Finds the course-home fragment's views in an inflated layout, stores them in the fragment's
 * fields, and sends clicks on two of those views to the fragment's OnClick method. The constructor
 * does all the lookups and wiring at once, so it must run after the layout is inflated. unbind
 * undoes this work by clearing the fields and detaching both listeners. It may be called only
 * once: a second call throws because target is already null.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.tablayout.CustomTablayout;

public class MapCourseHomeFragment_ViewBinding implements Unbinder {
  private MapCourseHomeFragment target;

  /**
   * Keeps the select-content view so unbind can remove its click listener later.
   */
  private View view2131755241;

  /**
   * Keeps the show-pop view, which has no fragment field, so unbind can still reach it to remove
   * its listener.
   */
  private View view2131755270;

  @UiThread
  public MapCourseHomeFragment_ViewBinding(final MapCourseHomeFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CustomTablayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // An untyped lookup is used here because this view is both cast into a field and given a
    // listener; the description names both uses so a missing id gives a clear error.
    view = Utils.findRequiredView(source, R.id.ll_select_content, "field 'mSelectContent' and method 'OnClick'");
    target.mSelectContent = Utils.castView(view, R.id.ll_select_content, "field 'mSelectContent'", LinearLayout.class);
    view2131755241 = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, so OnClick is not
    // run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mShadowView = Utils.findRequiredViewAsType(source, R.id.ll_shadow, "field 'mShadowView'", LinearLayout.class);
    target.mRecyclerLeft = Utils.findRequiredViewAsType(source, R.id.recycler_1, "field 'mRecyclerLeft'", RecyclerView.class);
    target.mRecyclerRight = Utils.findRequiredViewAsType(source, R.id.recycler_2, "field 'mRecyclerRight'", RecyclerView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'mTvSystem'", TextView.class);
    target.mTvPosition2 = Utils.findRequiredViewAsType(source, R.id.tv_position2, "field 'mTvPosition2'", TextView.class);
    target.mTvSystem2 = Utils.findRequiredViewAsType(source, R.id.tv_system2, "field 'mTvSystem2'", TextView.class);
    // This view is only clicked and never stored on the fragment, so the local variable is reused
    // and just the listener is wired.
    view = Utils.findRequiredView(source, R.id.ll_show_pop, "method 'OnClick'");
    view2131755270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapCourseHomeFragment target = this.target;
    // Guards against a double unbind, because the views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call hits the guard above.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mSelectContent = null;
    target.mShadowView = null;
    target.mRecyclerLeft = null;
    target.mRecyclerRight = null;
    target.mTvPosition = null;
    target.mTvSystem = null;
    target.mTvPosition2 = null;
    target.mTvSystem2 = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable after unbind.
    view2131755241.setOnClickListener(null);
    view2131755241 = null;
    view2131755270.setOnClickListener(null);
    view2131755270 = null;
  }
}
