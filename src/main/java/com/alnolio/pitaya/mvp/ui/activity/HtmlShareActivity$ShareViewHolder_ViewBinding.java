/*
 * Binds the views of the share dialog's holder to its fields and sends clicks on five of those
 * views to the holder's OnItemClick. The constructor looks up each view by id, stores it where
 * needed and attaches a debounced click listener. unbind reverses all of this once and refuses to
 * run a second time.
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

public class HtmlShareActivity$ShareViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null target means the bindings have already been cleared.
   */
  private HtmlShareActivity.ShareViewHolder target;

  /**
   * Each click source is kept in its own field so unbind can detach the listener from it later.
   */
  private View tvWebviewRefreshView;

  private View tvCopyLinkView;

  private View tvCancelView;

  private View rlShareWechatView;

  private View rlShareWechatFriendsView;

  @UiThread
  public HtmlShareActivity$ShareViewHolder_ViewBinding(HtmlShareActivity.ShareViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_webview_refresh, "field 'mTvShareFriend' and method 'OnItemClick'");
    // The same view acts as both the field value and a click source; the field names are used as
    // they stand.
    target.mTvShareFriend = Utils.castView(view, R.id.tv_webview_refresh, "field 'mTvShareFriend'", AutoLinearLayout.class);
    tvWebviewRefreshView = view;
    // The debouncing listener drops rapid repeat clicks before they reach OnItemClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_link, "field 'mTvShareFriendSpace' and method 'OnItemClick'");
    target.mTvShareFriendSpace = Utils.castView(view, R.id.tv_copy_link, "field 'mTvShareFriendSpace'", AutoLinearLayout.class);
    tvCopyLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'OnItemClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    // These two views are bound only as fields and get no click handling.
    target.mAutoLinearLayout = Utils.findRequiredViewAsType(source, R.id.autoLinearLayout, "field 'mAutoLinearLayout'", AutoLinearLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    // This view and the next one only receive clicks and are not stored on the target.
    view = Utils.findRequiredView(source, R.id.rl_share_wechat, "method 'OnItemClick'");
    rlShareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_wechat_friends, "method 'OnItemClick'");
    rlShareWechatFriendsView = view;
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
    HtmlShareActivity.ShareViewHolder target = this.target;
    // A second call to unbind fails here instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShareFriend = null;
    target.mTvShareFriendSpace = null;
    target.mTvCancel = null;
    target.mAutoLinearLayout = null;
    target.mProgress = null;

    // Removing the listeners means the views no longer hold references to the holder through their
    // click callbacks.
    tvWebviewRefreshView.setOnClickListener(null);
    tvWebviewRefreshView = null;
    tvCopyLinkView.setOnClickListener(null);
    tvCopyLinkView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    rlShareWechatView.setOnClickListener(null);
    rlShareWechatView = null;
    rlShareWechatFriendsView.setOnClickListener(null);
    rlShareWechatFriendsView = null;
  }
}
