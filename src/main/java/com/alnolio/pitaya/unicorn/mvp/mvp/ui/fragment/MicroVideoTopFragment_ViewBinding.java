/*
 * Binds and unbinds the fragment's control view. The constructor looks up micro_video_view in the
 * given root and fails if it is missing or of the wrong type, and unbind clears the field and the
 * held target.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MicroVideoControlView;

public class MicroVideoTopFragment_ViewBinding implements Unbinder {
  private MicroVideoTopFragment target;

  @UiThread
  public MicroVideoTopFragment_ViewBinding(MicroVideoTopFragment target, View source) {
    this.target = target;

    target.mMicroVideoView = Utils.findRequiredViewAsType(source, R.id.micro_video_view, "field 'mMicroVideoView'", MicroVideoControlView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroVideoTopFragment target = this.target;
    // Because the target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMicroVideoView = null;
  }
}
