/*
 * Binds three fields of NicknameSettingActivity and attaches debounced click handlers to three
 * views: the clear icon to clearContent, finish to onModifyNickname, and cancel to onFinish. Each
 * clickable view is kept so that unbind can remove its listener. unbind also nulls the bound
 * fields and throws if the binding was already cleared.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class NicknameSettingActivity_ViewBinding implements Unbinder {
  private NicknameSettingActivity target;

  private View delLogoView;

  private View tvFinishView;

  private View tvCancelView;

  @UiThread
  public NicknameSettingActivity_ViewBinding(NicknameSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NicknameSettingActivity_ViewBinding(final NicknameSettingActivity target, View source) {
    this.target = target;

    target.mTvModifyResult = Utils.findRequiredViewAsType(source, R.id.tv_modify_result, "field 'mTvModifyResult'", TextView.class);
    target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
    View view;
    // The clear icon is both a field and a click source, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.del_logo, "field 'mDelLogo' and method 'clearContent'");
    target.mDelLogo = Utils.castView(view, R.id.del_logo, "field 'mDelLogo'", ImageView.class);
    delLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearContent();
      }
    });
    // The activity has no fields for tv_finish and tv_cancel; they are looked up only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onModifyNickname'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModifyNickname();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onFinish'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NicknameSettingActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvModifyResult = null;
    target.mEtNickname = null;
    target.mDelLogo = null;

    delLogoView.setOnClickListener(null);
    delLogoView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
