/*
 * Binds MessageCenterActivity's top bar and three count TextViews to views under a root, and sends
 * clicks on the system notice, praise and comment rows to the matching activity methods through
 * debouncing listeners. Every view is required, so a layout that lacks any of these ids makes
 * construction throw. unbind nulls the fields and detaches all three listeners, and because it
 * clears target first it can run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  /**
   * The three row views are kept only so unbind can remove their listeners.
   */
  private View viewLySystemNotice;

  private View viewLlPraise;

  private View viewLlComment;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mTvSystemCount = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'mTvSystemCount'", TextView.class);
    target.mTvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'mTvPraiseCount'", TextView.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    // The local view is reused for each row; the copy stored in the matching field is what unbind
    // later detaches.
    view = Utils.findRequiredView(source, R.id.ly_system_notice, "method 'onSystemNoticeClick'");
    viewLySystemNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSystemNoticeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_praise, "method 'onPraiseClick'");
    viewLlPraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPraiseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onCommentClick'");
    viewLlComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A second unbind finds target null here and throws instead of touching views that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTvSystemCount = null;
    target.mTvPraiseCount = null;
    target.mTvCommentCount = null;

    viewLySystemNotice.setOnClickListener(null);
    viewLySystemNotice = null;
    viewLlPraise.setOnClickListener(null);
    viewLlPraise = null;
    viewLlComment.setOnClickListener(null);
    viewLlComment = null;
  }
}
