/*
 * Looks up MediaControlView's six child views by id and assigns them to its fields: the root, the
 * centre overlay, the controller, the bottom bar and two TXCloudVideoView surfaces. unbind clears
 * them once and throws on a repeat call.
 */
package com.alnolio.pitaya.unicorn.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;

public class MediaControlView_ViewBinding implements Unbinder {
  private MediaControlView target;

  @UiThread
  public MediaControlView_ViewBinding(MediaControlView target) {
    this(target, target);
  }

  @UiThread
  public MediaControlView_ViewBinding(MediaControlView target, View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootLayout'", ViewGroup.class);
    target.mMediaCenterShowView = Utils.findRequiredViewAsType(source, R.id.media_center_show_view, "field 'mMediaCenterShowView'", MediaCenterShowView.class);
    target.mMediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mMediaController'", MediaController.class);
    target.mMediaBottomShowView = Utils.findRequiredViewAsType(source, R.id.media_bottom_show_view, "field 'mMediaBottomShowView'", MediaBottomShowView.class);
    // Two separate TXCloudVideoView instances are bound, from tx_video_view and tx_video_head; a
    // missing id fails here with the quoted field name.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.tx_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mTXCloudVideoHeadView = Utils.findRequiredViewAsType(source, R.id.tx_video_head, "field 'mTXCloudVideoHeadView'", TXCloudVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaControlView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No click listeners were set, so unbinding only nulls the fields.
    target.mRootLayout = null;
    target.mMediaCenterShowView = null;
    target.mMediaController = null;
    target.mMediaBottomShowView = null;
    target.mTXCloudVideoView = null;
    target.mTXCloudVideoHeadView = null;
  }
}
