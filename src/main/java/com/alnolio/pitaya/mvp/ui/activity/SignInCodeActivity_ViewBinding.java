/*
 * Looks up the five views that SignInCodeActivity uses (top bar, status view, two course labels
 * and the pager) and assigns them to its fields, then nulls them again on unbind. The one-argument
 * constructor uses the window's decor view as the search root, so the layout must already be set.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class SignInCodeActivity_ViewBinding implements Unbinder {
  private SignInCodeActivity target;

  @UiThread
  public SignInCodeActivity_ViewBinding(SignInCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInCodeActivity_ViewBinding(SignInCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so a layout without
    // one of these ids fails at bind time.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mTvCourseTime'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInCodeActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mMultipleStatusView = null;
    target.mTvCourseName = null;
    target.mTvCourseTime = null;
    target.mViewPager = null;
  }
}
