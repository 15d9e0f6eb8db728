/*
 * Binds the share dialog's holder to views inside the dialog: each required view is looked up
 * under the source view, cast to the declared field type where there is a field, and stored on the
 * target. Five clickable views get a debouncing listener that forwards the clicked view to
 * target.OnItemClick, which switches on its id. The five view references kept here exist so that
 * unbind can detach those listeners later. A binding is made once per holder and may be unbound
 * only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

public class InvitationCardActivity$ShareViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private InvitationCardActivity.ShareViewHolder target;

  private View viewTvWebviewRefresh;

  private View viewTvCopyLink;

  private View viewTvCancel;

  private View viewRlShareWechat;

  private View viewRlShareWechatFriends;

  @UiThread
  public InvitationCardActivity$ShareViewHolder_ViewBinding(
      final InvitationCardActivity.ShareViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_webview_refresh, "field 'mTvShareFriend' and method 'OnItemClick'");
    target.mTvShareFriend = Utils.castView(view, R.id.tv_webview_refresh, "field 'mTvShareFriend'", AutoLinearLayout.class);
    viewTvWebviewRefresh = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to OnItemClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_link, "field 'mTvShareFriendSpace' and method 'OnItemClick'");
    target.mTvShareFriendSpace = Utils.castView(view, R.id.tv_copy_link, "field 'mTvShareFriendSpace'", AutoLinearLayout.class);
    viewTvCopyLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'OnItemClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    // These two views are bound as fields only; they get no click listener.
    target.mAutoLinearLayout = Utils.findRequiredViewAsType(source, R.id.autoLinearLayout, "field 'mAutoLinearLayout'", AutoLinearLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    // The two share rows have a click handler but no field, so only the view reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_share_wechat, "method 'OnItemClick'");
    viewRlShareWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_wechat_friends, "method 'OnItemClick'");
    viewRlShareWechatFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationCardActivity.ShareViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShareFriend = null;
    target.mTvShareFriendSpace = null;
    target.mTvCancel = null;
    target.mAutoLinearLayout = null;
    target.mProgress = null;

    // Removing each listener drops the anonymous class that holds the old target, so the holder is
    // not kept alive through the views.
    viewTvWebviewRefresh.setOnClickListener(null);
    viewTvWebviewRefresh = null;
    viewTvCopyLink.setOnClickListener(null);
    viewTvCopyLink = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewRlShareWechat.setOnClickListener(null);
    viewRlShareWechat = null;
    viewRlShareWechatFriends.setOnClickListener(null);
    viewRlShareWechatFriends = null;
  }
}
