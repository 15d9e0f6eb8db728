/*
 * Binds the six fields of MintItemViewMix.ViewHolder to views found by id in a source view, and
 * clears them again through unbind.
 */
package com.alnolio.pitaya.app.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class MintItemViewMix$ViewHolder_ViewBinding implements Unbinder {
  private MintItemViewMix.ViewHolder target;

  @UiThread
  public MintItemViewMix$ViewHolder_ViewBinding(MintItemViewMix.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is of
    // another type, so the inflated item_mine_mix must contain all six ids.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvAdditional = Utils.findRequiredViewAsType(source, R.id.tv_additional, "field 'mTvAdditional'", TextView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mIvPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'mIvPoint'", ImageView.class);
    target.mLlCircle = Utils.findRequiredViewAsType(source, R.id.ll_circle, "field 'mLlCircle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // One-shot: target is cleared before the fields, so calling unbind twice throws
    // IllegalStateException.
    MintItemViewMix.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvAdditional = null;
    target.mTvCarNum = null;
    target.mIvPoint = null;
    target.mLlCircle = null;
  }
}
