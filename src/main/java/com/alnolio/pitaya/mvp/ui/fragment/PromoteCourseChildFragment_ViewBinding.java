/*
 * Attaches PromoteCourseChildFragment's six annotated view fields to views found under the
 * inflated layout root, and detaches them again. The constructor resolves each id and casts it to
 * the field's declared type, so the fragment's listeners and callbacks can use the fields
 * directly. unbind clears the target reference first and then nulls all six fields. Any call after
 * that throws IllegalStateException.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

public class PromoteCourseChildFragment_ViewBinding implements Unbinder {
  private PromoteCourseChildFragment target;

  @UiThread
  public PromoteCourseChildFragment_ViewBinding(PromoteCourseChildFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has another type, so the layout must contain all
    // six views.
    target.mContentGroup = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mContentGroup'", ViewGroup.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mCourseMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view2, "field 'mCourseMultipleStatusView'", AutoMultiStatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_promote_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewKind = Utils.findRequiredViewAsType(source, R.id.recyclerview_kind, "field 'mRecyclerViewKind'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoteCourseChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes the guard above reject a repeated unbind.
    this.target = null;

    target.mContentGroup = null;
    target.mSmartRefreshLayout = null;
    target.mMultipleStatusView = null;
    target.mCourseMultipleStatusView = null;
    target.mRecyclerView = null;
    target.mRecyclerViewKind = null;
  }
}
