/*
 * Binds the activity's view fields to views found by id, and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, so the activity's layout must already
 * be set when it runs. Every lookup is required: Utils.findRequiredViewAsType throws if the id is
 * missing or the view has another type, and it names the field in the message.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

public class AllCourseListActivity_ViewBinding implements Unbinder {
  private AllCourseListActivity target;

  @UiThread
  public AllCourseListActivity_ViewBinding(AllCourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCourseListActivity_ViewBinding(AllCourseListActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mFirstSelect = Utils.findRequiredViewAsType(source, R.id.first_select, "field 'mFirstSelect'", DownSelectView.class);
    target.mSecondSelect = Utils.findRequiredViewAsType(source, R.id.second_select, "field 'mSecondSelect'", DownSelectView.class);
    target.mThirdSelect = Utils.findRequiredViewAsType(source, R.id.third_select, "field 'mThirdSelect'", DownSelectView.class);
    target.mRecyclerViewCourse = Utils.findRequiredViewAsType(source, R.id.recycler_view_course, "field 'mRecyclerViewCourse'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mAlSelectContent = Utils.findRequiredViewAsType(source, R.id.al_select_content, "field 'mAlSelectContent'", AutoLinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // mLine is declared as a plain View, so no type check is made for it.
    target.mLine = Utils.findRequiredView(source, R.id.divider, "field 'mLine'");
  }

  /**
   * A second unbind throws because target is nulled on the first. Nulling every field drops the
   * activity's references to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AllCourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mFirstSelect = null;
    target.mSecondSelect = null;
    target.mThirdSelect = null;
    target.mRecyclerViewCourse = null;
    target.mMultipleStatusView = null;
    target.mAlSelectContent = null;
    target.mSwipeRefreshLayout = null;
    target.mLine = null;
  }
}
