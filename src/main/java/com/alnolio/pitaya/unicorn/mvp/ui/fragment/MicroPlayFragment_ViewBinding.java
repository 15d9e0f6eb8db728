/*
 * Binds the two views that MicroPlayFragment declares with @BindView: the constructor looks each
 * one up by id in the inflated layout and fails if it is missing or of the wrong type, and unbind
 * sets both fields back to null.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MediaControlView;

public class MicroPlayFragment_ViewBinding implements Unbinder {
  private MicroPlayFragment target;

  @UiThread
  public MicroPlayFragment_ViewBinding(MicroPlayFragment target, View source) {
    this.target = target;

    target.mMediaControlView = Utils.findRequiredViewAsType(source, R.id.media_control_view, "field 'mMediaControlView'", MediaControlView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.fl_root_view, "field 'mRootView'", ViewGroup.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MicroPlayFragment target = this.target;
    // A second unbind throws, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMediaControlView = null;
    target.mRootView = null;
  }
}
