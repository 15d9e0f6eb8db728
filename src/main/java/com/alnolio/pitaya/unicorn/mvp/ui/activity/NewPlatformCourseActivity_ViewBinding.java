/*
 * Binds the pager and the tab layout by looking up their ids under a root view and assigning them
 * to the activity's fields. unbind clears both fields and the held target.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.alnolio.pitaya.R;

public class NewPlatformCourseActivity_ViewBinding implements Unbinder {
  private NewPlatformCourseActivity target;

  @UiThread
  public NewPlatformCourseActivity_ViewBinding(NewPlatformCourseActivity target) {
    // With no root given, the search starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPlatformCourseActivity_ViewBinding(NewPlatformCourseActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws. The quoted field name goes into that error
    // message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPlatformCourseActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mCommonTabLayout = null;
  }
}
