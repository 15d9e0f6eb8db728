/*
 * Copies the video view and the live control view from the inflated layout into the play
 * fragment's fields, and nulls them again on unbind. Both lookups are required, so a layout
 * missing either id fails at binding time. unbind works once, because the target is cleared before
 * the fields, and a second call throws. After unbind, mLiveControlView is null, which isFullScreen
 * checks for.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.NiuLiveControlView;

public class BroadCastVideoPlayFragment_ViewBinding implements Unbinder {
  private BroadCastVideoPlayFragment target;

  @UiThread
  public BroadCastVideoPlayFragment_ViewBinding(BroadCastVideoPlayFragment target, View source) {
    this.target = target;

    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.tx_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mLiveControlView = Utils.findRequiredViewAsType(source, R.id.live_control, "field 'mLiveControlView'", NiuLiveControlView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadCastVideoPlayFragment target = this.target;
    // Clearing target first is what makes a repeated unbind throw instead of silently nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTXCloudVideoView = null;
    target.mLiveControlView = null;
  }
}
