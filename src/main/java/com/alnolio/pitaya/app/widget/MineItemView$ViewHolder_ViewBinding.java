/*
 * Binds the four fields of MineItemView.ViewHolder to views found by id in a source view, and
 * clears them again through unbind.
 */
package com.alnolio.pitaya.app.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class MineItemView$ViewHolder_ViewBinding implements Unbinder {
  private MineItemView.ViewHolder target;

  @UiThread
  public MineItemView$ViewHolder_ViewBinding(MineItemView.ViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view is of another type.
    target.mImgLeftIcon = Utils.findRequiredViewAsType(source, R.id.img_left_icon, "field 'mImgLeftIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // img_point is bound as a TextView, matching the holder's field type.
    target.mImgPoint = Utils.findRequiredViewAsType(source, R.id.img_point, "field 'mImgPoint'", TextView.class);
    target.mImgRightIcon = Utils.findRequiredViewAsType(source, R.id.img_right_icon, "field 'mImgRightIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind is one-shot: target is nulled first, so a second call throws IllegalStateException.
    MineItemView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLeftIcon = null;
    target.mTvTitle = null;
    target.mImgPoint = null;
    target.mImgRightIcon = null;
  }
}
