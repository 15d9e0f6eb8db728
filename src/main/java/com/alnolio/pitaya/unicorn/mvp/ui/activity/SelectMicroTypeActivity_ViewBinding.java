/*
 * Binds SelectMicroTypeActivity's top bar field and sends clicks on the two option rows,
 * ll_micro_picture and ll_micro_video, to its onClick. The rows have no activity field, so they
 * are kept only in view2131362992 and view2131362993. unbind clears mTopBar, then uses those two
 * to detach the listeners; a second unbind throws IllegalStateException.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class SelectMicroTypeActivity_ViewBinding implements Unbinder {
  private SelectMicroTypeActivity target;

  private View view2131362992;

  private View view2131362993;

  @UiThread
  public SelectMicroTypeActivity_ViewBinding(SelectMicroTypeActivity target) {
    // Searches from the window's decor view, so this must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMicroTypeActivity_ViewBinding(final SelectMicroTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    // Only a listener is attached here; the description names the method alone because no field
    // takes this view.
    view = Utils.findRequiredView(source, R.id.ll_micro_picture, "method 'onClick'");
    view2131362992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_micro_video, "method 'onClick'");
    view2131362993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMicroTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;

    view2131362992.setOnClickListener(null);
    view2131362992 = null;
    view2131362993.setOnClickListener(null);
    view2131362993 = null;
  }
}
