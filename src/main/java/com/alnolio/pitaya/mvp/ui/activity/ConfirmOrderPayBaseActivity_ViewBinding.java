/*
 * Connects a ConfirmOrderPayBaseActivity to the views of its layout. The constructor looks up each
 * required view by id and stores it in the activity's field. It also wires four clickable views
 * (the two pay options, the go-total text and the coupon row) to the activity's OnViewClick.
 * unbind reverses this by nulling every view field and detaching those listeners, and it works
 * only once per binding. Both constructors and unbind are marked for the UI thread, since they
 * touch views.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;
import com.zhy.autolayout.AutoLinearLayout;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class ConfirmOrderPayBaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private ConfirmOrderPayBaseActivity target;

  /**
   * Each of these four fields holds a view that received a click listener, kept only so unbind can
   * remove it.
   */
  private View view7f0a0774;

  private View view7f0a075b;

  private View view7f0a099b;

  private View view7f0a073a;

  @UiThread
  public ConfirmOrderPayBaseActivity_ViewBinding(ConfirmOrderPayBaseActivity target) {
    // With only the activity given, lookups search its window's decor view, which holds the whole
    // content the activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderPayBaseActivity_ViewBinding(final ConfirmOrderPayBaseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view is not of the given class, so a layout missing any of these ids cannot be bound.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mRecyclerViewCar = Utils.findRequiredViewAsType(source, R.id.recycler_view_car, "field 'mRecyclerViewCar'", NoScrollRecycleView.class);
    target.tvWatchMore = Utils.findRequiredViewAsType(source, R.id.tv_watch_more, "field 'tvWatchMore'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
    target.tvCutDown = Utils.findRequiredViewAsType(source, R.id.tv_cut_down, "field 'tvCutDown'", TextView.class);
    target.rlCutDown = Utils.findRequiredViewAsType(source, R.id.rl_cut_down, "field 'rlCutDown'", RelativeLayout.class);
    // Views that need both a field and a click handler are looked up untyped first and then cast,
    // so the same View object can get the listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.rl_we_pay, "field 'rlWePay' and method 'OnViewClick'");
    target.rlWePay = Utils.castView(view, R.id.rl_we_pay, "field 'rlWePay'", RelativeLayout.class);
    view7f0a0774 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to OnViewClick; the
    // activity receives the clicked view and tells the cases apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_r_pay, "field 'rlRPay' and method 'OnViewClick'");
    target.rlRPay = Utils.castView(view, R.id.rl_r_pay, "field 'rlRPay'", RelativeLayout.class);
    view7f0a075b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.tvCurAvailableMoney = Utils.findRequiredViewAsType(source, R.id.tv_cur_available_money, "field 'tvCurAvailableMoney'", TextView.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
    target.tvNeedMoreMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_more_money, "field 'tvNeedMoreMoney'", TextView.class);
    target.alBalance = Utils.findRequiredViewAsType(source, R.id.al_balance, "field 'alBalance'", AutoLinearLayout.class);
    target.tvRpayBottomDes = Utils.findRequiredViewAsType(source, R.id.tv_rpay_bottom_des, "field 'tvRpayBottomDes'", TextView.class);
    target.lyRpayBottomTips = Utils.findRequiredViewAsType(source, R.id.ly_rpay_bottom_tips, "field 'lyRpayBottomTips'", AutoLinearLayout.class);
    target.lyRpayBottomDes = Utils.findRequiredViewAsType(source, R.id.ly_rpay_bottom_des, "field 'lyRpayBottomDes'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_total, "field 'tvGoTotal' and method 'OnViewClick'");
    target.tvGoTotal = Utils.castView(view, R.id.tv_go_total, "field 'tvGoTotal'", TextView.class);
    view7f0a099b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", RelativeLayout.class);
    target.mIvWePaySelect = Utils.findRequiredViewAsType(source, R.id.iv_we_pay_select, "field 'mIvWePaySelect'", ImageView.class);
    target.mIvRPaySelect = Utils.findRequiredViewAsType(source, R.id.iv_r_pay_select, "field 'mIvRPaySelect'", ImageView.class);
    // The coupon row is bound only for its click, so the activity has no field for it, yet the
    // view is still kept here for unbind.
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'OnViewClick'");
    view7f0a073a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderPayBaseActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field wipes, so the binding stops referring to the activity even if a
    // later step throws.
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerViewCar = null;
    target.tvWatchMore = null;
    target.tvTotal = null;
    target.tvCouponCount = null;
    target.tvCutDown = null;
    target.rlCutDown = null;
    target.rlWePay = null;
    target.rlRPay = null;
    target.tvCurAvailableMoney = null;
    target.tvRealPay = null;
    target.tvNeedMoreMoney = null;
    target.alBalance = null;
    target.tvRpayBottomDes = null;
    target.lyRpayBottomTips = null;
    target.lyRpayBottomDes = null;
    target.tvGoTotal = null;
    target.llSelectAll = null;
    target.llBalance = null;
    target.mIvWePaySelect = null;
    target.mIvRPaySelect = null;

    // Removing the listeners drops the anonymous listener objects, each of which captures the
    // activity; the stored views are then released too.
    view7f0a0774.setOnClickListener(null);
    view7f0a0774 = null;
    view7f0a075b.setOnClickListener(null);
    view7f0a075b = null;
    view7f0a099b.setOnClickListener(null);
    view7f0a099b = null;
    view7f0a073a.setOnClickListener(null);
    view7f0a073a = null;
  }
}
