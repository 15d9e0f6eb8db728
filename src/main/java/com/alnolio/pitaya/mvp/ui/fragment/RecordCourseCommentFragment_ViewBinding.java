/*
 * Binds five views from the inflated fragment root into the fragment's fields, and unbind clears
 * them again. The constructor looks up each view by id and assigns it straight to a
 * package-private field on the target. unbind may run only once, and it drops both the views and
 * the reference to the fragment.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;

public class RecordCourseCommentFragment_ViewBinding implements Unbinder {
  private RecordCourseCommentFragment target;

  @UiThread
  public RecordCourseCommentFragment_ViewBinding(RecordCourseCommentFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another type; the
    // field description is used in the error message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mLyBottomComment = Utils.findRequiredViewAsType(source, R.id.ly_bottom_comment, "field 'mLyBottomComment'", RelativeLayout.class);
    // Bound as a plain View, so no type check is done for this field.
    target.view_placeholder = Utils.findRequiredView(source, R.id.view_placeholder, "field 'view_placeholder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordCourseCommentFragment target = this.target;
    // A second unbind throws, because the first one cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvComment = null;
    target.mLyBottomComment = null;
    target.view_placeholder = null;
  }
}
