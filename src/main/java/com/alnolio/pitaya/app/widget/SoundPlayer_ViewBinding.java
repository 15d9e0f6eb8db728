/*
 * Connects a SoundPlayer to the views of its layout: the constructor looks up eight views by id in
 * the source view and stores each in the matching SoundPlayer field. It also routes clicks on the
 * close icon and on the play frame to SoundPlayer.OnClick. unbind reverses this by clearing the
 * fields and both click listeners, and it may run only once per binding.
 */
package com.alnolio.pitaya.app.widget;

import android.view.View;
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
import com.zhy.autolayout.AutoLinearLayout;

public class SoundPlayer_ViewBinding implements Unbinder {
  private SoundPlayer target;

  private View closeIconView;

  private View playFlView;

  @UiThread
  public SoundPlayer_ViewBinding(SoundPlayer target) {
    this(target, target);
  }

  @UiThread
  public SoundPlayer_ViewBinding(final SoundPlayer target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and castView throws if the view
    // has another type, so a layout without these views fails at binding time rather than on later
    // use.
    view = Utils.findRequiredView(source, R.id.close_icon, "field 'mCloseIcon' and method 'OnClick'");
    target.mCloseIcon = Utils.castView(view, R.id.close_icon, "field 'mCloseIcon'", ImageView.class);
    closeIconView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread runs,
    // so a rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mHeaderFl = Utils.findRequiredViewAsType(source, R.id.header_fl, "field 'mHeaderFl'", FrameLayout.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'mCourseName'", TextView.class);
    target.mCourseProgress = Utils.findRequiredViewAsType(source, R.id.course_progress, "field 'mCourseProgress'", TextView.class);
    target.mCenterAl = Utils.findRequiredViewAsType(source, R.id.center_al, "field 'mCenterAl'", AutoLinearLayout.class);
    target.mPlayButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'mPlayButton'", ImageView.class);
    // The raw view is kept in playFlView so unbind can still detach its listener after the
    // target's field has been nulled.
    view = Utils.findRequiredView(source, R.id.play_fl, "field 'mPlayFl' and method 'OnClick'");
    target.mPlayFl = Utils.castView(view, R.id.play_fl, "field 'mPlayFl'", AutoFrameLayout.class);
    playFlView = view;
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
    SoundPlayer target = this.target;
    // target is cleared before anything else, so a second unbind fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIcon = null;
    target.mIvAvatar = null;
    target.mHeaderFl = null;
    target.mCourseName = null;
    target.mCourseProgress = null;
    target.mCenterAl = null;
    target.mPlayButton = null;
    target.mPlayFl = null;

    closeIconView.setOnClickListener(null);
    closeIconView = null;
    playFlView.setOnClickListener(null);
    playFlView = null;
  }
}
