/*
 * Connects UnicornSettingActivity's fields and click handling to its layout. The constructor looks
 * up each required view by id in the source view and assigns it to the matching activity field.
 * For twelve views it installs a debouncing click listener that forwards to the activity's single
 * onClick, and it keeps those views in fields so unbind can detach them. unbind clears every field
 * and listener and can run only once per binding.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class UnicornSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and later uses that null to detect a second
   * call.
   */
  private UnicornSettingActivity target;

  /**
   * Each of these view fields keeps one clicked view so unbind can remove its listener. They are
   * set only in the two-argument constructor.
   */
  private View view7f0a0a52;

  private View view7f0a0497;

  private View view7f0a0459;

  private View view7f0a049c;

  private View view7f0a0496;

  private View view7f0a0495;

  private View view7f0a049a;

  private View view7f0a0067;

  private View view7f0a0499;

  private View view7f0a08e5;

  private View view7f0a0987;

  private View view7f0a007b;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this binding is created.
   */
  @UiThread
  public UnicornSettingActivity_ViewBinding(UnicornSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnicornSettingActivity_ViewBinding(final UnicornSettingActivity target, View source) {
    this.target = target;

    // A scratch local reused for each clickable view, so its value is copied into a field before
    // the next lookup overwrites it.
    View view;
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    target.mUserSexTextView = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'mUserSexTextView'", TextView.class);
    target.mUserSexImageView = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'mUserSexImageView'", ImageView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mUserPhone'", TextView.class);
    target.mUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'mUserEmail'", TextView.class);
    target.mUserDepartment = Utils.findRequiredViewAsType(source, R.id.tv_user_department, "field 'mUserDepartment'", TextView.class);
    target.mUserPost = Utils.findRequiredViewAsType(source, R.id.tv_user_post, "field 'mUserPost'", TextView.class);
    target.mUserAccount = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'mUserAccount'", TextView.class);
    target.mUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mUserMobile'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
    target.mCompanyLayout = Utils.findRequiredViewAsType(source, R.id.ll_company_layout, "field 'mCompanyLayout'", ViewGroup.class);
    // These three are bound as plain View with no cast, unlike the typed lookups above.
    target.mQrCodeLine = Utils.findRequiredView(source, R.id.qrcode_line, "field 'mQrCodeLine'");
    target.mNickNameLine = Utils.findRequiredView(source, R.id.nickname_line, "field 'mNickNameLine'");
    target.mPasswordLine = Utils.findRequiredView(source, R.id.update_pawword_line, "field 'mPasswordLine'");
    // This view is both a field and a click source. It is found once, cast to TextView for the
    // field, and the uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_update_pawword, "field 'mUpdatePassword' and method 'onClick'");
    target.mUpdatePassword = Utils.castView(view, R.id.tv_update_pawword, "field 'mUpdatePassword'", TextView.class);
    view7f0a0a52 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onClick once. Every view shares the same handler
    // and passes itself in, so onClick must tell sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_personal_name, "field 'mNickNameView' and method 'onClick'");
    target.mNickNameView = Utils.castView(view, R.id.ll_update_personal_name, "field 'mNickNameView'", ViewGroup.class);
    view7f0a0497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr_card, "field 'mQrCodeView' and method 'onClick'");
    target.mQrCodeView = Utils.castView(view, R.id.ll_qr_card, "field 'mQrCodeView'", ViewGroup.class);
    view7f0a0459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUserAvator = Utils.findRequiredViewAsType(source, R.id.iv_user_avator, "field 'mUserAvator'", QMUIRadiusImageView.class);
    target.mPersonalUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_personal_name, "field 'mPersonalUserName'", TextView.class);
    target.mChangeMobileLabel = Utils.findRequiredViewAsType(source, R.id.al_change_mobile_label, "field 'mChangeMobileLabel'", TextView.class);
    target.mBindWetchat = Utils.findRequiredViewAsType(source, R.id.tv_bind_wetchat, "field 'mBindWetchat'", TextView.class);
    // From here on, the clickable views have no activity field of their own. They are bound only
    // for the listener, and the stored view is their sole reference.
    view = Utils.findRequiredView(source, R.id.ll_user_sex, "method 'onClick'");
    view7f0a049c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_name, "method 'onClick'");
    view7f0a0496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_avator, "method 'onClick'");
    view7f0a0495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_phone, "method 'onClick'");
    view7f0a049a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_change_mobile, "method 'onClick'");
    view7f0a0067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_email, "method 'onClick'");
    view7f0a0499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_account, "method 'onClick'");
    view7f0a08e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
    view7f0a0987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_wetchat, "method 'onClick'");
    view7f0a007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnicornSettingActivity target = this.target;
    // A second call throws instead of silently clearing again, since the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means it no longer refers to those views after unbinding.
    target.mQMUITopBar = null;
    target.mUserName = null;
    target.mUserSexTextView = null;
    target.mUserSexImageView = null;
    target.mUserPhone = null;
    target.mUserEmail = null;
    target.mUserDepartment = null;
    target.mUserPost = null;
    target.mUserAccount = null;
    target.mUserMobile = null;
    target.mRootView = null;
    target.mCompanyLayout = null;
    target.mQrCodeLine = null;
    target.mNickNameLine = null;
    target.mPasswordLine = null;
    target.mUpdatePassword = null;
    target.mNickNameView = null;
    target.mQrCodeView = null;
    target.mUserAvator = null;
    target.mPersonalUserName = null;
    target.mChangeMobileLabel = null;
    target.mBindWetchat = null;

    // Listeners are removed before the stored views are dropped. This way the views stop holding
    // the anonymous listeners, which capture the activity through the final target parameter.
    view7f0a0a52.setOnClickListener(null);
    view7f0a0a52 = null;
    view7f0a0497.setOnClickListener(null);
    view7f0a0497 = null;
    view7f0a0459.setOnClickListener(null);
    view7f0a0459 = null;
    view7f0a049c.setOnClickListener(null);
    view7f0a049c = null;
    view7f0a0496.setOnClickListener(null);
    view7f0a0496 = null;
    view7f0a0495.setOnClickListener(null);
    view7f0a0495 = null;
    view7f0a049a.setOnClickListener(null);
    view7f0a049a = null;
    view7f0a0067.setOnClickListener(null);
    view7f0a0067 = null;
    view7f0a0499.setOnClickListener(null);
    view7f0a0499 = null;
    view7f0a08e5.setOnClickListener(null);
    view7f0a08e5 = null;
    view7f0a0987.setOnClickListener(null);
    view7f0a0987 = null;
    view7f0a007b.setOnClickListener(null);
    view7f0a007b = null;
  }
}
