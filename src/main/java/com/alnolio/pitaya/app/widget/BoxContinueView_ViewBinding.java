/*
 * Connects BoxContinueView's @BindView fields to views in a source view by id, checking each one's
 * type, and clears them again on unbind. ButterKnife.bind finds this class by its name. The stored
 * target is the only state, and setting it to null makes a second unbind fail.
 */
package com.alnolio.pitaya.app.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.alnolio.pitaya.R;

public class BoxContinueView_ViewBinding implements Unbinder {
  private BoxContinueView target;

  @UiThread
  public BoxContinueView_ViewBinding(BoxContinueView target) {
    // With one argument, the target view is also the view searched.
    this(target, target);
  }

  @UiThread
  public BoxContinueView_ViewBinding(BoxContinueView target, View source) {
    this.target = target;

    // Throws if the id is missing, and the message names the field; the AsType variants below also
    // cast to the given class.
    target.mContinueBox = Utils.findRequiredView(source, R.id.continue_box, "field 'mContinueBox'");
    target.mContinueBoxClose = Utils.findRequiredViewAsType(source, R.id.continue_box_close, "field 'mContinueBoxClose'", ViewGroup.class);
    target.mIvCCourseCover = Utils.findRequiredViewAsType(source, R.id.iv_c_course_cover, "field 'mIvCCourseCover'", QMUIRadiusImageView.class);
    target.mCTitle = Utils.findRequiredViewAsType(source, R.id.tv_c_title, "field 'mCTitle'", TextView.class);
    target.mCTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_c_teacher_name, "field 'mCTeacherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxContinueView target = this.target;
    // Target is null after the first unbind, so calling unbind twice throws instead of clearing
    // the fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer holds the view.
    this.target = null;

    target.mContinueBox = null;
    target.mContinueBoxClose = null;
    target.mIvCCourseCover = null;
    target.mCTitle = null;
    target.mCTeacherName = null;
  }
}
