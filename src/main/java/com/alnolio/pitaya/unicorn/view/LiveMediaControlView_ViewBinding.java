/*
 * Connects each annotated child view of LiveMediaControlView to its layout view and clears those
 * references again; ButterKnife.bind in that view's initView resolves to this class. The
 * constructor looks up each view by id in the source view, checks its type and assigns it to the
 * target field. unbind nulls every field and drops the target, so the object can be unbound only
 * once.
 */
package com.alnolio.pitaya.unicorn.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;

public class LiveMediaControlView_ViewBinding implements Unbinder {
  private LiveMediaControlView target;

  @UiThread
  public LiveMediaControlView_ViewBinding(LiveMediaControlView target) {
    // Uses the target itself as the lookup root, which suits a view that inflated its layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public LiveMediaControlView_ViewBinding(LiveMediaControlView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootLayout'", ViewGroup.class);
    target.mMediaCenterShowView = Utils.findRequiredViewAsType(source, R.id.media_center_show_view, "field 'mMediaCenterShowView'", MediaCenterShowView.class);
    target.mMediaController = Utils.findRequiredViewAsType(source, R.id.media_controller, "field 'mMediaController'", LiveMediaController.class);
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.tx_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mOnlineCountText = Utils.findRequiredViewAsType(source, R.id.tv_online_num, "field 'mOnlineCountText'", TextView.class);
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'mCountDownView'", CountdownView.class);
    target.mBgCountDownLayout = Utils.findRequiredViewAsType(source, R.id.rl_live_count_down, "field 'mBgCountDownLayout'", ViewGroup.class);
    target.mCountDownLayout = Utils.findRequiredViewAsType(source, R.id.ll_count_down_layout, "field 'mCountDownLayout'", ViewGroup.class);
    target.mLiveFinishLayout = Utils.findRequiredViewAsType(source, R.id.ll_lvie_finish, "field 'mLiveFinishLayout'", ViewGroup.class);
    target.mediaQualityView = Utils.findRequiredViewAsType(source, R.id.quality_view, "field 'mediaQualityView'", MediaQualityView.class);
    target.mediaSpeedView = Utils.findRequiredViewAsType(source, R.id.speed_view, "field 'mediaSpeedView'", MediaSpeedView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMediaControlView target = this.target;
    // A second unbind finds the target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the child views; using them after this gives null.
    target.mRootLayout = null;
    target.mMediaCenterShowView = null;
    target.mMediaController = null;
    target.mTXCloudVideoView = null;
    target.mOnlineCountText = null;
    target.mCountDownView = null;
    target.mBgCountDownLayout = null;
    target.mCountDownLayout = null;
    target.mLiveFinishLayout = null;
    target.mediaQualityView = null;
    target.mediaSpeedView = null;
  }
}
