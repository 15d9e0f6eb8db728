/*
 * Attaches click handling for SRRecommendHolder. The constructor finds four views by id and gives
 * each a debouncing listener that calls the holder's OnItemClick with the clicked view; unbind
 * removes those listeners again. No view is stored in the holder itself, so this binding's private
 * fields are the only references to the views.
 */
package com.alnolio.pitaya.sr.mvp.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class SRRecommendHolder_ViewBinding implements Unbinder {
  private SRRecommendHolder target;

  private View llCourseLayout;

  private View llActivity;

  private View tvCancel;

  private View llScrm;

  @UiThread
  public SRRecommendHolder_ViewBinding(final SRRecommendHolder target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if ll_course_layout is missing from source, and each lookup
    // below behaves the same way, so a layout lacking any of the four views fails while binding.
    view = Utils.findRequiredView(source, R.id.ll_course_layout, "method 'OnItemClick'");
    llCourseLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity, "method 'OnItemClick'");
    llActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'OnItemClick'");
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scrm, "method 'OnItemClick'");
    llScrm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SRRecommendHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    llCourseLayout.setOnClickListener(null);
    llCourseLayout = null;
    llActivity.setOnClickListener(null);
    llActivity = null;
    tvCancel.setOnClickListener(null);
    tvCancel = null;
    llScrm.setOnClickListener(null);
    llScrm = null;
  }
}
