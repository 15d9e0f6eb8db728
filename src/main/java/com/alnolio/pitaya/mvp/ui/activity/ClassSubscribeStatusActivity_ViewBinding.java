/*
 * Looks up ClassSubscribeStatusActivity's fourteen view fields under a root view, attaches the
 * back-button click, and undoes both in unbind. Each field gets a required lookup that throws if
 * the id is missing or the view has another type, so the layout must contain every id listed. The
 * one-argument constructor uses the window's decor view as root, so it only works after the
 * content view is set. unbind clears the target reference before the fields, so calling it a
 * second time throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class ClassSubscribeStatusActivity_ViewBinding implements Unbinder {
  private ClassSubscribeStatusActivity target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view7f0a01e8;

  @UiThread
  public ClassSubscribeStatusActivity_ViewBinding(ClassSubscribeStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassSubscribeStatusActivity_ViewBinding(final ClassSubscribeStatusActivity target,
      View source) {
    this.target = target;

    View view;
    target.ly_top_bar = Utils.findRequiredViewAsType(source, R.id.ly_top_bar, "field 'ly_top_bar'", RelativeLayout.class);
    target.ly_status_bar = Utils.findRequiredViewAsType(source, R.id.ly_status_bar, "field 'ly_status_bar'", RelativeLayout.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_tips_explain = Utils.findRequiredViewAsType(source, R.id.tv_tips_explain, "field 'tv_tips_explain'", TextView.class);
    target.tv_propaganda = Utils.findRequiredViewAsType(source, R.id.tv_propaganda, "field 'tv_propaganda'", TextView.class);
    target.tv_student_name = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tv_student_name'", TextView.class);
    target.tv_student_phone = Utils.findRequiredViewAsType(source, R.id.tv_student_phone, "field 'tv_student_phone'", TextView.class);
    target.tv_course_type = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tv_course_type'", TextView.class);
    target.tv_class_name = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tv_class_name'", TextView.class);
    target.tv_begin_time = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tv_begin_time'", TextView.class);
    target.tv_class_address = Utils.findRequiredViewAsType(source, R.id.tv_class_address, "field 'tv_class_address'", TextView.class);
    target.tv_subscribe_time = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_time, "field 'tv_subscribe_time'", TextView.class);
    target.tv_sign_in_time = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_time, "field 'tv_sign_in_time'", TextView.class);
    // The back click is routed to the activity's onClick, which checks the view id itself, so the
    // view passed through has to be finish_back.
    view = Utils.findRequiredView(source, R.id.finish_back, "method 'onClick'");
    view7f0a01e8 = view;
    // Repeat taps that arrive before the current click has finished are dropped, so a quick double
    // tap calls onClick once.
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
    ClassSubscribeStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_top_bar = null;
    target.ly_status_bar = null;
    target.iv_status = null;
    target.tv_status = null;
    target.tv_tips_explain = null;
    target.tv_propaganda = null;
    target.tv_student_name = null;
    target.tv_student_phone = null;
    target.tv_course_type = null;
    target.tv_class_name = null;
    target.tv_begin_time = null;
    target.tv_class_address = null;
    target.tv_subscribe_time = null;
    target.tv_sign_in_time = null;

    // Removing the listener drops its reference to the activity.
    view7f0a01e8.setOnClickListener(null);
    view7f0a01e8 = null;
  }
}
