/*
 * Connects a MicroVideoControlView to its views with Butter Knife. The constructor looks up each
 * required view by id, casts it to its field's type and stores it on the target. For eleven views
 * it also installs a debouncing click listener that forwards to the target's single onClick(View).
 * Every clicked view is also kept in its own view7f0a… field so unbind can remove its listener.
 * unbind reverses everything in one pass.
 */
package com.alnolio.pitaya.unicorn.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds the views of MicroVideoControlView to its fields and click methods.
 * unbind clears them once; a second call throws.
 */
public class MicroVideoControlView_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null is the marker that the bindings were
   * already cleared.
   */
  private MicroVideoControlView target;

  /**
   * Each view7f0a… field holds a clicked view only so that unbind can detach its listener; nothing
   * else reads them.
   */
  private View view7f0a0ea8;

  private View view7f0a118a;

  private View view7f0a118b;

  private View view7f0a1191;

  private View view7f0a1192;

  private View view7f0a118d;

  private View view7f0a0aa9;

  private View view7f0a0de1;

  private View view7f0a0ba9;

  private View view7f0a118c;

  private View view7f0a118e;

  /**
   * The single-argument form searches the target itself for the views.
   */
  @UiThread
  public MicroVideoControlView_ViewBinding(MicroVideoControlView target) {
    this(target, target);
  }

  /**
   * source is the view searched by id; each lookup below must succeed or binding stops with an
   * exception.
   */
  @UiThread
  public MicroVideoControlView_ViewBinding(final MicroVideoControlView target, View source) {
    this.target = target;

    // Reused for each clickable view between its lookup, cast and listener setup.
    View view;
    // Fails with an exception that quotes the given description when the id is missing or the view
    // has another type, so a layout mismatch shows up at bind time.
    target.mVideoSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar_progress, "field 'mVideoSeekbar'", SeekBar.class);
    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    // Split into a lookup and a cast because the same view both fills a field and receives a click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_play_icon, "field 'mIvPlayIcon' and method 'onClick'");
    target.mIvPlayIcon = Utils.castView(view, R.id.iv_play_icon, "field 'mIvPlayIcon'", ImageView.class);
    view7f0a0ea8 = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that comes too soon after another
    // and then calls doClick. The clicked view is passed on so the target's onClick can tell the
    // buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The video view is bound as a field only and has no click handling.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.tx_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_video, "field 'mAddVideo' and method 'onClick'");
    target.mAddVideo = Utils.castView(view, R.id.btn_add_video, "field 'mAddVideo'", QMUIRoundButton.class);
    view7f0a118a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are only stored on the target; none gets a listener.
    target.mAddVideoLayout = Utils.findRequiredViewAsType(source, R.id.fl_add_video_layout, "field 'mAddVideoLayout'", FrameLayout.class);
    target.mAddVideoTipsLayout = Utils.findRequiredViewAsType(source, R.id.ll_add_video_tips_layout, "field 'mAddVideoTipsLayout'", LinearLayout.class);
    target.mAddVideoTipsText = Utils.findRequiredViewAsType(source, R.id.tv_add_video_tips, "field 'mAddVideoTipsText'", TextView.class);
    target.mCompressTipsText = Utils.findRequiredViewAsType(source, R.id.tv_compress_tips, "field 'mCompressTipsText'", TextView.class);
    target.mCompressBar = Utils.findRequiredViewAsType(source, R.id.seekbar_compress, "field 'mCompressBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_change_or_restart_compress, "field 'mChangeOrRestartCompress' and method 'onClick'");
    target.mChangeOrRestartCompress = Utils.castView(view, R.id.btn_change_or_restart_compress, "field 'mChangeOrRestartCompress'", QMUIRoundButton.class);
    view7f0a118b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A whole layout is bound as a field and is also made clickable.
    view = Utils.findRequiredView(source, R.id.ll_compress_success_layout, "field 'mCompressSuccessLayout' and method 'onClick'");
    target.mCompressSuccessLayout = Utils.castView(view, R.id.ll_compress_success_layout, "field 'mCompressSuccessLayout'", LinearLayout.class);
    view7f0a1191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_layout, "field 'mUploadLayout' and method 'onClick'");
    target.mUploadLayout = Utils.castView(view, R.id.ll_upload_layout, "field 'mUploadLayout'", LinearLayout.class);
    view7f0a1192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Another group of display-only views, bound as fields without listeners.
    target.mVideoController = Utils.findRequiredViewAsType(source, R.id.ll_video_controller, "field 'mVideoController'", LinearLayout.class);
    target.mLoadingBar = Utils.findRequiredViewAsType(source, R.id.progressbar_center_loading, "field 'mLoadingBar'", ProgressBar.class);
    target.mUploadTipsText = Utils.findRequiredViewAsType(source, R.id.tv_upload_progress_tips, "field 'mUploadTipsText'", TextView.class);
    target.mUploadBar = Utils.findRequiredViewAsType(source, R.id.seekbar_upload, "field 'mUploadBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_restart_upload, "field 'mRestartUpload' and method 'onClick'");
    target.mRestartUpload = Utils.castView(view, R.id.btn_restart_upload, "field 'mRestartUpload'", QMUIRoundButton.class);
    view7f0a118d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Has a click method but no field on the target, so the saved reference is the only handle for
    // unbinding it; the next four views are handled the same way.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a0aa9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_draft, "method 'onClick'");
    view7f0a0de1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
    view7f0a0ba9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_video, "method 'onClick'");
    view7f0a118c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_video, "method 'onClick'");
    view7f0a118e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local and then clears the field. A second call finds null and throws
    // IllegalStateException.
    MicroVideoControlView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field this binding filled, so the target no longer holds its child views.
    target.mVideoSeekbar = null;
    target.mTvCurrent = null;
    target.mTvTotal = null;
    target.mIvPlayIcon = null;
    target.mTXCloudVideoView = null;
    target.mAddVideo = null;
    target.mAddVideoLayout = null;
    target.mAddVideoTipsLayout = null;
    target.mAddVideoTipsText = null;
    target.mCompressTipsText = null;
    target.mCompressBar = null;
    target.mChangeOrRestartCompress = null;
    target.mCompressSuccessLayout = null;
    target.mUploadLayout = null;
    target.mVideoController = null;
    target.mLoadingBar = null;
    target.mUploadTipsText = null;
    target.mUploadBar = null;
    target.mRestartUpload = null;

    // Removing the listeners releases the anonymous classes that hold the target; each reference
    // is then dropped.
    view7f0a0ea8.setOnClickListener(null);
    view7f0a0ea8 = null;
    view7f0a118a.setOnClickListener(null);
    view7f0a118a = null;
    view7f0a118b.setOnClickListener(null);
    view7f0a118b = null;
    view7f0a1191.setOnClickListener(null);
    view7f0a1191 = null;
    view7f0a1192.setOnClickListener(null);
    view7f0a1192 = null;
    view7f0a118d.setOnClickListener(null);
    view7f0a118d = null;
    view7f0a0aa9.setOnClickListener(null);
    view7f0a0aa9 = null;
    view7f0a0de1.setOnClickListener(null);
    view7f0a0de1 = null;
    view7f0a0ba9.setOnClickListener(null);
    view7f0a0ba9 = null;
    view7f0a118c.setOnClickListener(null);
    view7f0a118c = null;
    view7f0a118e.setOnClickListener(null);
    view7f0a118e = null;
  }
}
