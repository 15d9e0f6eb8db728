/*
 * Looks up the activity's views by id, stores them in its bound fields, and routes clicks on the
 * open, share and back views to onClick. unbind undoes this once. Any later call fails, because
 * target is cleared on the first one.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.TextProgressBar;

public class DownLoadPreviewActivity_ViewBinding implements Unbinder {
  private DownLoadPreviewActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View view2131364359;

  private View view2131362679;

  private View view2131363626;

  @UiThread
  public DownLoadPreviewActivity_ViewBinding(DownLoadPreviewActivity target) {
    // Views are searched from the window's decor view, so the layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownLoadPreviewActivity_ViewBinding(final DownLoadPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes ButterKnife throw, naming the field in the message.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", TextProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_open_file, "field 'mTvOpenFile' and method 'onClick'");
    target.mTvOpenFile = Utils.castView(view, R.id.tv_open_file, "field 'mTvOpenFile'", TextView.class);
    view2131364359 = view;
    // The debouncing listener drops clicks that follow each other too quickly before delegating to
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvOpenErrorTips = Utils.findRequiredViewAsType(source, R.id.tv_open_error_tips, "field 'mTvOpenErrorTips'", TextView.class);
    target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'mTvFileName'", TextView.class);
    target.mTvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
    target.mIvFileType = Utils.findRequiredViewAsType(source, R.id.iv_file_type, "field 'mIvFileType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onClick'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    view2131362679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLyDownloadPreview = Utils.findRequiredViewAsType(source, R.id.ly_download_preview, "field 'mLyDownloadPreview'", RelativeLayout.class);
    // The back view gets only a click listener; no field stores it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131363626 = view;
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
    DownLoadPreviewActivity target = this.target;
    // A second unbind throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mTvOpenFile = null;
    target.mTvOpenErrorTips = null;
    target.mTvFileName = null;
    target.mTvFileSize = null;
    target.mIvFileType = null;
    target.mIvShare = null;
    target.mLyDownloadPreview = null;

    // Listeners are removed so the views no longer hold the activity through these anonymous
    // listeners.
    view2131364359.setOnClickListener(null);
    view2131364359 = null;
    view2131362679.setOnClickListener(null);
    view2131362679 = null;
    view2131363626.setOnClickListener(null);
    view2131363626 = null;
  }
}
