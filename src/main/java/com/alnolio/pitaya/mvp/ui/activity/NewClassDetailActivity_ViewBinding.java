/*
 * Binds NewClassDetailActivity's views to its fields and routes clicks on eight of them to
 * target.OnViewClick. The constructor finds each view under a root view, casts it to the field's
 * declared type, and attaches a debouncing click listener where a handler is bound. Each clickable
 * view is also stored in its own field so unbind can later remove its listener. unbind clears
 * every field and listener it set, and a second call throws because the target is already gone.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.MyScrollView;
import com.alnolio.pitaya.app.widget.tablayout.CustomTablayout;

public class NewClassDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it as the "still bound" flag.
   */
  private NewClassDetailActivity target;

  /**
   * Each of these eight fields keeps one clickable view so unbind can remove its listener; four of
   * them are also activity fields, four are only kept here.
   */
  private View view2131362009;

  private View view2131361979;

  private View view2131362008;

  private View view2131363490;

  private View view2131362021;

  private View view2131362253;

  private View view2131362026;

  private View view2131362035;

  /**
   * Uses the window's decor view as the search root, so every view the activity has placed in its
   * window can be found; the layout must already be set or the lookups fail.
   */
  @UiThread
  public NewClassDetailActivity_ViewBinding(NewClassDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws when the id is absent from source or the view has the wrong
   * type, so a layout change that drops or retypes one of these ids makes binding fail at once
   * instead of leaving a null field.
   */
  @UiThread
  public NewClassDetailActivity_ViewBinding(final NewClassDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mLyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'mLyRootView'", ViewGroup.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", MyScrollView.class);
    // Views that are both a field and a click target are found untyped first, then cast, so the
    // same View can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_fold_switch, "field 'mIvFoldSwitch' and method 'OnViewClick'");
    target.mIvFoldSwitch = Utils.castView(view, R.id.iv_fold_switch, "field 'mIvFoldSwitch'", ImageView.class);
    view2131362009 = view;
    // DebouncingOnClickListener ignores repeat clicks that come in before its re-enable runs, so a
    // fast double tap reaches OnViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All bound clicks share one handler, which must tell the views apart by the View passed
        // in, for example by its id.
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_grade, "field 'mLayoutGrade' and method 'OnViewClick'");
    target.mLayoutGrade = Utils.castView(view, R.id.layout_grade, "field 'mLayoutGrade'", ViewGroup.class);
    view2131361979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.mTvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'mTvGrade'", TextView.class);
    target.mRcStudyRemind = Utils.findRequiredViewAsType(source, R.id.rc_study_remind, "field 'mRcStudyRemind'", RecyclerView.class);
    target.mTvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'mTvRankNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cert, "field 'mIvCert' and method 'OnViewClick'");
    target.mIvCert = Utils.castView(view, R.id.iv_cert, "field 'mIvCert'", ImageView.class);
    view2131362008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.mTenantName = Utils.findRequiredViewAsType(source, R.id.tv_tenant_name, "field 'mTenantName'", TextView.class);
    target.mTvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'mTvLeftTime'", TextView.class);
    target.mLyStudyAchievement = Utils.findRequiredViewAsType(source, R.id.ly_study_achievement, "field 'mLyStudyAchievement'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'OnViewClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view2131363490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.mTvTotalProgress = Utils.findRequiredViewAsType(source, R.id.tv_total_progress, "field 'mTvTotalProgress'", TextView.class);
    target.mTvTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_total_duration, "field 'mTvTotalDuration'", TextView.class);
    target.mTvTotalDurationUnit = Utils.findRequiredViewAsType(source, R.id.tv_total_duration_unit, "field 'mTvTotalDurationUnit'", TextView.class);
    target.mRcCourse = Utils.findRequiredViewAsType(source, R.id.rc_course, "field 'mRcCourse'", RecyclerView.class);
    target.mRcLive = Utils.findRequiredViewAsType(source, R.id.rc_live, "field 'mRcLive'", RecyclerView.class);
    target.mHeadRoot1 = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mHeadRoot1'", ViewGroup.class);
    target.mHeadRoot2 = Utils.findRequiredViewAsType(source, R.id.ll_head_2, "field 'mHeadRoot2'", ViewGroup.class);
    target.mHeadRoot3 = Utils.findRequiredViewAsType(source, R.id.ll_head_3, "field 'mHeadRoot3'", ViewGroup.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CustomTablayout.class);
    // The divider is used as a plain View, so no cast or type check is done.
    target.mDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
    target.mLyCourseModular = Utils.findRequiredViewAsType(source, R.id.ly_course_modular, "field 'mLyCourseModular'", LinearLayout.class);
    target.mLyLiveModular = Utils.findRequiredViewAsType(source, R.id.ly_live_modular, "field 'mLyLiveModular'", LinearLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    // The last four views are click targets only, with no activity field, so unbind only clears
    // their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnViewClick'");
    view2131362021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rank_item, "method 'OnViewClick'");
    view2131362253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_introduce, "method 'OnViewClick'");
    view2131362026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fast_register, "method 'OnViewClick'");
    view2131362035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewClassDetailActivity target = this.target;
    // Makes a second unbind fail loudly instead of calling setOnClickListener on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as released even if a later step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree after unbinding.
    target.mLyRootView = null;
    target.mScrollView = null;
    target.mIvFoldSwitch = null;
    target.mLayoutGrade = null;
    target.mTvGrade = null;
    target.mRcStudyRemind = null;
    target.mTvRankNum = null;
    target.mIvCert = null;
    target.mTenantName = null;
    target.mTvLeftTime = null;
    target.mLyStudyAchievement = null;
    target.mTvAddress = null;
    target.mTvTotalProgress = null;
    target.mTvTotalDuration = null;
    target.mTvTotalDurationUnit = null;
    target.mRcCourse = null;
    target.mRcLive = null;
    target.mHeadRoot1 = null;
    target.mHeadRoot2 = null;
    target.mHeadRoot3 = null;
    target.mTabLayout = null;
    target.mDivider = null;
    target.mLyCourseModular = null;
    target.mLyLiveModular = null;
    target.mMultipleStatusView = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity as target.
    view2131362009.setOnClickListener(null);
    view2131362009 = null;
    view2131361979.setOnClickListener(null);
    view2131361979 = null;
    view2131362008.setOnClickListener(null);
    view2131362008 = null;
    view2131363490.setOnClickListener(null);
    view2131363490 = null;
    view2131362021.setOnClickListener(null);
    view2131362021 = null;
    view2131362253.setOnClickListener(null);
    view2131362253 = null;
    view2131362026.setOnClickListener(null);
    view2131362026 = null;
    view2131362035.setOnClickListener(null);
    view2131362035 = null;
  }
}
