/*
 * ButterKnife binding for LoginActivity. The constructor looks up each view by id in a root view,
 * assigns it to the activity's fields and attaches click listeners that forward to activity
 * methods. Views that carry a listener are also kept in private fields so unbind can detach them
 * later. unbind must be called once, after which the activity's view fields are null; a second
 * call throws.
 */
package com.work.srjy.wxapi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.app.widget.CountDownTextView;
import com.work.srjy.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * Each of these eight fields holds a view that got a click listener, kept only so unbind can
   * clear that listener.
   */
  private View view7f0a09d4;

  private View view7f0a048a;

  private View view7f0a0988;

  private View view7f0a034c;

  private View view7f0a0459;

  private View view7f0a0503;

  private View view7f0a04cc;

  private View view7f0a02d2;

  /**
   * Binds against the window's decor view, so any id in the activity's content can be found.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each listener-bearing view before it is stored in its own field.
    View view;
    // findRequiredView throws if the id is absent from source, naming the field and method in the
    // message; castView likewise fails when the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.tv_login_or_regist, "field 'mLoginOrRegister' and method 'loginOrRegister'");
    target.mLoginOrRegister = Utils.castView(view, R.id.tv_login_or_regist, "field 'mLoginOrRegister'", TextView.class);
    view7f0a09d4 = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap runs
    // loginOrRegister once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginOrRegister();
      }
    });
    // The root layout and ly_read_policy both route to onClick with the clicked view, so onClick
    // must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_root_view, "field 'mRootView' and method 'onClick'");
    target.mRootView = Utils.castView(view, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
    view7f0a048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener are found and type-checked in one call.
    target.mTvLoginTextDes = Utils.findRequiredViewAsType(source, R.id.tv_login_text_des, "field 'mTvLoginTextDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_find_psd, "field 'mFindPsd' and method 'findPassword'");
    target.mFindPsd = Utils.castView(view, R.id.tv_find_psd, "field 'mFindPsd'", TextView.class);
    view7f0a0988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPassword();
      }
    });
    target.mIvReadPolicy = Utils.findRequiredViewAsType(source, R.id.iv_read_policy, "field 'mIvReadPolicy'", ImageView.class);
    target.mSmsLayout = Utils.findRequiredViewAsType(source, R.id.rl_sms_layout, "field 'mSmsLayout'", ViewGroup.class);
    target.mPsdLayout = Utils.findRequiredViewAsType(source, R.id.rl_psd_layout, "field 'mPsdLayout'", ViewGroup.class);
    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    target.mCountDownTextView = Utils.findRequiredViewAsType(source, R.id.tv_send_validate_code, "field 'mCountDownTextView'", CountDownTextView.class);
    target.mSmsEditText = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mSmsEditText'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mPhoneEditText'", EditText.class);
    target.mPsdEditText = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'mPsdEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_psd_state, "field 'mPsdStateImageView' and method 'openOrCloseEye'");
    target.mPsdStateImageView = Utils.castView(view, R.id.iv_psd_state, "field 'mPsdStateImageView'", ImageView.class);
    view7f0a034c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOrCloseEye();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_change, "field 'mLoginStateImageView' and method 'loginWayChange'");
    target.mLoginStateImageView = Utils.castView(view, R.id.ll_login_change, "field 'mLoginStateImageView'", TextView.class);
    view7f0a0459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginWayChange();
      }
    });
    target.mLoginDesLayout = Utils.findRequiredViewAsType(source, R.id.ll_login_des_layout, "field 'mLoginDesLayout'", ViewGroup.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", LinearLayout.class);
    // Kept as a plain View, so no type check is done.
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    // These last three views get listeners but no field on the activity.
    view = Utils.findRequiredView(source, R.id.ly_read_policy, "method 'onClick'");
    view7f0a0503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_login, "method 'onWechatLogin'");
    view7f0a04cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatLogin();
      }
    });
    // iv_close runs jgOnceLogin, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'jgOnceLogin'");
    view7f0a02d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jgOnceLogin(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Checked before anything is cleared, so a second unbind fails fast instead of reaching views
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer references the activity.
    this.target = null;

    target.mLoginOrRegister = null;
    target.mRootView = null;
    target.mTvLoginTextDes = null;
    target.mFindPsd = null;
    target.mIvReadPolicy = null;
    target.mSmsLayout = null;
    target.mPsdLayout = null;
    target.mTvProtocol = null;
    target.mCountDownTextView = null;
    target.mSmsEditText = null;
    target.mPhoneEditText = null;
    target.mPsdEditText = null;
    target.mPsdStateImageView = null;
    target.mLoginStateImageView = null;
    target.mLoginDesLayout = null;
    target.mProgressbar = null;
    target.mLoadingView = null;
    target.mTvTips = null;

    // The listeners hold the target, so removing them keeps the views from retaining the activity
    // after unbind.
    view7f0a09d4.setOnClickListener(null);
    view7f0a09d4 = null;
    view7f0a048a.setOnClickListener(null);
    view7f0a048a = null;
    view7f0a0988.setOnClickListener(null);
    view7f0a0988 = null;
    view7f0a034c.setOnClickListener(null);
    view7f0a034c = null;
    view7f0a0459.setOnClickListener(null);
    view7f0a0459 = null;
    view7f0a0503.setOnClickListener(null);
    view7f0a0503 = null;
    view7f0a04cc.setOnClickListener(null);
    view7f0a04cc = null;
    view7f0a02d2.setOnClickListener(null);
    view7f0a02d2 = null;
  }
}
