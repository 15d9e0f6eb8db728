/*
 * Binds the video view and the control overlay from the inflated layout by id.
 * findRequiredViewAsType throws if either view is missing or has another type. unbind clears both
 * fields and the target, so a second unbind throws IllegalStateException.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.LiveControlView;

public class VideoVodPlayFragment_ViewBinding implements Unbinder {
  private VideoVodPlayFragment target;

  @UiThread
  public VideoVodPlayFragment_ViewBinding(VideoVodPlayFragment target, View source) {
    this.target = target;

    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.tx_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mLiveControlView = Utils.findRequiredViewAsType(source, R.id.live_control, "field 'mLiveControlView'", LiveControlView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoVodPlayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTXCloudVideoView = null;
    target.mLiveControlView = null;
  }
}
