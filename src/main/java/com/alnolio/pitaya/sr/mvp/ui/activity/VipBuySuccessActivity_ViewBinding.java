/*
 * Connects the purchase-success screen's views to the fields of VipBuySuccessActivity. Clicks on
 * the go-course and invite text views are routed through a debouncing listener to the activity's
 * onViewClick. Built from the activity alone, it searches the window's decor view. unbind clears
 * every field, detaches both listeners, and may run only once.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class VipBuySuccessActivity_ViewBinding implements Unbinder {
  private VipBuySuccessActivity target;

  /**
   * Holds the go-course view so unbind can detach its listener after the activity's own field has
   * been cleared.
   */
  private View view7f0a0999;

  /**
   * Holds the invite view for the same reason, so its listener can be removed in unbind.
   */
  private View view7f0a09b5;

  @UiThread
  public VipBuySuccessActivity_ViewBinding(VipBuySuccessActivity target) {
    // The decor view covers the whole window, so the layout must already be set on the activity
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipBuySuccessActivity_ViewBinding(final VipBuySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'tvValidDate'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // This view fills both a field and a click target, so it is fetched once as a plain View and
    // cast separately.
    view = Utils.findRequiredView(source, R.id.tv_go_course, "field 'tvGoCourse' and method 'onViewClick'");
    target.tvGoCourse = Utils.castView(view, R.id.tv_go_course, "field 'tvGoCourse'", TextView.class);
    view7f0a0999 = view;
    // Both buttons call the same onViewClick with the tapped view, so the activity must tell them
    // apart by that view; the debouncing listener filters rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClick'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    view7f0a09b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipBuySuccessActivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvValidDate = null;
    target.tvTips = null;
    target.tvGoCourse = null;
    target.tvInvite = null;
    target.ivQrcode = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    view7f0a0999.setOnClickListener(null);
    view7f0a0999 = null;
    view7f0a09b5.setOnClickListener(null);
    view7f0a09b5 = null;
  }
}
