/*
 * Binds the activity's five views by id from a source view, failing with a message naming the
 * field when a required view is absent, and attaches a click listener on the send button that
 * calls sendComment. unbind clears those fields and the listener; it can run only once, and a
 * second call throws IllegalStateException.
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

public class MicroCommentDetailActivity_ViewBinding implements Unbinder {
  private MicroCommentDetailActivity target;

  /**
   * Holds the send button so unbind can detach its listener.
   */
  private View view7f0a0a85;

  @UiThread
  public MicroCommentDetailActivity_ViewBinding(MicroCommentDetailActivity target) {
    // With no source given, views are searched in the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MicroCommentDetailActivity_ViewBinding(final MicroCommentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'sendComment'");
    view7f0a0a85 = view;
    // Repeat clicks arriving in the same main thread frame are ignored, before mIsRequesting in
    // sendComment guards further sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MicroCommentDetailActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSmartRefreshLayout = null;
    target.mStatusView = null;
    target.mEtMessageInput = null;
    target.mRecyclerView = null;

    view7f0a0a85.setOnClickListener(null);
    view7f0a0a85 = null;
  }
}
