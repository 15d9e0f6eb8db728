/*
 * Binds four views of a CourseQaListActivity to its fields, and clears them again. The
 * one-argument constructor uses the window's decor view as the root, so the content layout must
 * already be set. The two-argument constructor looks up each id under the given root. unbind may
 * run only once per binding object.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class CourseQaListActivity_ViewBinding implements Unbinder {
  private CourseQaListActivity target;

  @UiThread
  public CourseQaListActivity_ViewBinding(CourseQaListActivity target) {
    // Delegating to the decor view lets the lookups search the whole window, including the top bar
    // and status view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseQaListActivity_ViewBinding(CourseQaListActivity target, View source) {
    this.target = target;

    // A required lookup fails at once if the id is absent or the view has another type. The quoted
    // field name appears in that error, so a layout mismatch shows up when the activity starts
    // rather than at first use.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseQaListActivity target = this.target;
    // A second unbind throws, because the target was already cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a repeated call is caught by the
    // check above.
    this.target = null;

    target.mTopBar = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
  }
}
