/*
 * Binds ReserveDetailsActivity's views by id from a source view, which is the window's decor view
 * by default, into the activity's fields. It also wires the address and confirm-pay views to the
 * activity's onClick through debouncing listeners. Each lookup is required and fails if the id is
 * absent or the view has another type. unbind reverses all of this: it nulls every bound field and
 * detaches both listeners.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class ReserveDetailsActivity_ViewBinding implements Unbinder {
  private ReserveDetailsActivity target;

  /**
   * Kept so unbind can remove the address view's click listener.
   */
  private View view7f0a08f2;

  /**
   * Kept so unbind can remove the confirm-pay view's click listener.
   */
  private View view7f0a0912;

  @UiThread
  public ReserveDetailsActivity_ViewBinding(ReserveDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveDetailsActivity_ViewBinding(final ReserveDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.tv_student_name = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tv_student_name'", TextView.class);
    target.tv_student_phone = Utils.findRequiredViewAsType(source, R.id.tv_student_phone, "field 'tv_student_phone'", TextView.class);
    target.tv_course_type = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tv_course_type'", TextView.class);
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
    target.tv_begin_time = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tv_begin_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_class_address, "field 'tv_class_address' and method 'onClick'");
    target.tv_class_address = Utils.castView(view, R.id.tv_class_address, "field 'tv_class_address'", TextView.class);
    view7f0a08f2 = view;
    // The debouncing listener suppresses back-to-back clicks before forwarding the view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'tv_confirm_pay' and method 'onClick'");
    target.tv_confirm_pay = Utils.castView(view, R.id.tv_confirm_pay, "field 'tv_confirm_pay'", TextView.class);
    view7f0a0912 = view;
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
    ReserveDetailsActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tv_student_name = null;
    target.tv_student_phone = null;
    target.tv_course_type = null;
    target.tv_class_name = null;
    target.tv_begin_time = null;
    target.tv_class_address = null;
    target.tv_confirm_pay = null;

    view7f0a08f2.setOnClickListener(null);
    view7f0a08f2 = null;
    view7f0a0912.setOnClickListener(null);
    view7f0a0912 = null;
  }
}
