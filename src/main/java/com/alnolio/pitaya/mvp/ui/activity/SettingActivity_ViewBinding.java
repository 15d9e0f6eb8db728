/*
 * Binds SettingActivity's layout to its fields and click handlers with ButterKnife. The
 * constructor finds each required view, stores it in the activity's field, and gives every
 * clickable view a DebouncingOnClickListener that calls the matching handler on the activity. The
 * clickable views are also kept in this object's own fields so that unbind can later remove their
 * listeners and clear every reference. The constructor has to run after the activity's layout
 * exists, and unbind may be called only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Every view that gets a click listener is held in one of these fields so that unbind can detach
   * the listener again; views bound only to activity fields are not stored here.
   */
  private View view7f0a09d6;

  private View view7f0a0437;

  private View view7f0a0422;

  private View view7f0a0724;

  private View view7f0a04be;

  private View view7f0a0077;

  private View view7f0a0764;

  private View view7f0a04bd;

  private View view7f0a0b13;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // tv_logout is both a field and a click target, so it is looked up once: the view is cast for
    // mTvLogout, kept for unbind, and reused for the listener. findRequiredView throws if the id
    // is absent, and the description string goes into that error message.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onLogout'");
    target.mTvLogout = Utils.castView(view, R.id.tv_logout, "field 'mTvLogout'", LinearLayout.class);
    view7f0a09d6 = view;
    // The debouncing listener drops quick repeat taps, so onLogout does not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    // findRequiredViewAsType finds and casts in one step and fails if the id is missing or has
    // another type; these views have no click handler, so no reference is kept for unbind.
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    target.mTvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'mTvVersionCode'", TextView.class);
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
    target.mUserAvator = Utils.findRequiredViewAsType(source, R.id.iv_user_avator, "field 'mUserAvator'", QMUIRadiusImageView.class);
    target.mPhotoCover = Utils.findRequiredViewAsType(source, R.id.iv_photo_cover, "field 'mPhotoCover'", QMUIRadiusImageView.class);
    target.mPersonalUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_personal_name, "field 'mPersonalUserName'", TextView.class);
    target.mBindWetchat = Utils.findRequiredViewAsType(source, R.id.tv_bind_wetchat, "field 'mBindWetchat'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvSwitchExplain = Utils.findRequiredViewAsType(source, R.id.tv_tv_individuation_explain, "field 'mTvSwitchExplain'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitch'", Switch.class);
    // From here on, the views only take clicks and set no activity field; each one is still stored
    // so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.ll_detect_new_version, "method 'onCheckUpdate'");
    view7f0a0437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'clearCache'");
    view7f0a0422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'goAboutUs'");
    view7f0a0724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_personal_name, "method 'updateNickName'");
    view7f0a04be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateNickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.al_wetchat, "method 'bindWX'");
    view7f0a0077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // bindWX gets the clicked view as an argument, unlike most handlers here; setUserLogout
        // below does the same.
        target.bindWX(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_avator, "method 'updateAvator'");
    view7f0a04bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateAvator();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_pass, "method 'setPass'");
    view7f0a0764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPass();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_logout, "method 'setUserLogout'");
    view7f0a0b13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserLogout(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the clean-up, so any later unbind fails fast instead of
    // repeating it.
    this.target = null;

    target.mTvLogout = null;
    target.mQMUITopBar = null;
    target.mTvVersionCode = null;
    target.mTvCacheSize = null;
    target.mUserAvator = null;
    target.mPhotoCover = null;
    target.mPersonalUserName = null;
    target.mBindWetchat = null;
    target.mTvPhone = null;
    target.mTvSwitchExplain = null;
    target.mSwitch = null;

    // Each listener is removed before the view reference is dropped, so the detached views no
    // longer refer back to the activity through their click callbacks.
    view7f0a09d6.setOnClickListener(null);
    view7f0a09d6 = null;
    view7f0a0437.setOnClickListener(null);
    view7f0a0437 = null;
    view7f0a0422.setOnClickListener(null);
    view7f0a0422 = null;
    view7f0a0724.setOnClickListener(null);
    view7f0a0724 = null;
    view7f0a04be.setOnClickListener(null);
    view7f0a04be = null;
    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
    view7f0a04bd.setOnClickListener(null);
    view7f0a04bd = null;
    view7f0a0764.setOnClickListener(null);
    view7f0a0764 = null;
    view7f0a0b13.setOnClickListener(null);
    view7f0a0b13 = null;
  }
}
