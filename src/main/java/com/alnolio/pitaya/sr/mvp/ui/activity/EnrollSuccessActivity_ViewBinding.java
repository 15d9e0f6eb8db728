/*
 * Binds the five views of an EnrollSuccessActivity to its fields, and clears them again. The
 * one-argument constructor searches from the window's decor view, so the layout must be set first.
 * Each lookup is required and fails with the quoted field name if the id is missing or has another
 * type. unbind may run once; a second call throws.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class EnrollSuccessActivity_ViewBinding implements Unbinder {
  private EnrollSuccessActivity target;

  @UiThread
  public EnrollSuccessActivity_ViewBinding(EnrollSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnrollSuccessActivity_ViewBinding(EnrollSuccessActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    // Typed as a plain ViewGroup, so the layout may use any container for this block as long as
    // the id matches.
    target.mLlHighLayout = Utils.findRequiredViewAsType(source, R.id.ll_high_layout, "field 'mLlHighLayout'", ViewGroup.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind is caught by the null check
    // above.
    this.target = null;

    target.mTopBar = null;
    target.mLlHighLayout = null;
    target.mTvTime = null;
    target.mTvLocation = null;
    target.mTvCourseName = null;
  }
}
