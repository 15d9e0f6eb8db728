/*
 * Connects MyStudentCardActivity to its layout. The constructor looks up five views by id and
 * stores them in the activity's fields. It then attaches click handlers to three more views, which
 * call the activity's save method and its two share methods. unbind clears the fields and removes
 * the listeners, and it may run only once per binding. Every lookup is required, so the binding
 * must be created after the activity's content view holds all these ids.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class MyStudentCardActivity_ViewBinding implements Unbinder {
  private MyStudentCardActivity target;

  /**
   * Click views are kept here only so unbind can detach their listeners; the activity has no field
   * for them.
   */
  private View viewLlSaveGallery;

  private View viewRlShareWechat;

  private View viewRlShareWechatFriends;

  @UiThread
  public MyStudentCardActivity_ViewBinding(MyStudentCardActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStudentCardActivity_ViewBinding(final MyStudentCardActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.share_fl, "field 'mCardLayout'", AutoLinearLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    // The quoted description goes into the error raised when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ll_save_gallery, "method 'onSaveClick'");
    viewLlSaveGallery = view;
    // A debouncing listener ignores a further tap on any debounced view until the main thread has
    // finished handling the current one, so a burst of taps saves or shares once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_wechat, "method 'onShareWechat'");
    viewRlShareWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_wechat_friends, "method 'onShareWechatFriends'");
    viewRlShareWechatFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareWechatFriends();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudentCardActivity target = this.target;
    // Because target is cleared first, a second call fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCardLayout = null;
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mIvQrcode = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views stop
    // referencing it.
    viewLlSaveGallery.setOnClickListener(null);
    viewLlSaveGallery = null;
    viewRlShareWechat.setOnClickListener(null);
    viewRlShareWechat = null;
    viewRlShareWechatFriends.setOnClickListener(null);
    viewRlShareWechatFriends = null;
  }
}
