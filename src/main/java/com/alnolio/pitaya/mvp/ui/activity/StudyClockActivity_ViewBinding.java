/*
 * Connects StudyClockActivity's annotated fields and click handlers to views in its layout, and
 * undoes that in unbind. The constructor looks up each id under the source view and assigns the
 * typed view to its field. It also wraps the clock and back clicks in debouncing listeners that
 * call clock and onFinish. The two clickable views are kept in fields so that unbind can detach
 * their listeners after clearing every field.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;
import com.zhy.autolayout.AutoLinearLayout;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class StudyClockActivity_ViewBinding implements Unbinder {
  private StudyClockActivity target;

  /**
   * Holds the clock image view so unbind can remove its click listener.
   */
  private View view7f0902f3;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f0906a2;

  @UiThread
  public StudyClockActivity_ViewBinding(StudyClockActivity target) {
    // With no explicit root, lookups search the whole window from the decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyClockActivity_ViewBinding(final StudyClockActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the id is absent. This single view serves both the
    // mIvClock field and the clock handler.
    view = Utils.findRequiredView(source, R.id.iv_clock, "field 'mIvClock' and method 'clock'");
    target.mIvClock = Utils.castView(view, R.id.iv_clock, "field 'mIvClock'", ImageView.class);
    view7f0902f3 = view;
    // Debouncing ignores clicks that arrive right after one already accepted, so a quick double
    // tap reaches clock once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clock(p0);
      }
    });
    target.mBgClock = Utils.findRequiredViewAsType(source, R.id.bg_clock, "field 'mBgClock'", ImageView.class);
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    target.tvClockDays = Utils.findRequiredViewAsType(source, R.id.tv_clock_days, "field 'tvClockDays'", TextView.class);
    target.tvStudyDays = Utils.findRequiredViewAsType(source, R.id.tv_study_days, "field 'tvStudyDays'", TextView.class);
    target.tvClockHours = Utils.findRequiredViewAsType(source, R.id.tv_clock_hours, "field 'tvClockHours'", TextView.class);
    target.tvClockMinus = Utils.findRequiredViewAsType(source, R.id.tv_clock_minus, "field 'tvClockMinus'", TextView.class);
    target.mTvQuotation = Utils.findRequiredViewAsType(source, R.id.tv_quotation, "field 'mTvQuotation'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mRecyclerViewLike = Utils.findRequiredViewAsType(source, R.id.recycler_view_like, "field 'mRecyclerViewLike'", NoScrollRecycleView.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.al_time, "field 'mTimeLayout'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onFinish'");
    view7f0906a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyClockActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClock = null;
    target.mBgClock = null;
    target.mQMUITopBar = null;
    target.tvClockDays = null;
    target.tvStudyDays = null;
    target.tvClockHours = null;
    target.tvClockMinus = null;
    target.mTvQuotation = null;
    target.mScrollView = null;
    target.mRecyclerViewLike = null;
    target.mTimeLayout = null;

    // Listeners are detached so that the views no longer reach the activity through the handlers.
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
    view7f0906a2.setOnClickListener(null);
    view7f0906a2 = null;
  }
}
