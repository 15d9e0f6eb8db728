/*
 * Connects UnicornAudioPlayFragment to its layout. The constructor finds each required view in
 * source by id, checks its type and stores it in the fragment's fields. It also routes clicks on
 * four views to the fragment's onClick through a debouncing listener and keeps those four views
 * here. unbind nulls the fragment's fields, detaches the four listeners and clears target, so it
 * may run only once and only after the constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds the views of UnicornAudioPlayFragment to its fields and click methods.
 * unbind clears them once; a second call throws.
 */
public class UnicornAudioPlayFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected and refused.
   */
  private UnicornAudioPlayFragment target;

  /**
   * This field and the three below hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view7f0a0ea8;

  private View view7f0a0cd9;

  private View view7f0a0ea7;

  private View view7f0a0ea3;

  @UiThread
  public UnicornAudioPlayFragment_ViewBinding(final UnicornAudioPlayFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id or the view is of another type; the quoted text
    // names the field in that error.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", ViewGroup.class);
    target.mAudioBg = Utils.findRequiredViewAsType(source, R.id.iv_audio_bg, "field 'mAudioBg'", ImageView.class);
    target.mAudioCircleBg = Utils.findRequiredViewAsType(source, R.id.iv_audio_circle_bg, "field 'mAudioCircleBg'", ImageView.class);
    target.mAudioAvator = Utils.findRequiredViewAsType(source, R.id.iv_audio_avator, "field 'mAudioAvator'", QMUIRadiusImageView.class);
    target.mSongSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_progress, "field 'mSongSeekBar'", SeekBar.class);
    // The play icon is both a field and a click target: it is found once, cast for the field and
    // kept raw for unbind.
    view = Utils.findRequiredView(source, R.id.iv_play_icon, "field 'mIvPlayIcon' and method 'onClick'");
    target.mIvPlayIcon = Utils.castView(view, R.id.iv_play_icon, "field 'mIvPlayIcon'", ImageView.class);
    view7f0a0ea8 = view;
    // Passes the clicked view to target.onClick; clicks that come while the previous one is still
    // being debounced are dropped. All four views share that method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSongCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mSongCurrentTime'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mPlayerView'", TXCloudVideoView.class);
    // The download, back and audio-layout views have no fields, so only this binding holds them.
    view = Utils.findRequiredView(source, R.id.iv_download, "method 'onClick'");
    view7f0a0cd9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_back, "method 'onClick'");
    view7f0a0ea7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_audio_layout, "method 'onClick'");
    view7f0a0ea3 = view;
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
    UnicornAudioPlayFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mAudioBg = null;
    target.mAudioCircleBg = null;
    target.mAudioAvator = null;
    target.mSongSeekBar = null;
    target.mIvPlayIcon = null;
    target.mSongCurrentTime = null;
    target.mTvTotal = null;
    target.mPlayerView = null;

    // Without this the views would keep calling into the fragment after unbind.
    view7f0a0ea8.setOnClickListener(null);
    view7f0a0ea8 = null;
    view7f0a0cd9.setOnClickListener(null);
    view7f0a0cd9 = null;
    view7f0a0ea7.setOnClickListener(null);
    view7f0a0ea7 = null;
    view7f0a0ea3.setOnClickListener(null);
    view7f0a0ea3 = null;
  }
}
