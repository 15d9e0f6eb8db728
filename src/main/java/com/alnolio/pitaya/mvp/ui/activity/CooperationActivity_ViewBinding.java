/*
 * Binds CooperationActivity's title bar field and sends clicks on its two rows to onViewClicked
 * through debouncing listeners; unbind works once, clearing the field and removing both listeners.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.TitleBarView;

public class CooperationActivity_ViewBinding implements Unbinder {
  private CooperationActivity target;

  /**
   * The two clickable rows are kept only so unbind can take their listeners off.
   */
  private View view7f0a0738;

  private View view7f0a0735;

  @UiThread
  public CooperationActivity_ViewBinding(CooperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationActivity_ViewBinding(final CooperationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view there is not a TitleBarView, naming the field
    // in the message.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.rl_content_coop, "method 'onViewClicked'");
    view7f0a0738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_try, "method 'onViewClicked'");
    view7f0a0735 = view;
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
    CooperationActivity target = this.target;
    // Guards against unbinding twice: the first call nulls target, and the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;

    // Detaching the listeners drops the anonymous objects that capture the activity.
    view7f0a0738.setOnClickListener(null);
    view7f0a0738 = null;
    view7f0a0735.setOnClickListener(null);
    view7f0a0735 = null;
  }
}
