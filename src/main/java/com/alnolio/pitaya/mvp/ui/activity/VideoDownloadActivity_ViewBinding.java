/*
 * Looks up the pager, tab strip and top bar of a VideoDownloadActivity by id from a root view,
 * checks each against its field type and stores it on the activity. The one-argument constructor
 * searches from the window's decor view. unbind nulls the three fields and throws if called a
 * second time.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class VideoDownloadActivity_ViewBinding implements Unbinder {
  private VideoDownloadActivity target;

  @UiThread
  public VideoDownloadActivity_ViewBinding(VideoDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDownloadActivity_ViewBinding(VideoDownloadActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, so the layout must
    // contain all three views.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mMagicIndicator = null;
    target.mTopBar = null;
  }
}
