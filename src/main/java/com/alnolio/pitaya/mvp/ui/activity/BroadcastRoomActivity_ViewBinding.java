/*
 * Binds the activity's status view: the constructor finds the view in the window's decor view and
 * assigns it to the activity field, and unbind clears the field again.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

public class BroadcastRoomActivity_ViewBinding implements Unbinder {
  private BroadcastRoomActivity target;

  @UiThread
  public BroadcastRoomActivity_ViewBinding(BroadcastRoomActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BroadcastRoomActivity_ViewBinding(BroadcastRoomActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout has no view with this id or if it has
    // another type.
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", AutoMultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadcastRoomActivity target = this.target;
    // A second unbind call fails, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStatusView = null;
  }
}
