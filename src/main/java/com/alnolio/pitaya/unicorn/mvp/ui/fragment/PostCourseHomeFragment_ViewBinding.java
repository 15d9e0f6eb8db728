/*
 * Finds the view pager and the tab layout in source by id, checks their types and stores them in
 * PostCourseHomeFragment's fields; unbind nulls both fields and clears target, so a second call
 * throws.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.tablayout.CustomSlidingTablayout;

/**
 * Binds the views of PostCourseHomeFragment to its fields.
 * unbind clears them once; a second call throws.
 */
public class PostCourseHomeFragment_ViewBinding implements Unbinder {
  private PostCourseHomeFragment target;

  @UiThread
  public PostCourseHomeFragment_ViewBinding(PostCourseHomeFragment target, View source) {
    this.target = target;

    // Throws if view_pager is missing from source or is not a ViewPager; the quoted text names the
    // field in the error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CustomSlidingTablayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCourseHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
