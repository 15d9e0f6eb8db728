/*
 * Binds the three views PlatformCourseActivity uses to their layout ids and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view. findRequiredViewAsType
 * fails when an id is missing or the view has a different type, and its message names the field.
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
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class PlatformCourseActivity_ViewBinding implements Unbinder {
  private PlatformCourseActivity target;

  @UiThread
  public PlatformCourseActivity_ViewBinding(PlatformCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformCourseActivity_ViewBinding(PlatformCourseActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing again; after unbind the
    // activity's view fields are null and must not be used.
    this.target = null;

    target.mViewPager = null;
    target.mCommonTabLayout = null;
    target.mStatusView = null;
  }
}
