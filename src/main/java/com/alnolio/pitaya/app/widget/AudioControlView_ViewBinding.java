/*
 * Fills AudioControlView's @BindView fields from its inflated layout, routes clicks on four views
 * to its OnClick method, and undoes both in unbind. Each lookup uses a required-view helper that
 * throws if an id is missing from the layout. The clickable views are kept in fields so unbind can
 * remove their listeners. unbind works once; a second call throws because target has already been
 * cleared.
 */
package com.alnolio.pitaya.app.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoFrameLayout;

public class AudioControlView_ViewBinding implements Unbinder {
  private AudioControlView target;

  /**
   * Held only so unbind can remove the click listeners. center_al has no field in the target, so
   * centerAlView is its only reference here.
   */
  private View headerFlView;
  private View playFlView;
  private View spreadFlView;
  private View centerAlView;

  @UiThread
  public AudioControlView_ViewBinding(AudioControlView target) {
    // Uses the view itself as the search root, since the layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public AudioControlView_ViewBinding(final AudioControlView target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
    target.mCloseIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'mCloseIcon'", ImageView.class);
    target.mCloseFl = Utils.findRequiredViewAsType(source, R.id.close_fl, "field 'mCloseFl'", FrameLayout.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    // Looked up as a plain View first, so the same reference serves both the field cast and the
    // listener registration.
    view = Utils.findRequiredView(source, R.id.header_fl, "field 'mHeaderFl' and method 'OnClick'");
    target.mHeaderFl = Utils.castView(view, R.id.header_fl, "field 'mHeaderFl'", FrameLayout.class);
    headerFlView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so one
    // tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'mCourseName'", TextView.class);
    target.mCourseProgress = Utils.findRequiredViewAsType(source, R.id.course_progress, "field 'mCourseProgress'", TextView.class);
    target.mPlayButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'mPlayButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.play_fl, "field 'mPlayFl' and method 'OnClick'");
    target.mPlayFl = Utils.castView(view, R.id.play_fl, "field 'mPlayFl'", AutoFrameLayout.class);
    playFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spread_fl, "field 'mSpreadFl' and method 'OnClick'");
    target.mSpreadFl = Utils.castView(view, R.id.spread_fl, "field 'mSpreadFl'", AutoFrameLayout.class);
    spreadFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // center_al only gets a click listener, matching the @OnClick list in AudioControlView; no
    // field is assigned for it.
    view = Utils.findRequiredView(source, R.id.center_al, "method 'OnClick'");
    centerAlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioControlView target = this.target;
    // Guards against unbinding twice, since a non-null target is the only state that marks a live
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mCloseIcon = null;
    target.mCloseFl = null;
    target.mIvAvatar = null;
    target.mHeaderFl = null;
    target.mCourseName = null;
    target.mCourseProgress = null;
    target.mPlayButton = null;
    target.mPlayFl = null;
    target.mSpreadFl = null;

    // Clearing each listener removes the views' references to this binding and, through it, to the
    // target.
    headerFlView.setOnClickListener(null);
    headerFlView = null;
    playFlView.setOnClickListener(null);
    playFlView = null;
    spreadFlView.setOnClickListener(null);
    spreadFlView = null;
    centerAlView.setOnClickListener(null);
    centerAlView = null;
  }
}
