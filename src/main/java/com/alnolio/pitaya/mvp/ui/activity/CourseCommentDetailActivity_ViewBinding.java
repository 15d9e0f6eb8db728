/*
 * Binds the comment-detail screen's views to the activity's fields and routes debounced taps on
 * the send button to sendComment; unbind undoes both. Every lookup is required, so a missing id or
 * a view of the wrong type throws, and the message names the field. The one-argument constructor
 * searches the window's decor view, so the content view must already be set.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

public class CourseCommentDetailActivity_ViewBinding implements Unbinder {
  private CourseCommentDetailActivity target;

  /**
   * Holds the send view so unbind can detach its click listener after the target's field has been
   * cleared.
   */
  private View view2131362418;

  @UiThread
  public CourseCommentDetailActivity_ViewBinding(CourseCommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCommentDetailActivity_ViewBinding(final CourseCommentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    // The send view is fetched once as a plain View and then cast for the field, so the field and
    // the click listener share one object.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'sendComment'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    view2131362418 = view;
    // Debouncing ignores clicks that arrive before the one being handled finishes, so a quick
    // double tap calls sendComment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    target.mRLEmptyLayout = Utils.findRequiredView(source, R.id.rl_empty_layout, "field 'mRLEmptyLayout'");
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", AutoMultiStatusView.class);
    target.mRlReview = Utils.findRequiredViewAsType(source, R.id.rl_course_review, "field 'mRlReview'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCommentDetailActivity target = this.target;
    // The first unbind nulls target, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mEtMessageInput = null;
    target.mTvSend = null;
    target.mRLEmptyLayout = null;
    target.mMultiStatusView = null;
    target.mRlReview = null;

    view2131362418.setOnClickListener(null);
    view2131362418 = null;
  }
}
