/*
 * Binds the comment fragment's input box, send button, review list and two containers from a given
 * root. Taps on the send button go to onSendComment and taps on close_rl go to switchTo. Both
 * tapped views are kept in fields of this object, so unbind can clear their listeners after it
 * nulls the fragment's fields.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the views of CommentFragment to its fields and click methods.
 * unbind clears them once; a second call throws.
 */
public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  /**
   * The send view, held so unbind can remove its listener; the next field holds close_rl the same
   * way.
   */
  private View view7f0a0b19;

  private View view7f0a0ddd;

  @UiThread
  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    View view;
    // tv_send is looked up once, so the typed field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onSendComment'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    view7f0a0b19 = view;
    // The debouncing listeners share one enabled flag. While one tap is being handled, a second
    // quick tap on either view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendComment();
      }
    });
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    target.mRvCourseReview = Utils.findRequiredViewAsType(source, R.id.rv_course_review, "field 'mRvCourseReview'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mCommentRecycleParent = Utils.findRequiredViewAsType(source, R.id.comment_recycle_parent, "field 'mCommentRecycleParent'", AutoLinearLayout.class);
    // The cast check throws unless rl_course_review is an AutoLinearLayout in the layout.
    target.mRlCourseReview = Utils.findRequiredViewAsType(source, R.id.rl_course_review, "field 'mRlCourseReview'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_rl, "field 'mCloseRl' and method 'switchTo'");
    target.mCloseRl = Utils.castView(view, R.id.close_rl, "field 'mCloseRl'", AutoRelativeLayout.class);
    view7f0a0ddd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchTo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSend = null;
    target.mEtMessageInput = null;
    target.mRvCourseReview = null;
    target.mSwipeRefreshLayout = null;
    target.mCommentRecycleParent = null;
    target.mRlCourseReview = null;
    target.mCloseRl = null;

    // Removing the listeners releases the anonymous classes, which hold the fragment through
    // target.
    view7f0a0b19.setOnClickListener(null);
    view7f0a0b19 = null;
    view7f0a0ddd.setOnClickListener(null);
    view7f0a0ddd = null;
  }
}
