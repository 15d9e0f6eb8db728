/*
 * Connects AccountBalancePayBaseActivity's three view fields and its two click handlers to views
 * found in the activity's layout, and undoes this in unbind. Lookups go through the required-view
 * helpers, which throw if no view has the id or the view has the wrong type. Both click targets
 * route through a debouncing listener to the activity's single onClick, which tells them apart by
 * id.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.data.widget.NumberRunningTextView;
import com.alnolio.pitaya.R;

public class AccountBalancePayBaseActivity_ViewBinding implements Unbinder {
  private AccountBalancePayBaseActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131296580;

  private View view2131297782;

  @UiThread
  public AccountBalancePayBaseActivity_ViewBinding(AccountBalancePayBaseActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBalancePayBaseActivity_ViewBinding(final AccountBalancePayBaseActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_account_balance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tv_account_balance'", NumberRunningTextView.class);
    target.ly_root_view = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'ly_root_view'", ViewGroup.class);
    target.recycler_view_balance = Utils.findRequiredViewAsType(source, R.id.recycler_view_balance, "field 'recycler_view_balance'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    view2131297782 = view;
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
    AccountBalancePayBaseActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_account_balance = null;
    target.ly_root_view = null;
    target.recycler_view_balance = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131297782.setOnClickListener(null);
    view2131297782 = null;
  }
}
