/*
 * Binds a UnicornLivePlayFragment to its layout: the constructor finds each required view in the
 * source view by resource id, casts it to the field's type and stores it on the fragment, then
 * sets a debounced click listener on the back button that calls onBackClick. unbind undoes this by
 * clearing those fields and the listener, and throws if called a second time.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.UnicornLiveControlView;

public class UnicornLivePlayFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so null means the bindings are already cleared.
   */
  private UnicornLivePlayFragment target;

  /**
   * Kept so unbind can detach the click listener that the constructor set.
   */
  private View ivLiveBackView;

  @UiThread
  public UnicornLivePlayFragment_ViewBinding(UnicornLivePlayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has a different type, so a layout mismatch shows up at bind time.
    target.mSelectCourseView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mSelectCourseView'", RecyclerView.class);
    target.mSelectCourseLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_course_layout, "field 'mSelectCourseLayout'", ViewGroup.class);
    target.mSelectCourseDes = Utils.findRequiredViewAsType(source, R.id.tv_select_course_des, "field 'mSelectCourseDes'", TextView.class);
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.tx_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mLiveControlView = Utils.findRequiredViewAsType(source, R.id.live_control, "field 'mLiveControlView'", UnicornLiveControlView.class);
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'mCountDownView'", CountdownView.class);
    target.mBgCountDownLayout = Utils.findRequiredViewAsType(source, R.id.rl_live_count_down, "field 'mBgCountDownLayout'", ViewGroup.class);
    target.mCountDownLayout = Utils.findRequiredViewAsType(source, R.id.ll_count_down_layout, "field 'mCountDownLayout'", ViewGroup.class);
    target.mLiveFinishLayout = Utils.findRequiredViewAsType(source, R.id.ll_lvie_finish, "field 'mLiveFinishLayout'", ViewGroup.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_live_back, "method 'onBackClick'");
    ivLiveBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one is handled, so
    // a fast double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnicornLivePlayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the exception above.
    this.target = null;

    target.mSelectCourseView = null;
    target.mSelectCourseLayout = null;
    target.mSelectCourseDes = null;
    target.mTXCloudVideoView = null;
    target.mLiveControlView = null;
    target.mCountDownView = null;
    target.mBgCountDownLayout = null;
    target.mCountDownLayout = null;
    target.mLiveFinishLayout = null;
    target.mRootView = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // fragment.
    ivLiveBackView.setOnClickListener(null);
    ivLiveBackView = null;
  }
}
