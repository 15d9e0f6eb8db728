/*
 * Binds the file-display screen by looking up twelve required views under the source view and
 * writing them into WebFileDisplayActivity's fields. Four of them, the pause, cancel, continue and
 * restart texts, are both stored and given debounced click listeners. All four listeners call the
 * same target.onClick(View), so the activity tells them apart by the clicked view. The
 * one-argument constructor searches the window's decor view. unbind nulls every field, detaches
 * the four listeners, and may run only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.x5.FileReaderView;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * Binds the views of WebFileDisplayActivity to its fields and click methods.
 * unbind clears them once; a second call throws.
 */
public class WebFileDisplayActivity_ViewBinding implements Unbinder {
  private WebFileDisplayActivity target;

  /**
   * The four clickable views are kept apart from the target's fields, so unbind can still reach
   * them after those fields are nulled.
   */
  private View view7f0a0d2d;

  private View view7f0a0d2a;

  private View view7f0a0d2b;

  private View view7f0a0d2e;

  @UiThread
  public WebFileDisplayActivity_ViewBinding(WebFileDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebFileDisplayActivity_ViewBinding(final WebFileDisplayActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mReaderView = Utils.findRequiredViewAsType(source, R.id.reader_view, "field 'mReaderView'", FileReaderView.class);
    target.mPauseOrCancelLayout = Utils.findRequiredViewAsType(source, R.id.ll_pause_cancel_layout, "field 'mPauseOrCancelLayout'", LinearLayout.class);
    target.mTvCurrentSize = Utils.findRequiredViewAsType(source, R.id.tv_current_size, "field 'mTvCurrentSize'", TextView.class);
    // findRequiredView fails on a missing id, and castView then checks the type against TextView.
    // Each step reports its own error using the quoted field and method names.
    view = Utils.findRequiredView(source, R.id.tv_pause_download, "field 'mTvPauseDownload' and method 'onClick'");
    target.mTvPauseDownload = Utils.castView(view, R.id.tv_pause_download, "field 'mTvPauseDownload'", TextView.class);
    view7f0a0d2d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is forwarded, because all four buttons share this one handler.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_download, "field 'mTvCancelDownload' and method 'onClick'");
    target.mTvCancelDownload = Utils.castView(view, R.id.tv_cancel_download, "field 'mTvCancelDownload'", TextView.class);
    view7f0a0d2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Continue-play is wired the same way, and its clicks arrive at onClick with this view as p0.
    view = Utils.findRequiredView(source, R.id.tv_continue_play, "field 'mTvContinuePlay' and method 'onClick'");
    target.mTvContinuePlay = Utils.castView(view, R.id.tv_continue_play, "field 'mTvContinuePlay'", TextView.class);
    view7f0a0d2b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'mTvFileName'", TextView.class);
    target.mTvWifiDes = Utils.findRequiredViewAsType(source, R.id.tv_wifi_tips, "field 'mTvWifiDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_restart, "field 'mTvRestart' and method 'onClick'");
    target.mTvRestart = Utils.castView(view, R.id.tv_restart, "field 'mTvRestart'", TextView.class);
    view7f0a0d2e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlFileInfo = Utils.findRequiredViewAsType(source, R.id.ll_file_info, "field 'mLlFileInfo'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for the nulling below, after the field is
    // cleared.
    WebFileDisplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mReaderView = null;
    target.mPauseOrCancelLayout = null;
    target.mTvCurrentSize = null;
    target.mTvPauseDownload = null;
    target.mTvCancelDownload = null;
    target.mTvContinuePlay = null;
    target.mTvFileName = null;
    target.mTvWifiDes = null;
    target.mTvRestart = null;
    target.mLlFileInfo = null;
    target.mProgressBar = null;

    // Each listener captures the activity, so detaching all four lets the views outlive it without
    // holding it.
    view7f0a0d2d.setOnClickListener(null);
    view7f0a0d2d = null;
    view7f0a0d2a.setOnClickListener(null);
    view7f0a0d2a = null;
    view7f0a0d2b.setOnClickListener(null);
    view7f0a0d2b = null;
    view7f0a0d2e.setOnClickListener(null);
    view7f0a0d2e = null;
  }
}
