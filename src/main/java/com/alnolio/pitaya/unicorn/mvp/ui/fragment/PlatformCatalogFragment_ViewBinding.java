/*
 * Connects a PlatformCatalogFragment to its inflated layout. The constructor looks up twenty views
 * by id, casts them, and stores them in the fragment's fields. It also attaches debounced click
 * listeners that send three buttons to the fragment's onClick. The three clickable views are also
 * kept in this object's own fields, because unbind needs them to detach the listeners after the
 * fragment's references are cleared. Construction happens on the UI thread once the layout exists,
 * and unbind must follow exactly once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.alnolio.pitaya.R;
import com.xiaozhiguang.views.TagTextView;

public class PlatformCatalogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PlatformCatalogFragment target;

  /**
   * Holds the rb_test_again view so unbind can clear its click listener. The next two View fields
   * do the same for rb_watch_test and rb_go_test.
   */
  private View view7f090959;

  private View view7f090222;

  private View view7f090221;

  @UiThread
  public PlatformCatalogFragment_ViewBinding(final PlatformCatalogFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException, with the field named in the
    // message, if the id is absent from source or the view is of another class. A layout change
    // that drops or retypes a view therefore fails here rather than later with a null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_catalog, "field 'mRecyclerView'", RecyclerView.class);
    target.mSrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mSrollView'", NestedScrollView.class);
    target.mLockLayout = Utils.findRequiredViewAsType(source, R.id.ll_lock_layout, "field 'mLockLayout'", ViewGroup.class);
    target.mUnLockLayout = Utils.findRequiredViewAsType(source, R.id.ll_unlock_layout, "field 'mUnLockLayout'", ViewGroup.class);
    target.mFinishLayout = Utils.findRequiredViewAsType(source, R.id.ll_finish_layout, "field 'mFinishLayout'", ViewGroup.class);
    target.mTestScore = Utils.findRequiredViewAsType(source, R.id.tv_test_score, "field 'mTestScore'", TextView.class);
    target.mTestStatus = Utils.findRequiredViewAsType(source, R.id.tv_test_status, "field 'mTestStatus'", TextView.class);
    target.mTestRank = Utils.findRequiredViewAsType(source, R.id.tv_test_rank, "field 'mTestRank'", TextView.class);
    target.mTestTitleLock = Utils.findRequiredViewAsType(source, R.id.tv_test_title_lock, "field 'mTestTitleLock'", TextView.class);
    target.mTestTitleUnlock = Utils.findRequiredViewAsType(source, R.id.tv_test_title_unlock, "field 'mTestTitleUnlock'", TextView.class);
    target.mTestTitleFinish = Utils.findRequiredViewAsType(source, R.id.tv_test_title_finish, "field 'mTestTitleFinish'", TextView.class);
    // rb_test_again is both a field and a click target. It is first found as a plain View to
    // attach the listener, then cast separately for the field.
    view = Utils.findRequiredView(source, R.id.rb_test_again, "field 'mTestAgain' and method 'onClick'");
    target.mTestAgain = Utils.castView(view, R.id.rb_test_again, "field 'mTestAgain'", QMUIRoundButton.class);
    view7f090959 = view;
    // DebouncingOnClickListener swallows a click that arrives while a previous click is still
    // being handled, so a quick double tap does not call onClick twice. The fragment tells the
    // three buttons apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mCourseTitle'", TagTextView.class);
    target.mCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'mCourseTime'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mCourseExpire = Utils.findRequiredViewAsType(source, R.id.tv_course_expire, "field 'mCourseExpire'", TextView.class);
    target.mPlayProgress = Utils.findRequiredViewAsType(source, R.id.tv_course_progress, "field 'mPlayProgress'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_course_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mTestRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_test, "field 'mTestRecyclerView'", RecyclerView.class);
    target.mLayoutTest = Utils.findRequiredViewAsType(source, R.id.ll_test_layout, "field 'mLayoutTest'", ViewGroup.class);
    // rb_watch_test and rb_go_test have no field in the fragment. They are kept here only so their
    // listeners can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.rb_watch_test, "method 'onClick'");
    view7f090222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_go_test, "method 'onClick'");
    view7f090221 = view;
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
    PlatformCatalogFragment target = this.target;
    // target is cleared before any field is touched, so a repeated unbind throws instead of
    // working on an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSrollView = null;
    target.mLockLayout = null;
    target.mUnLockLayout = null;
    target.mFinishLayout = null;
    target.mTestScore = null;
    target.mTestStatus = null;
    target.mTestRank = null;
    target.mTestTitleLock = null;
    target.mTestTitleUnlock = null;
    target.mTestTitleFinish = null;
    target.mTestAgain = null;
    target.mCourseTitle = null;
    target.mCourseTime = null;
    target.mDivider = null;
    target.mCourseExpire = null;
    target.mPlayProgress = null;
    target.mProgressBar = null;
    target.mTestRecyclerView = null;
    target.mLayoutTest = null;

    // Removing the listeners drops the anonymous classes, which capture the fragment, so the views
    // no longer keep it reachable.
    view7f090959.setOnClickListener(null);
    view7f090959 = null;
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
  }
}
