/*
 * Looks up the top bar, course list, refresh layout and status view of a PreviewCourseActivity and
 * stores them in its fields, then nulls them again in unbind. Building from the activity alone
 * searches under its window's decor view.
 */
package com.alnolio.pitaya.mvp.ui.activity;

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

public class PreviewCourseActivity_ViewBinding implements Unbinder {
  private PreviewCourseActivity target;

  @UiThread
  public PreviewCourseActivity_ViewBinding(PreviewCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewCourseActivity_ViewBinding(PreviewCourseActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException naming the field, so
    // the layout must provide all four views.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_week, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewCourseActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mStatusView = null;
  }
}
