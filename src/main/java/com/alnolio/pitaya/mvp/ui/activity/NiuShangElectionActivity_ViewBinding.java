/*
 * ButterKnife binding that fills the activity's status view and comment layout fields from a view
 * tree, and sets them back to null in unbind.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomCommentLayout;

public class NiuShangElectionActivity_ViewBinding implements Unbinder {
  private NiuShangElectionActivity target;

  @UiThread
  public NiuShangElectionActivity_ViewBinding(NiuShangElectionActivity target) {
    // Uses the window's decor view as the root in which the bound views are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NiuShangElectionActivity_ViewBinding(NiuShangElectionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", AutoMultiStatusView.class);
    target.mCustomCommentLayout = Utils.findRequiredViewAsType(source, R.id.custom_comment, "field 'mCustomCommentLayout'", CustomCommentLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NiuShangElectionActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStatusView = null;
    target.mCustomCommentLayout = null;
  }
}
