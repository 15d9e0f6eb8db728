/*
 * Binds the seven view fields of ClassdHeadHolder to views under the given root by id and expected
 * type, and releases them in unbind. The sign-in and booking ids are fetched as ViewGroup, so
 * those layout entries must be containers; a plain TextView there would make the lookup throw.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class ClassdHeadHolder_ViewBinding implements Unbinder {
  private ClassdHeadHolder target;

  @UiThread
  public ClassdHeadHolder_ViewBinding(ClassdHeadHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in the message, if the id is missing under source or
    // the view has another class.
    target.mSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'mSignIn'", ViewGroup.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatar'", ImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mNickName'", TextView.class);
    target.mRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'mRegister'", TextView.class);
    target.emtpy_view = Utils.findRequiredViewAsType(source, R.id.emtpy_view, "field 'emtpy_view'", LinearLayout.class);
    target.llBook = Utils.findRequiredViewAsType(source, R.id.ll_book, "field 'llBook'", ViewGroup.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassdHeadHolder target = this.target;
    // target is cleared first, so a repeated unbind fails at the check above instead of nulling an
    // already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignIn = null;
    target.mAvatar = null;
    target.mNickName = null;
    target.mRegister = null;
    target.emtpy_view = null;
    target.llBook = null;
    target.ivBanner = null;
  }
}
