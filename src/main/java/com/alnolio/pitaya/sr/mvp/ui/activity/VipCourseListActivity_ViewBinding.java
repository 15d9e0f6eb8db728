/*
 * Binds the views of the VIP course list activity to its fields. Each view is looked up by id and
 * must exist with the stated type, or the constructor throws. Built from the activity alone, it
 * searches the window's decor view, so the layout must be set first. unbind nulls every field and
 * fails if called again.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.DropDownMenu;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class VipCourseListActivity_ViewBinding implements Unbinder {
  private VipCourseListActivity target;

  @UiThread
  public VipCourseListActivity_ViewBinding(VipCourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCourseListActivity_ViewBinding(VipCourseListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    // Both drop-down menus share the DropDownMenu type but use separate ids, so each field gets
    // its own instance.
    target.mCourseMenu = Utils.findRequiredViewAsType(source, R.id.menu_Course, "field 'mCourseMenu'", DropDownMenu.class);
    target.mTeacherMenu = Utils.findRequiredViewAsType(source, R.id.menu_teacher, "field 'mTeacherMenu'", DropDownMenu.class);
    target.mDropDownLayout = Utils.findRequiredViewAsType(source, R.id.ll_drop_down, "field 'mDropDownLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCourseListActivity target = this.target;
    // A repeated unbind fails here, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; none of them had listeners attached
    // here, so there is nothing to detach.
    target.mTopBar = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mCourseMenu = null;
    target.mTeacherMenu = null;
    target.mDropDownLayout = null;
  }
}
