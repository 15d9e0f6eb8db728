/*
 * Looks up the activity's top bar and four text views inside a root view and writes them into the
 * activity's fields. It then attaches a click listener to each of six row views, and all six
 * listeners forward to the activity's single onViewClicked method. Each clickable view is also
 * kept in a field so that unbind can remove its listener later. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's content view is set.
 * unbind undoes all of this once, and a second call throws IllegalStateException.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class PersonUtilActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private PersonUtilActivity target;

  /**
   * Each clickable view is held only so that unbind can detach its listener.
   */
  private View view2131363257;

  private View view2131363261;

  private View view2131363251;

  private View view2131363254;

  private View view2131363258;

  private View view2131363265;

  @UiThread
  public PersonUtilActivity_ViewBinding(PersonUtilActivity target) {
    // Uses the decor view as the root, so every id below is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonUtilActivity_ViewBinding(final PersonUtilActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mTvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'mTvCarNum'", TextView.class);
    target.mTvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'mTvAccountBalance'", TextView.class);
    target.mTvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'mTvCouponCount'", TextView.class);
    target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderCount'", TextView.class);
    // The same local variable is reused for all six rows: look up the view, store it, then set a
    // debouncing listener that ignores rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.rl_my_course, "method 'onViewClicked'");
    view2131363257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six rows share one handler, so the activity has to tell the rows apart by the
        // clicked view p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_download, "method 'onViewClicked'");
    view2131363261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_car, "method 'onViewClicked'");
    view2131363251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_account, "method 'onViewClicked'");
    view2131363254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_coupon, "method 'onViewClicked'");
    view2131363258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_order, "method 'onViewClicked'");
    view2131363265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // nulled below.
    PersonUtilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTvCarNum = null;
    target.mTvAccountBalance = null;
    target.mTvCouponCount = null;
    target.mTvOrderCount = null;

    // Setting the listener to null drops the anonymous listener, which holds a reference to the
    // activity.
    view2131363257.setOnClickListener(null);
    view2131363257 = null;
    view2131363261.setOnClickListener(null);
    view2131363261 = null;
    view2131363251.setOnClickListener(null);
    view2131363251 = null;
    view2131363254.setOnClickListener(null);
    view2131363254 = null;
    view2131363258.setOnClickListener(null);
    view2131363258 = null;
    view2131363265.setOnClickListener(null);
    view2131363265 = null;
  }
}
