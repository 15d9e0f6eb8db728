/*
 * Binds nine views of a MineCourseActivity layout to its annotated fields by resource id, and
 * clears them again. The one-argument constructor looks them up under the activity window's decor
 * view, so the content view must already be set. unbind nulls every bound field and the stored
 * target, and can run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

public class MineCourseActivity_ViewBinding implements Unbinder {
  private MineCourseActivity target;

  @UiThread
  public MineCourseActivity_ViewBinding(MineCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCourseActivity_ViewBinding(MineCourseActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in the message, when the id is missing under source
    // or the view is of another class. A layout lacking any of these nine ids therefore cannot be
    // bound.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mFirstSelect = Utils.findRequiredViewAsType(source, R.id.first_select, "field 'mFirstSelect'", DownSelectView.class);
    target.mSecondSelect = Utils.findRequiredViewAsType(source, R.id.second_select, "field 'mSecondSelect'", DownSelectView.class);
    target.mThirdSelect = Utils.findRequiredViewAsType(source, R.id.third_select, "field 'mThirdSelect'", DownSelectView.class);
    target.mRecyclerViewCourse = Utils.findRequiredViewAsType(source, R.id.recycler_view_course, "field 'mRecyclerViewCourse'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mAlSelectContent = Utils.findRequiredViewAsType(source, R.id.al_select_content, "field 'mAlSelectContent'", AutoLinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCourseActivity target = this.target;
    // The target is read into a local and the field is nulled first, so a second unbind fails here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views, so the views can no
    // longer be reached through the activity after unbinding.
    target.mTabLayout = null;
    target.mTitleBarView = null;
    target.mFirstSelect = null;
    target.mSecondSelect = null;
    target.mThirdSelect = null;
    target.mRecyclerViewCourse = null;
    target.mMultipleStatusView = null;
    target.mAlSelectContent = null;
    target.mSwipeRefreshLayout = null;
  }
}
