/*
 * Wires a StudyCenterFragment to its inflated view. The constructor looks up the magic indicator,
 * the view pager and the top view by id and stores them on the fragment. It also attaches a
 * debounced click handler to the sign-up view that forwards to OnViewClick. unbind reverses all of
 * this and may be called only once.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StudyCenterFragment_ViewBinding implements Unbinder {
  private StudyCenterFragment target;

  /**
   * Kept so that unbind can later detach the click listener from the sign-up view.
   */
  private View view7f0a0a95;

  @UiThread
  public StudyCenterFragment_ViewBinding(StudyCenterFragment target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sign_up, "method 'OnViewClick'");
    view7f0a0a95 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyCenterFragment target = this.target;
    // A second unbind finds target already null and throws, rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mTopView = null;

    view7f0a0a95.setOnClickListener(null);
    view7f0a0a95 = null;
  }
}
