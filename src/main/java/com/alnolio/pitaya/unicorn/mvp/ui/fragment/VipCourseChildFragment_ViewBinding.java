/*
 * Binds the views of an inflated VipCourseChildFragment layout onto the fragment's fields, and
 * clears them again in unbind. The constructor performs only lookups and attaches no listeners, so
 * unbind has nothing to detach beyond nulling fields.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class VipCourseChildFragment_ViewBinding implements Unbinder {
  private VipCourseChildFragment target;

  @UiThread
  public VipCourseChildFragment_ViewBinding(VipCourseChildFragment target, View source) {
    this.target = target;

    // All six lookups are required: a missing id or a wrong view type throws here, naming the
    // field.
    target.mContentGroup = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mContentGroup'", ViewGroup.class);
    target.mRecyclerViewKind = Utils.findRequiredViewAsType(source, R.id.recyclerview_kind, "field 'mRecyclerViewKind'", RecyclerView.class);
    target.mStatusView2 = Utils.findRequiredViewAsType(source, R.id.status_view2, "field 'mStatusView2'", MultipleStatusView.class);
    // The id swipe_refresh_layout is cast to SmartRefreshLayout here, while
    // UnicornOnlineMsgFragment_ViewBinding casts the same id to SwipeRefreshLayout; each cast
    // succeeds only against its own fragment's layout.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerViewCourse = Utils.findRequiredViewAsType(source, R.id.recyclerview_course, "field 'mRecyclerViewCourse'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCourseChildFragment target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentGroup = null;
    target.mRecyclerViewKind = null;
    target.mStatusView2 = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerViewCourse = null;
    target.mStatusView = null;
  }
}
