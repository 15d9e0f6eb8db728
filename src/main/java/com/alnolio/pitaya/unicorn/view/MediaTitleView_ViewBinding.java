/*
 * Connects a MediaTitleView to the child views under a source view, using ButterKnife's Utils to
 * look up required views. Eight of the target's fields are assigned. Clicks on five of the views
 * go to target.onClick through debouncing listeners. The constructor must run before unbind.
 * unbind clears those fields and detaches the listeners, and a second call throws
 * IllegalStateException.
 */
package com.alnolio.pitaya.unicorn.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.statusbar.widget.SystemStatusView;

public class MediaTitleView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings were already
   * cleared.
   */
  private MediaTitleView target;

  /**
   * Keeps the iv_audio view so unbind can detach its listener; the next four fields do the same
   * for iv_download, iv_projection_screen, iv_play_back and iv_full_back, in that order.
   */
  private View view7f0a02b2;

  private View view7f0a02f3;

  private View view7f0a034a;

  private View view7f0a033c;

  private View view7f0a0309;

  @UiThread
  public MediaTitleView_ViewBinding(MediaTitleView target) {
    // Searches for child views under the target itself.
    this(target, target);
  }

  @UiThread
  public MediaTitleView_ViewBinding(final MediaTitleView target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source or it is not a TextView; the quoted text
    // names the field in that error.
    target.mTvWatchNum = Utils.findRequiredViewAsType(source, R.id.tv_watch_num, "field 'mTvWatchNum'", TextView.class);
    // Looked up as a plain View and cast separately because the same view both fills a field and
    // gets a listener.
    view = Utils.findRequiredView(source, R.id.iv_audio, "field 'mAudioImage' and method 'onClick'");
    target.mAudioImage = Utils.castView(view, R.id.iv_audio, "field 'mAudioImage'", ImageView.class);
    view7f0a02b2 = view;
    // The debouncing listener drops rapid repeat clicks; every listener calls the same onClick, so
    // the target tells views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'mVideoImage' and method 'onClick'");
    target.mVideoImage = Utils.castView(view, R.id.iv_download, "field 'mVideoImage'", ImageView.class);
    view7f0a02f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFullTopBack = Utils.findRequiredViewAsType(source, R.id.ll_top_back, "field 'mFullTopBack'", ViewGroup.class);
    target.mSmallTopBack = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'mSmallTopBack'", ViewGroup.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusView'", SystemStatusView.class);
    target.mCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mCourseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_projection_screen, "field 'mIvProjectionScreen' and method 'onClick'");
    target.mIvProjectionScreen = Utils.castView(view, R.id.iv_projection_screen, "field 'mIvProjectionScreen'", ImageView.class);
    view7f0a034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_play_back and iv_full_back get only a click listener, no field.
    view = Utils.findRequiredView(source, R.id.iv_play_back, "method 'onClick'");
    view7f0a033c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_full_back, "method 'onClick'");
    view7f0a0309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaTitleView target = this.target;
    // Makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWatchNum = null;
    target.mAudioImage = null;
    target.mVideoImage = null;
    target.mFullTopBack = null;
    target.mSmallTopBack = null;
    target.statusView = null;
    target.mCourseName = null;
    target.mIvProjectionScreen = null;

    // The anonymous listeners capture target, so removing them stops these views from holding the
    // target.
    view7f0a02b2.setOnClickListener(null);
    view7f0a02b2 = null;
    view7f0a02f3.setOnClickListener(null);
    view7f0a02f3 = null;
    view7f0a034a.setOnClickListener(null);
    view7f0a034a = null;
    view7f0a033c.setOnClickListener(null);
    view7f0a033c = null;
    view7f0a0309.setOnClickListener(null);
    view7f0a0309 = null;
  }
}
