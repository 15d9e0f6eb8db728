/*
 * Looks up the view pager, magic indicator and top bar of an AudioDownloadActivity by id and
 * stores them in its fields, and unbind clears those fields again. The one-argument constructor
 * searches the activity's window decor view, so the activity's layout must already be set when it
 * runs.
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

public class AudioDownloadActivity_ViewBinding implements Unbinder {
  private AudioDownloadActivity target;

  @UiThread
  public AudioDownloadActivity_ViewBinding(AudioDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioDownloadActivity_ViewBinding(AudioDownloadActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDownloadActivity target = this.target;
    // A second unbind call finds target already null and fails here, so a binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mMagicIndicator = null;
    target.mTopBar = null;
  }
}
