/*
 * Connects a NiuShangElegantActivity to views found under a root view. The constructor looks up
 * seven required views by id and stores them in the activity's fields, then routes clicks on three
 * more views to the activity's onClick. Those three views are kept in fields so that unbind can
 * detach their listeners. unbind clears every reference and may run only once per binding.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.TitleBarView;

public class NiuShangElegantActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as already
   * cleared.
   */
  private NiuShangElegantActivity target;

  /**
   * Held only so that unbind can remove the listener set on R.id.tv_reset.
   */
  private View view7f0a0a61;

  private View view7f0a0911;

  private View view7f0a0b76;

  @UiThread
  public NiuShangElegantActivity_ViewBinding(NiuShangElegantActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NiuShangElegantActivity_ViewBinding(final NiuShangElegantActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when an id is absent or the view has
    // another type, so binding stops at the first such view.
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
    target.mRvNiuShang = Utils.findRequiredViewAsType(source, R.id.rv_niushang, "field 'mRvNiuShang'", RecyclerView.class);
    target.mLyScreen = Utils.findRequiredViewAsType(source, R.id.ly_screen, "field 'mLyScreen'", LinearLayout.class);
    target.mRvScreen = Utils.findRequiredViewAsType(source, R.id.rv_niushang_screen, "field 'mRvScreen'", RecyclerView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    // One local is reused for each clickable view, so each lookup is copied into its own field
    // before the next overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    view7f0a0a61 = view;
    // The debouncing listener ignores further clicks until the first one has been handled, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // All three views share target.onClick, which must tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view7f0a0911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_mask, "method 'onClick'");
    view7f0a0b76 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NiuShangElegantActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultipleStatusView = null;
    target.mSmartRefreshLayout = null;
    target.mRvCategory = null;
    target.mRvNiuShang = null;
    target.mLyScreen = null;
    target.mRvScreen = null;
    target.mTitleBarView = null;

    // Clearing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners after unbinding.
    view7f0a0a61.setOnClickListener(null);
    view7f0a0a61 = null;
    view7f0a0911.setOnClickListener(null);
    view7f0a0911 = null;
    view7f0a0b76.setOnClickListener(null);
    view7f0a0b76 = null;
  }
}
