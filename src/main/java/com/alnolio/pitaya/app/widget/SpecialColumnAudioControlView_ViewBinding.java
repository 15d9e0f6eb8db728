/*
 * Connects a SpecialColumnAudioControlView to its inflated layout: the constructor finds eight
 * views by id and stores them in the view's fields. It routes clicks on the header frame, the
 * centre layout and the play frame to the view's OnClick, which tells them apart by id. The close
 * icon is bound as a field only and gets no click handler here. unbind clears the fields and the
 * three listeners, and it may run once.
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

public class SpecialColumnAudioControlView_ViewBinding implements Unbinder {
  private SpecialColumnAudioControlView target;

  private View headerFlView;

  private View centerAlView;

  private View playFlView;

  @UiThread
  public SpecialColumnAudioControlView_ViewBinding(SpecialColumnAudioControlView target) {
    this(target, target);
  }

  @UiThread
  public SpecialColumnAudioControlView_ViewBinding(final SpecialColumnAudioControlView target,
      View source) {
    this.target = target;

    View view;
    target.mCloseIcon = Utils.findRequiredViewAsType(source, R.id.close_icon, "field 'mCloseIcon'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    // findRequiredView and castView throw if the id is missing or the view has another type, so
    // layout mismatches surface as soon as the view is bound.
    view = Utils.findRequiredView(source, R.id.header_fl, "field 'mHeaderFl' and method 'OnClick'");
    target.mHeaderFl = Utils.castView(view, R.id.header_fl, "field 'mHeaderFl'", FrameLayout.class);
    headerFlView = view;
    // Debounced: further clicks are ignored until a reset posted to the main thread runs, so a
    // rapid double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'mCourseName'", TextView.class);
    target.mCourseProgress = Utils.findRequiredViewAsType(source, R.id.course_progress, "field 'mCourseProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.center_al, "field 'mCenterAl' and method 'OnClick'");
    target.mCenterAl = Utils.castView(view, R.id.center_al, "field 'mCenterAl'", AutoLinearLayout.class);
    // headerFlView, centerAlView and playFlView keep the raw views so unbind can remove their
    // listeners after the target fields are nulled.
    centerAlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialColumnAudioControlView target = this.target;
    // target is cleared before anything else, so a repeated unbind fails fast here.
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

    headerFlView.setOnClickListener(null);
    headerFlView = null;
    centerAlView.setOnClickListener(null);
    centerAlView = null;
    playFlView.setOnClickListener(null);
    playFlView = null;
  }
}
