/*
 * Connects ExchangeCodeActivity's annotated view fields to views under a root view and wires the
 * submit view's click to onExchangeClick. Each lookup is required, so a missing view or one of the
 * wrong type throws while binding. unbind clears the fields and the click listener and may run
 * only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.TitleBarView;

public class ExchangeCodeActivity_ViewBinding implements Unbinder {
  private ExchangeCodeActivity target;

  private View view2131364222;

  /**
   * Without an explicit root, searches the whole window through its decor view.
   */
  @UiThread
  public ExchangeCodeActivity_ViewBinding(ExchangeCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeCodeActivity_ViewBinding(final ExchangeCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.et_input_exchange_code = Utils.findRequiredViewAsType(source, R.id.et_input_exchange_code, "field 'et_input_exchange_code'", EditText.class);
    target.tv_exchange_tps = Utils.findRequiredViewAsType(source, R.id.tv_exchange_tps, "field 'tv_exchange_tps'", TextView.class);
    // tv_exchange is both a bound field and the click source: it is found once, cast to TextView,
    // and kept in view2131364222 so unbind can detach it. The click ignores the view argument.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tv_exchange' and method 'onExchangeClick'");
    target.tv_exchange = Utils.castView(view, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
    view2131364222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExchangeClick();
      }
    });
    target.tv_input_des = Utils.findRequiredViewAsType(source, R.id.tv_input_des, "field 'tv_input_des'", TextView.class);
    target.ly_root_view = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'ly_root_view'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeCodeActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.et_input_exchange_code = null;
    target.tv_exchange_tps = null;
    target.tv_exchange = null;
    target.tv_input_des = null;
    target.ly_root_view = null;

    // Removing the listener drops the view's reference to the activity.
    view2131364222.setOnClickListener(null);
    view2131364222 = null;
  }
}
