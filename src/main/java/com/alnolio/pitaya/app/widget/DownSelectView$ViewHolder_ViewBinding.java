/*
 * ButterKnife binding for DownSelectView.ViewHolder: the constructor looks up three views in
 * source by id and assigns them to the holder's fields, and unbind clears them again.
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
import com.zhy.autolayout.AutoLinearLayout;

public class DownSelectView$ViewHolder_ViewBinding implements Unbinder {
  private DownSelectView.ViewHolder target;

  @UiThread
  public DownSelectView$ViewHolder_ViewBinding(DownSelectView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.mLeftTag = Utils.findRequiredViewAsType(source, R.id.left_tag, "field 'mLeftTag'", TextView.class);
    target.mLeftDownArrow = Utils.findRequiredViewAsType(source, R.id.left_down_arrow, "field 'mLeftDownArrow'", ImageView.class);
    target.mItemSelect = Utils.findRequiredViewAsType(source, R.id.item_select, "field 'mItemSelect'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownSelectView.ViewHolder target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftTag = null;
    target.mLeftDownArrow = null;
    target.mItemSelect = null;
  }
}
