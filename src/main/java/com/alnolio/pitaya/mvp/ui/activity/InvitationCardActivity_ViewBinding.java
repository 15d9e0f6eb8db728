/*
 * Binds InvitationCardActivity's nine annotated fields to views in its layout. Each lookup throws
 * if the id is missing or the view has the wrong type. unbind nulls those fields and clears
 * target. No click listeners are set here; the dialog rows are bound by the share holder's own
 * binding.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

public class InvitationCardActivity_ViewBinding implements Unbinder {
  private InvitationCardActivity target;

  @UiThread
  public InvitationCardActivity_ViewBinding(InvitationCardActivity target) {
    // Uses the window's decor view as the search root, so this must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCardActivity_ViewBinding(InvitationCardActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.alPerson = Utils.findRequiredViewAsType(source, R.id.al_person, "field 'alPerson'", AutoLinearLayout.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    target.tvTips3 = Utils.findRequiredViewAsType(source, R.id.tv_tips3, "field 'tvTips3'", TextView.class);
    target.alContent = Utils.findRequiredViewAsType(source, R.id.al_content, "field 'alContent'", AutoLinearLayout.class);
    target.shareFl = Utils.findRequiredViewAsType(source, R.id.share_fl, "field 'shareFl'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationCardActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.alPerson = null;
    target.ivQrcode = null;
    target.tvTips2 = null;
    target.tvTips3 = null;
    target.alContent = null;
    target.shareFl = null;
  }
}
