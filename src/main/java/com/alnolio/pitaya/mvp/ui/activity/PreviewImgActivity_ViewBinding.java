/*
 * Connects PreviewImgActivity's image view field and its back and save buttons to the activity,
 * and later undoes that connection. Views are found by id under a root, which is the window's
 * decor view by default. A missing view or a wrong type throws during construction. Both buttons
 * forward to the same onClick, which tells them apart by id. After unbind, the image field is null
 * and neither button forwards clicks. A second unbind throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class PreviewImgActivity_ViewBinding implements Unbinder {
  private PreviewImgActivity target;

  /**
   * The back button here and the save button below are kept only so unbind can remove their
   * listeners.
   */
  private View view2131362280;

  private View view2131364462;

  @UiThread
  public PreviewImgActivity_ViewBinding(PreviewImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewImgActivity_ViewBinding(final PreviewImgActivity target, View source) {
    this.target = target;

    View view;
    target.iv_preview_img = Utils.findRequiredViewAsType(source, R.id.iv_preview_img, "field 'iv_preview_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.finish_back, "method 'onClick'");
    view2131362280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_img, "method 'onClick'");
    view2131364462 = view;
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
    PreviewImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_preview_img = null;

    view2131362280.setOnClickListener(null);
    view2131362280 = null;
    view2131364462.setOnClickListener(null);
    view2131364462 = null;
  }
}
