/*
 * Fills an image row holder's two view fields from its root view by id and clears them on unbind,
 * which may run only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnolio.pitaya.R;

public class MicroPlayAdapter$MicroImageViewHolder_ViewBinding implements Unbinder {
  private MicroPlayAdapter.MicroImageViewHolder target;

  @UiThread
  public MicroPlayAdapter$MicroImageViewHolder_ViewBinding(
      MicroPlayAdapter.MicroImageViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_micro_image, "field 'mImageView'", QMUIRadiusImageView.class);
    // tv_delete_or_send is the same id the audio and text row layouts use, so all three holders
    // bind their delete button the same way.
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete_or_send, "field 'mDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroPlayAdapter.MicroImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mDelete = null;
  }
}
