/*
 * Connects LiveTypeHolder's single label field to the TextView with the matching id, throwing at
 * creation if it is missing or of another type. unbind nulls that field, and a second unbind
 * throws because the target is already cleared.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class LiveTypeHolder_ViewBinding implements Unbinder {
  private LiveTypeHolder target;

  @UiThread
  public LiveTypeHolder_ViewBinding(LiveTypeHolder target, View source) {
    this.target = target;

    target.mLiveType = Utils.findRequiredViewAsType(source, R.id.tv_live_type, "field 'mLiveType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLiveType = null;
  }
}
