/*
 * Looks up five views of the RecommendedTeacherActivity layout and stores them in its fields: the
 * title bar, the swipe refresh layout, the status view, the root layout and the list. The
 * one-argument form uses the window's decor view as the search root. unbind clears the fields and
 * refuses a second call.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

public class RecommendedTeacherActivity_ViewBinding implements Unbinder {
  private RecommendedTeacherActivity target;

  @UiThread
  public RecommendedTeacherActivity_ViewBinding(RecommendedTeacherActivity target) {
    // Searching from the decor view requires the activity's content view to be set already, or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedTeacherActivity_ViewBinding(RecommendedTeacherActivity target, View source) {
    this.target = target;

    // Each id must exist under the source and match the given class, or binding stops with an
    // error that names the quoted field.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
    target.mLyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'mLyRootView'", AutoLinearLayout.class);
    // The list field is bound to recycler_view_course, so the layout must give that id to a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_course, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedTeacherActivity target = this.target;
    // A repeated unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is cleared first, and then each view field is set to null.
    this.target = null;

    target.mTitleBarView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultipleStatusView = null;
    target.mLyRootView = null;
    target.mRecyclerView = null;
  }
}
