/*
 * Binds the player views of an inflated UnicornVideoPlayFragment layout onto the fragment's fields
 * and attaches click handling. The play layout, the lock icon and the speed text all forward
 * clicks to the single target.onClick, which must branch on the clicked view's id. Each clickable
 * view is also kept in a field of this binding so unbind can remove its listener. unbind clears
 * both fields and listeners, and throws if run a second time.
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

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MediaController;
import com.alnolio.pitaya.unicorn.view.MediaSpeedView;
import com.alnolio.pitaya.unicorn.view.MediaTitleView;
import com.alnolio.pitaya.unicorn.view.UnicornMediaCenterShowView;

public class UnicornVideoPlayFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null signals the bindings are gone.
   */
  private UnicornVideoPlayFragment target;

  private View view2131296822;

  private View view2131296827;

  private View view2131297001;

  @UiThread
  public UnicornVideoPlayFragment_ViewBinding(final UnicornVideoPlayFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup in this constructor is required: a missing id or a view of the wrong class
    // throws at bind time, with the quoted field name in the message.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", ViewGroup.class);
    target.mCloudVideoView = Utils.findRequiredViewAsType(source, R.id.cloud_video_view, "field 'mCloudVideoView'", TXCloudVideoView.class);
    target.mMediaTitleView = Utils.findRequiredViewAsType(source, R.id.media_title_view, "field 'mMediaTitleView'", MediaTitleView.class);
    target.mMediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mMediaController'", MediaController.class);
    target.mProgressbarLoading = Utils.findRequiredViewAsType(source, R.id.progressbar_loading, "field 'mProgressbarLoading'", ProgressBar.class);
    target.mProgressbarVideoPlay = Utils.findRequiredViewAsType(source, R.id.progress_video_play, "field 'mProgressbarVideoPlay'", ProgressBar.class);
    target.mMediaCenterShowView = Utils.findRequiredViewAsType(source, R.id.media_center_show_view, "field 'mMediaCenterShowView'", UnicornMediaCenterShowView.class);
    // ll_play_layout is both stored as mCenterPlayLayout and made clickable, so one lookup serves
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_play_layout, "field 'mCenterPlayLayout' and method 'onClick'");
    target.mCenterPlayLayout = Utils.castView(view, R.id.ll_play_layout, "field 'mCenterPlayLayout'", ViewGroup.class);
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The lock icon is likewise both a field and a click source sharing onClick.
    view = Utils.findRequiredView(source, R.id.iv_lock, "field 'mLockIcon' and method 'onClick'");
    target.mLockIcon = Utils.castView(view, R.id.iv_lock, "field 'mLockIcon'", ImageView.class);
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // mediaSpeedView is bound as a field only; it gets no click listener.
    target.mediaSpeedView = Utils.findRequiredViewAsType(source, R.id.speed_view, "field 'mediaSpeedView'", MediaSpeedView.class);
    // tv_speed is not stored on the fragment; only this binding keeps it, for listener removal in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_speed, "method 'onClick'");
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnicornVideoPlayFragment target = this.target;
    // Guards against a double unbind, which would otherwise fail on the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mCloudVideoView = null;
    target.mMediaTitleView = null;
    target.mMediaController = null;
    target.mProgressbarLoading = null;
    target.mProgressbarVideoPlay = null;
    target.mMediaCenterShowView = null;
    target.mCenterPlayLayout = null;
    target.mLockIcon = null;
    target.mediaSpeedView = null;

    // Detaching listeners drops each anonymous listener's captured reference to target from views
    // that may outlive the fragment.
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
  }
}
