/*
 * Looks up six required views in the activity's layout, stores them in
 * RecordCommentDetailActivity's fields, and wires the send button so that a click calls
 * target.sendComment(). The one-argument constructor uses the window's decor view as the root of
 * the search. unbind reverses this: it nulls the stored fields and detaches the click listener,
 * and it may run at most once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * Binds the views of RecordCommentDetailActivity to its fields and click methods.
 * unbind clears them once; a second call throws.
 */
public class RecordCommentDetailActivity_ViewBinding implements Unbinder {
  private RecordCommentDetailActivity target;

  /**
   * The send button is kept here only so that unbind can remove its listener.
   */
  private View view7f0a0c3f;

  @UiThread
  public RecordCommentDetailActivity_ViewBinding(RecordCommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordCommentDetailActivity_ViewBinding(final RecordCommentDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    target.mReplyLayout = Utils.findRequiredViewAsType(source, R.id.rl_course_review, "field 'mReplyLayout'", LinearLayout.class);
    // No field of the target receives this button, because it is needed only for its click. A
    // missing id fails here, and the error carries the quoted description.
    view = Utils.findRequiredView(source, R.id.btn_sendcomment, "method 'sendComment'");
    view7f0a0c3f = view;
    // The anonymous listener captures target. DebouncingOnClickListener drops rapid repeat clicks
    // before they reach sendComment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local before the field is nulled, so the rest of the method can still
    // reach the activity.
    RecordCommentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mEtMessageInput = null;
    target.mReplyLayout = null;

    // Removing the listener drops the view's hold on the captured activity.
    view7f0a0c3f.setOnClickListener(null);
    view7f0a0c3f = null;
  }
}
