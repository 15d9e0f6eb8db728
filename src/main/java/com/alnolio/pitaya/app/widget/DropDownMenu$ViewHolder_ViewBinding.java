/*
 * Wires a DropDownMenu.ViewHolder to its views. The constructor looks up the tag layout, arrow and
 * name views in the source view, stores them in the holder's fields and sends clicks on the tag
 * layout to the holder's onClick. unbind clears those fields and removes the listener.
 */
package com.alnolio.pitaya.app.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class DropDownMenu$ViewHolder_ViewBinding implements Unbinder {
  private DropDownMenu.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View tagLayoutView;

  @UiThread
  public DropDownMenu$ViewHolder_ViewBinding(DropDownMenu.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_tag_layout, "field 'mTagLayout' and method 'onClick'");
    target.mTagLayout = Utils.castView(view, R.id.ll_tag_layout, "field 'mTagLayout'", LinearLayout.class);
    tagLayoutView = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps, so one burst of taps
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTagArrow = Utils.findRequiredViewAsType(source, R.id.iv_tag_arrow, "field 'mTagArrow'", ImageView.class);
    target.mTageName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'mTageName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DropDownMenu.ViewHolder target = this.target;
    // A second unbind fails here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagLayout = null;
    target.mTagArrow = null;
    target.mTageName = null;

    tagLayoutView.setOnClickListener(null);
    tagLayoutView = null;
  }
}
