/*
 * Binds the comment-list activity's views from a source view and wires the send button. The
 * one-argument constructor uses the activity's window decor view as the source. The two-argument
 * one looks up six views by id, each required and cast to its expected type, and attaches a
 * debouncing click listener that forwards to the activity's onClick. unbind reverses this: it
 * clears the stored target first, nulls every bound field and detaches the listener, so a second
 * unbind throws.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.zhy.autolayout.AutoLinearLayout;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class MicroCourseCommentListActivity_ViewBinding implements Unbinder {
  private MicroCourseCommentListActivity target;

  /**
   * Kept so unbind can detach the click listener from the send button.
   */
  private View tvSendView;

  @UiThread
  public MicroCourseCommentListActivity_ViewBinding(MicroCourseCommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MicroCourseCommentListActivity_ViewBinding(final MicroCourseCommentListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    target.mRvCourseReview = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'mRvCourseReview'", RecyclerView.class);
    target.mRlCourseReview = Utils.findRequiredViewAsType(source, R.id.rl_course_review, "field 'mRlCourseReview'", AutoLinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    tvSendView = view;
    // DebouncingOnClickListener ignores a second click that follows the first too closely, so a
    // quick double tap on send reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroCourseCommentListActivity target = this.target;
    // A null target means unbind already ran; the target is cleared before the fields, so a
    // repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMessageInput = null;
    target.mRvCourseReview = null;
    target.mRlCourseReview = null;
    target.mSmartRefreshLayout = null;
    target.mStatusView = null;
    target.mTopBar = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
