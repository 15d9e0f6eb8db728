/*
 * Looks up the report screen's top bar, list, refresh layout and finished-course text by id and
 * stores them in the activity's fields; unbind reverses this. The single-argument constructor
 * searches the activity's window decor view, and the two-argument one searches any given root.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class UserReportActivity_ViewBinding implements Unbinder {
  private UserReportActivity target;

  @UiThread
  public UserReportActivity_ViewBinding(UserReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserReportActivity_ViewBinding(UserReportActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view has another
    // type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTotalFinishCourse = Utils.findRequiredViewAsType(source, R.id.tv_total_finish_course, "field 'mTotalFinishCourse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReportActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mTotalFinishCourse = null;
  }
}
