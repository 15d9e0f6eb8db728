/*
 * Binds the activity's views by id and wires the send button to sendComment; unbind undoes it all.
 * The one-argument constructor searches the window's decor view, so the layout must already be
 * set. Each required lookup throws an exception naming the field or method when its id is absent
 * or has the wrong type.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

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

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class PlatformCommentDetailActivity_ViewBinding implements Unbinder {
  private PlatformCommentDetailActivity target;

  private View view2131364485;

  @UiThread
  public PlatformCommentDetailActivity_ViewBinding(PlatformCommentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformCommentDetailActivity_ViewBinding(final PlatformCommentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'sendComment'");
    view2131364485 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one; this is added to the mIsRequesting check in sendComment.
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
    PlatformCommentDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of writing to an activity that
    // has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSmartRefreshLayout = null;
    target.mStatusView = null;
    target.mEtMessageInput = null;
    target.mRecyclerView = null;

    // view2131364485 is kept only so its listener can be removed here, which drops the listener's
    // reference to the activity.
    view2131364485.setOnClickListener(null);
    view2131364485 = null;
  }
}
