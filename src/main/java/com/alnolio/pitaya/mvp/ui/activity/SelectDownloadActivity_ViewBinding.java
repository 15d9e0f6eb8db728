/*
 * Finds the download picker's indicator, title and two count badges under a root view and stores
 * them in the activity's fields. It also attaches debouncing click listeners on the video row,
 * audio row and back icon. All three listeners call onViewClick with the clicked view, so the
 * activity tells them apart by id. unbind releases the fields and listeners and may run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SelectDownloadActivity_ViewBinding implements Unbinder {
  private SelectDownloadActivity target;

  /**
   * These handles exist only so unbind can remove the listeners. The activity has no fields for
   * them.
   */
  private View llVideoView;

  private View llAudioView;

  private View ivBackView;

  @UiThread
  public SelectDownloadActivity_ViewBinding(SelectDownloadActivity target) {
    // The decor view must already hold the activity's layout, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDownloadActivity_ViewBinding(final SelectDownloadActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or has the
    // wrong class.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvVideoCount = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'mTvVideoCount'", TextView.class);
    target.mTvAudioCount = Utils.findRequiredViewAsType(source, R.id.tv_audio_count, "field 'mTvAudioCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_video, "method 'onViewClick'");
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, because the activity's single handler branches on its
        // id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_audio, "method 'onViewClick'");
    llAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDownloadActivity target = this.target;
    // A second call fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mTvTitle = null;
    target.mTvVideoCount = null;
    target.mTvAudioCount = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes that capture target.
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    llAudioView.setOnClickListener(null);
    llAudioView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
