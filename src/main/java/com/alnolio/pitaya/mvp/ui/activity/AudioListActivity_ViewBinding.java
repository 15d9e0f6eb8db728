/*
 * Binds the audio-list activity's layout: course title, track list, seek text, progress view and
 * five player controls, each an ImageView paired with a clickable frame around it. The constructor
 * resolves every required view from the source view and hooks click listeners on the five frames,
 * the download icon and the close button. unbind nulls every field and detaches those listeners.
 * Each lookup throws if a view is missing or of another type, so the layout must contain all these
 * ids.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.TouchTextView;
import com.zhy.autolayout.AutoFrameLayout;

public class AudioListActivity_ViewBinding implements Unbinder {
  private AudioListActivity target;

  /**
   * These seven fields keep the clicked views so unbind can detach each listener. The frames are
   * also stored on the activity, but iv_right_image and close_fl are held only here.
   */
  private View view7f0a0097;

  private View view7f0a0095;

  private View view7f0a0092;

  private View view7f0a0090;

  private View view7f0a0099;

  private View view7f0a035d;

  private View view7f0a0119;

  @UiThread
  public AudioListActivity_ViewBinding(AudioListActivity target) {
    // Without a given source view, lookups run against the window's decor view, which contains the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioListActivity_ViewBinding(final AudioListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_course, "field 'mRecyclerView'", RecyclerView.class);
    target.mSeekText = Utils.findRequiredViewAsType(source, R.id.seek_text, "field 'mSeekText'", TouchTextView.class);
    target.mAudioPlay = Utils.findRequiredViewAsType(source, R.id.audio_play, "field 'mAudioPlay'", ImageView.class);
    // The play, next, last, fall-back and speed-up frames all call playController with the tapped
    // view, so that one method has to branch on the view's id to pick the action.
    view = Utils.findRequiredView(source, R.id.audio_play_fl, "field 'mAudioPlayFl' and method 'playController'");
    target.mAudioPlayFl = Utils.castView(view, R.id.audio_play_fl, "field 'mAudioPlayFl'", AutoFrameLayout.class);
    view7f0a0097 = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one, so
    // rapid taps on a control do not call playController twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playController(p0);
      }
    });
    target.mAudioNext = Utils.findRequiredViewAsType(source, R.id.audio_next, "field 'mAudioNext'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audio_next_fl, "field 'mAudioNextFl' and method 'playController'");
    target.mAudioNextFl = Utils.castView(view, R.id.audio_next_fl, "field 'mAudioNextFl'", AutoFrameLayout.class);
    view7f0a0095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playController(p0);
      }
    });
    target.mAudioLast = Utils.findRequiredViewAsType(source, R.id.audio_last, "field 'mAudioLast'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audio_last_fl, "field 'mAudioLastFl' and method 'playController'");
    target.mAudioLastFl = Utils.castView(view, R.id.audio_last_fl, "field 'mAudioLastFl'", AutoFrameLayout.class);
    view7f0a0092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playController(p0);
      }
    });
    target.mAudioFallBack = Utils.findRequiredViewAsType(source, R.id.audio_fall_back, "field 'mAudioFallBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audio_fall_back_fl, "field 'mAudioFallBackFl' and method 'playController'");
    target.mAudioFallBackFl = Utils.castView(view, R.id.audio_fall_back_fl, "field 'mAudioFallBackFl'", AutoFrameLayout.class);
    view7f0a0090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playController(p0);
      }
    });
    target.mAudioSpeedUp = Utils.findRequiredViewAsType(source, R.id.audio_speed_up, "field 'mAudioSpeedUp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audio_speed_up_fl, "field 'mAudioSpeedUpFl' and method 'playController'");
    target.mAudioSpeedUpFl = Utils.castView(view, R.id.audio_speed_up_fl, "field 'mAudioSpeedUpFl'", AutoFrameLayout.class);
    view7f0a0099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playController(p0);
      }
    });
    // mProgressbar is bound as a plain View with no type check, so any view type under
    // progress_bar is accepted.
    target.mProgressbar = Utils.findRequiredView(source, R.id.progress_bar, "field 'mProgressbar'");
    view = Utils.findRequiredView(source, R.id.iv_right_image, "method 'goDownload'");
    view7f0a035d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // goDownload and closeActivity take no arguments, so the clicked view is not passed on.
        target.goDownload();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_fl, "method 'closeActivity'");
    view7f0a0119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioListActivity target = this.target;
    // Because target is cleared before anything else, a repeated unbind throws here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCourseName = null;
    target.mRecyclerView = null;
    target.mSeekText = null;
    target.mAudioPlay = null;
    target.mAudioPlayFl = null;
    target.mAudioNext = null;
    target.mAudioNextFl = null;
    target.mAudioLast = null;
    target.mAudioLastFl = null;
    target.mAudioFallBack = null;
    target.mAudioFallBackFl = null;
    target.mAudioSpeedUp = null;
    target.mAudioSpeedUpFl = null;
    target.mProgressbar = null;

    // Each listener is set to null before its field is dropped. Otherwise the view would still
    // hold the anonymous listener and, through it, the activity.
    view7f0a0097.setOnClickListener(null);
    view7f0a0097 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
    view7f0a0092.setOnClickListener(null);
    view7f0a0092 = null;
    view7f0a0090.setOnClickListener(null);
    view7f0a0090 = null;
    view7f0a0099.setOnClickListener(null);
    view7f0a0099 = null;
    view7f0a035d.setOnClickListener(null);
    view7f0a035d = null;
    view7f0a0119.setOnClickListener(null);
    view7f0a0119 = null;
  }
}
