/*
 * Connects CourseMarketingFragment's view fields to the views in a given root view, and clears
 * them again on unbind. The constructor looks up six views by id and assigns each one to its
 * field. unbind drops the stored target first, so a second call throws IllegalStateException, and
 * then nulls each field so the fragment no longer holds the views.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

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

public class CourseMarketingFragment_ViewBinding implements Unbinder {
  private CourseMarketingFragment target;

  @UiThread
  public CourseMarketingFragment_ViewBinding(CourseMarketingFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all six ids. Lookups run in order, and the first failure stops binding
    // and leaves the later fields unset.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mCourseMenu = Utils.findRequiredViewAsType(source, R.id.menu_Course, "field 'mCourseMenu'", DropDownMenu.class);
    target.mTeacherMenu = Utils.findRequiredViewAsType(source, R.id.menu_teacher, "field 'mTeacherMenu'", DropDownMenu.class);
    target.mDropDownLayout = Utils.findRequiredViewAsType(source, R.id.ll_drop_down, "field 'mDropDownLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseMarketingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mCourseMenu = null;
    target.mTeacherMenu = null;
    target.mDropDownLayout = null;
  }
}
