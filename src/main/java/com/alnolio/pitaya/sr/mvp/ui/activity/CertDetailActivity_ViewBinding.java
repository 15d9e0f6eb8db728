/*
 * Connects a CertDetailActivity to its laid-out views through ButterKnife's Unbinder contract. The
 * constructor looks up each required view by id and stores it in the activity's fields. It
 * attaches debounced click listeners that route three share-area views to the activity's wxShare.
 * unbind reverses all of this once: it nulls the activity's view fields and detaches the listeners
 * it set. The listeners capture the activity, so calling unbind keeps the views from holding on to
 * it after teardown.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.helper.widget.Flow;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class CertDetailActivity_ViewBinding implements Unbinder {
  private CertDetailActivity target;

  /**
   * The clicked views are kept only so unbind can remove their listeners; the view2131297126,
   * view2131296769 and view2131297023 fields have no other use.
   */
  private View view2131297126;

  private View view2131296769;

  private View view2131297023;

  @UiThread
  public CertDetailActivity_ViewBinding(CertDetailActivity target) {
    // With no explicit root, lookups search the whole window from the decor view, so the layout
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertDetailActivity_ViewBinding(final CertDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent or of another type, and the
    // quoted description names the field in that error.
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", MyTopBarView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_course_jieshu, "field 'mTvTitleName'", TextView.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.cl_share, "field 'mShareLayout'", ViewGroup.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTvCourseType = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'mTvCourseType'", TextView.class);
    target.mTvCourseSystem = Utils.findRequiredViewAsType(source, R.id.tv_course_system, "field 'mTvCourseSystem'", TextView.class);
    target.mTvCourseGrade = Utils.findRequiredViewAsType(source, R.id.tv_course_grade, "field 'mTvCourseGrade'", TextView.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'mIvQrCode'", ImageView.class);
    target.mFLow2Layout = Utils.findRequiredViewAsType(source, R.id.flow2, "field 'mFLow2Layout'", Flow.class);
    // All three views call the same wxShare, so that method must tell the actions apart by the
    // View it receives.
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'wxShare'");
    view2131297126 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not start two
    // shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_circle, "method 'wxShare'");
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxShare(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save_gallery, "method 'wxShare'");
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxShare(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQMUITopBar = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvTitleName = null;
    target.mShareLayout = null;
    target.mTvCourseName = null;
    target.mTvCourseType = null;
    target.mTvCourseSystem = null;
    target.mTvCourseGrade = null;
    target.mIvBg = null;
    target.mIvQrCode = null;
    target.mFLow2Layout = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    view2131297126.setOnClickListener(null);
    view2131297126 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
  }
}
