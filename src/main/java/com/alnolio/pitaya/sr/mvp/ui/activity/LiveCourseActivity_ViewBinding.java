/*
 * Binds LiveCourseActivity's pager, tab layout and title bar fields to views found by id,
 * searching the window's decor view unless a source view is given. Each lookup fails if the view
 * is missing or has another type. Binding must finish before initData uses these fields. unbind
 * nulls them and may run only once.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.TitleBarView;

public class LiveCourseActivity_ViewBinding implements Unbinder {
  private LiveCourseActivity target;

  @UiThread
  public LiveCourseActivity_ViewBinding(LiveCourseActivity target) {
    // The decor view includes the content view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCourseActivity_ViewBinding(LiveCourseActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_order, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw on the check above.
    this.target = null;

    target.mViewPager = null;
    target.mCommonTabLayout = null;
    target.mTitleBarView = null;
  }
}
