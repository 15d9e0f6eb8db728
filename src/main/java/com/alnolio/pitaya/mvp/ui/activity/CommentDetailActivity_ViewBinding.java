/*
 * Binds the views of CommentDetailActivity's layout to its fields and wires the send view's click
 * to sendComment. unbind undoes both. The one-argument constructor uses the window's decor view as
 * the lookup root. The two-argument constructor does the lookups and fails if a required view is
 * missing or has the wrong type. unbind may run only once.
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
import com.zhy.autolayout.AutoLinearLayout;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  private CommentDetailActivity target;

  /**
   * Keeps the send view so unbind can still detach its click listener after the target's field has
   * been cleared.
   */
  private View view7f0a0a85;

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    // Looks views up from the decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'mLyRootView'", AutoLinearLayout.class);
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    // One lookup serves both the field and the click listener, so the description names both uses
    // for the error message if the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'sendComment'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    view7f0a0a85 = view;
    // The debouncing listener drops further taps until the current one is handled, so one burst of
    // taps calls sendComment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    target.mRlCourseReview = Utils.findRequiredViewAsType(source, R.id.rl_course_review, "field 'mRlCourseReview'", AutoLinearLayout.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", AutoMultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailActivity target = this.target;
    // A null target means unbind already ran. Clearing it before the fields makes a second call
    // throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQMUITopBar = null;
    target.mRecyclerView = null;
    target.mLyRootView = null;
    target.mEtMessageInput = null;
    target.mTvSend = null;
    target.mRlCourseReview = null;
    target.mMultiStatusView = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous class.
    view7f0a0a85.setOnClickListener(null);
    view7f0a0a85 = null;
  }
}
