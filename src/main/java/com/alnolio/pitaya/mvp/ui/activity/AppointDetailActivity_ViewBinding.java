/*
 * Binds the views of the appointment detail layout into fields of AppointDetailActivity and
 * forwards taps on three views (banner, add-alarm and back) to its methods through debouncing
 * click listeners. The constructor must run before unbind, and unbind may run only once; it clears
 * every bound field and detaches the three listeners.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class AppointDetailActivity_ViewBinding implements Unbinder {
  private AppointDetailActivity target;

  /**
   * Holds the banner view so unbind can remove the listener attached to it; the two fields below
   * do the same for the add-alarm and back views.
   */
  private View view7f0a02be;

  private View view7f0a005e;

  private View view7f0a02bb;

  @UiThread
  public AppointDetailActivity_ViewBinding(AppointDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointDetailActivity_ViewBinding(final AppointDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error, so a layout change that drops any of these ids fails
    // here at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mLyTopBar = Utils.findRequiredViewAsType(source, R.id.ly_top_bar, "field 'mLyTopBar'", RelativeLayout.class);
    target.mLyStatusBar = Utils.findRequiredViewAsType(source, R.id.ly_status_bar, "field 'mLyStatusBar'", RelativeLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvCancelTips = Utils.findRequiredViewAsType(source, R.id.tv_cancel_tips, "field 'mTvCancelTips'", TextView.class);
    target.mLyClassReminder = Utils.findRequiredViewAsType(source, R.id.ly_class_reminder, "field 'mLyClassReminder'", LinearLayout.class);
    target.mSuccessLayout = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'mSuccessLayout'", ViewGroup.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'mTvClassTime'", TextView.class);
    target.mTvClassAddress = Utils.findRequiredViewAsType(source, R.id.tv_class_address, "field 'mTvClassAddress'", TextView.class);
    target.mTvStudyPosition = Utils.findRequiredViewAsType(source, R.id.tv_study_position, "field 'mTvStudyPosition'", TextView.class);
    target.mTvSignWord = Utils.findRequiredViewAsType(source, R.id.tv_sign_word, "field 'mTvSignWord'", TextView.class);
    target.mTvClassBookTime = Utils.findRequiredViewAsType(source, R.id.tv_class_book_time, "field 'mTvClassBookTime'", TextView.class);
    target.mTvSuccessClassTime = Utils.findRequiredViewAsType(source, R.id.tv_success_class_time, "field 'mTvSuccessClassTime'", TextView.class);
    target.mTvSignInTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_time, "field 'mTvSignInTime'", TextView.class);
    // The banner is looked up in two steps because the same view both fills mIvBanner and receives
    // a click handler; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_banner, "field 'mIvBanner' and method 'clickBanner'");
    target.mIvBanner = Utils.castView(view, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    // Kept so unbind can detach this listener later.
    view7f0a02be = view;
    // The debouncing listener filters rapid repeated taps and passes a single tap on to doClick,
    // which calls the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBanner(p0);
      }
    });
    // add_alarm only carries a click handler and no field, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.add_alarm, "method 'addAlarm'");
    view7f0a005e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAlarm(p0);
      }
    });
    // The back view is wired to the activity's general onClick, so that method receives this view
    // as its argument.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a02bb = view;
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
    // The target is copied to a local before being cleared so the fields can still be nulled
    // below; a second unbind finds the field null and throws.
    AppointDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mIvStatus = null;
    target.mLyTopBar = null;
    target.mLyStatusBar = null;
    target.mTvStatus = null;
    target.mTvCancelTips = null;
    target.mLyClassReminder = null;
    target.mSuccessLayout = null;
    target.mTvCourseName = null;
    target.mTvClassTime = null;
    target.mTvClassAddress = null;
    target.mTvStudyPosition = null;
    target.mTvSignWord = null;
    target.mTvClassBookTime = null;
    target.mTvSuccessClassTime = null;
    target.mTvSignInTime = null;
    target.mIvBanner = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer keep it reachable.
    view7f0a02be.setOnClickListener(null);
    view7f0a02be = null;
    view7f0a005e.setOnClickListener(null);
    view7f0a005e = null;
    view7f0a02bb.setOnClickListener(null);
    view7f0a02bb = null;
  }
}
