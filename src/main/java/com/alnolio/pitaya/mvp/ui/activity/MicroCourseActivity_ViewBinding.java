/*
 * Binds three views of a MicroCourseActivity layout (top bar, view pager and tab layout) to the
 * activity's fields by resource id, and releases them again. The one-argument constructor searches
 * the activity window's decor view, and unbind clears the fields and may run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class MicroCourseActivity_ViewBinding implements Unbinder {
  private MicroCourseActivity target;

  @UiThread
  public MicroCourseActivity_ViewBinding(MicroCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MicroCourseActivity_ViewBinding(MicroCourseActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view found is of another class.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_order, "field 'mCommonTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroCourseActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mViewPager = null;
    target.mCommonTabLayout = null;
  }
}
