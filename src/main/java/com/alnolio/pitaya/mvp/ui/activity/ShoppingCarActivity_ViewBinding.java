/*
 * Finds each view the shopping cart screen needs under a root view, casts it and stores it in the
 * matching ShoppingCarActivity field. Clicks on the select-all row and on the go-total text both
 * go to the one onViewClicked method through debouncing listeners. The two clickable views are
 * also held here, so that unbind can remove their listeners after clearing every bound field. A
 * binding can be cleared only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class ShoppingCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private ShoppingCarActivity target;

  /**
   * The select-all row, kept so unbind can detach its click listener.
   */
  private View view7f0a0492;

  /**
   * The go-total text, kept for the same reason as the select-all row.
   */
  private View view7f0a099b;

  @UiThread
  public ShoppingCarActivity_ViewBinding(ShoppingCarActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCarActivity_ViewBinding(final ShoppingCarActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mRecyclerViewCar = Utils.findRequiredViewAsType(source, R.id.recycler_view_car, "field 'mRecyclerViewCar'", NoScrollRecycleView.class);
    target.mRecyclerViewLike = Utils.findRequiredViewAsType(source, R.id.recycler_view_like, "field 'mRecyclerViewLike'", NoScrollRecycleView.class);
    target.ivSelector = Utils.findRequiredViewAsType(source, R.id.iv_selector, "field 'ivSelector'", ImageView.class);
    // The view is fetched uncast first because it is both stored in a field and given a click
    // listener; the description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'onViewClicked'");
    target.llSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    view7f0a0492 = view;
    // Debouncing drops a click that comes too soon after another, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalDecimal = Utils.findRequiredViewAsType(source, R.id.tv_total_decimal, "field 'tvTotalDecimal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_total, "field 'tvGoTotal' and method 'onViewClicked'");
    target.tvGoTotal = Utils.castView(view, R.id.tv_go_total, "field 'tvGoTotal'", TextView.class);
    view7f0a099b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSelectAllText = Utils.findRequiredViewAsType(source, R.id.tv_select_all_text, "field 'mSelectAllText'", TextView.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", RelativeLayout.class);
    // Fetched without a type check because the field is held only as a plain View.
    target.mBottomline = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomline'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRecyclerViewCar = null;
    target.mRecyclerViewLike = null;
    target.ivSelector = null;
    target.llSelectAll = null;
    target.tvTotal = null;
    target.tvTotalDecimal = null;
    target.tvGoTotal = null;
    target.mSelectAllText = null;
    target.llBalance = null;
    target.mBottomline = null;
    target.mScrollView = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view7f0a0492.setOnClickListener(null);
    view7f0a0492 = null;
    view7f0a099b.setOnClickListener(null);
    view7f0a099b = null;
  }
}
