/*
 * Connects GraduationHolder's five TextView fields to the views with matching ids and clears them
 * on unbind. The constructor must run before setData touches those fields, and unbind works once,
 * because a second call finds target already null and throws IllegalStateException.
 */
package com.alnolio.pitaya.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class GraduationHolder_ViewBinding implements Unbinder {
  private GraduationHolder target;

  @UiThread
  public GraduationHolder_ViewBinding(GraduationHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'mTvCourseTitle'", TextView.class);
    target.mTvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'mTvButton'", TextView.class);
    target.mTvRetrainCount = Utils.findRequiredViewAsType(source, R.id.tv_retrain_count, "field 'mTvRetrainCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraduationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCourseTitle = null;
    target.mTvTeacherName = null;
    target.mTvDate = null;
    target.mTvButton = null;
    target.mTvRetrainCount = null;
  }
}
