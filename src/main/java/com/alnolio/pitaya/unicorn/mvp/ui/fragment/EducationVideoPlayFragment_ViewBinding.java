/*
 * Connects EducationVideoPlayFragment to its layout. The constructor finds each required view in
 * source by id, checks its type and stores it in the fragment's fields. It also hooks three views
 * to the fragment's onClick through a debouncing listener and keeps those three views in its own
 * fields. unbind uses them to detach the listeners and nulls every field it set, so the
 * constructor must run first and unbind may run only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MediaController;
import com.alnolio.pitaya.unicorn.view.MediaSpeedView;
import com.alnolio.pitaya.unicorn.view.MediaTitleView;
import com.alnolio.pitaya.unicorn.view.UnicornMediaCenterShowView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds the views of EducationVideoPlayFragment to its fields and click methods.
 * unbind clears them once; a second call throws.
 */
public class EducationVideoPlayFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; the guard there checks it to refuse a second call.
   */
  private EducationVideoPlayFragment target;

  /**
   * This field and the two below hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view7f0a1037;

  private View view7f0a0f61;

  private View view7f0a0f26;

  @UiThread
  public EducationVideoPlayFragment_ViewBinding(final EducationVideoPlayFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id or the view is of another type; the quoted text
    // names the field in that error.
    target.mCloudVideoView = Utils.findRequiredViewAsType(source, R.id.cloud_video_view, "field 'mCloudVideoView'", TXCloudVideoView.class);
    target.mMediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mMediaController'", MediaController.class);
    target.mProgressbarLoading = Utils.findRequiredViewAsType(source, R.id.progressbar_loading, "field 'mProgressbarLoading'", ProgressBar.class);
    target.mProgressbarVideoPlay = Utils.findRequiredViewAsType(source, R.id.progress_video_play, "field 'mProgressbarVideoPlay'", ProgressBar.class);
    // This view is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and kept raw for unbind.
    view = Utils.findRequiredView(source, R.id.ll_play_layout, "field 'mCenterPlayLayout' and method 'onClick'");
    target.mCenterPlayLayout = Utils.castView(view, R.id.ll_play_layout, "field 'mCenterPlayLayout'", ViewGroup.class);
    view7f0a1037 = view;
    // Forwards the clicked view to target.onClick and ignores a click that comes while the
    // previous one is still being debounced. All three clickable views share that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mMediaTitleView = Utils.findRequiredViewAsType(source, R.id.media_title_view, "field 'mMediaTitleView'", MediaTitleView.class);
    target.mMediaCenterShowView = Utils.findRequiredViewAsType(source, R.id.media_center_show_view, "field 'mMediaCenterShowView'", UnicornMediaCenterShowView.class);
    target.mediaSpeedView = Utils.findRequiredViewAsType(source, R.id.speed_view, "field 'mediaSpeedView'", MediaSpeedView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_lock, "field 'mLockIcon' and method 'onClick'");
    target.mLockIcon = Utils.castView(view, R.id.iv_lock, "field 'mLockIcon'", ImageView.class);
    view7f0a0f61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has a click method but no field, so it is reachable only through view7f0a0f26.
    view = Utils.findRequiredView(source, R.id.tv_speed, "method 'onClick'");
    view7f0a0f26 = view;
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
    EducationVideoPlayFragment target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloudVideoView = null;
    target.mMediaController = null;
    target.mProgressbarLoading = null;
    target.mProgressbarVideoPlay = null;
    target.mCenterPlayLayout = null;
    target.mIvLogo = null;
    target.mMediaTitleView = null;
    target.mMediaCenterShowView = null;
    target.mediaSpeedView = null;
    target.mRootView = null;
    target.mLockIcon = null;

    // Listeners are removed so these views no longer call into the fragment after unbind.
    view7f0a1037.setOnClickListener(null);
    view7f0a1037 = null;
    view7f0a0f61.setOnClickListener(null);
    view7f0a0f61 = null;
    view7f0a0f26.setOnClickListener(null);
    view7f0a0f26 = null;
  }
}
