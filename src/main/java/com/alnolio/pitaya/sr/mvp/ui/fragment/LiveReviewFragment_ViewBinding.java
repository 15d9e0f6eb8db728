/*
 * Binds LiveReviewFragment's three view fields and three tab TextViews, and routes clicks on the
 * tabs to the fragment's onClick. Each tab view is also kept in its own field so unbind can detach
 * its listener, since every listener captures the fragment. The listeners are debouncing wrappers,
 * so rapid repeat taps are dropped before they reach onClick. unbind works once, and a second call
 * throws IllegalStateException.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

public class LiveReviewFragment_ViewBinding implements Unbinder {
  private LiveReviewFragment target;

  private View mAllCourseView;

  private View mOpenCourseView;

  private View mSpecialCourseView;

  @UiThread
  public LiveReviewFragment_ViewBinding(final LiveReviewFragment target, View source) {
    this.target = target;

    target.mLyRootView = Utils.findRequiredViewAsType(source, R.id.ly_review_root_view, "field 'mLyRootView'", ViewGroup.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.recycler_live_review = Utils.findRequiredViewAsType(source, R.id.recycler_live_review, "field 'recycler_live_review'", RecyclerView.class);
    View view;
    // findRequiredView returns an untyped View, so the same instance can be cast for the field and
    // also kept for removing the listener later. If the id is missing, the error message names
    // both the field and onClick.
    view = Utils.findRequiredView(source, R.id.tv_all_course, "field 'tv_all_course' and method 'onClick'");
    target.tv_all_course = Utils.castView(view, R.id.tv_all_course, "field 'tv_all_course'", TextView.class);
    mAllCourseView = view;
    // All three listeners pass the clicked view on, so onClick tells the tabs apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_course, "field 'tv_open_course' and method 'onClick'");
    target.tv_open_course = Utils.castView(view, R.id.tv_open_course, "field 'tv_open_course'", TextView.class);
    mOpenCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_special_course, "field 'tv_special_course' and method 'onClick'");
    target.tv_special_course = Utils.castView(view, R.id.tv_special_course, "field 'tv_special_course'", TextView.class);
    mSpecialCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLyRootView = null;
    target.mMultipleStatusView = null;
    target.recycler_live_review = null;
    target.tv_all_course = null;
    target.tv_open_course = null;
    target.tv_special_course = null;

    // Removing the listeners drops the references from these views back to the fragment. The
    // stored views are still set here, because only the fragment's fields were cleared above.
    mAllCourseView.setOnClickListener(null);
    mAllCourseView = null;
    mOpenCourseView.setOnClickListener(null);
    mOpenCourseView = null;
    mSpecialCourseView.setOnClickListener(null);
    mSpecialCourseView = null;
  }
}
