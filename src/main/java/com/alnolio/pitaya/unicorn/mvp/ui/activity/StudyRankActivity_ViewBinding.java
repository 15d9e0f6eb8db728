/*
 * Finds the StudyRankActivity's tab indicator and pager by id and sends back-icon clicks through a
 * debouncing listener to the activity's onClick. Lookups fail at once if a view is missing or has
 * the wrong type; unbind clears both fields and the listener, and throws on a second call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StudyRankActivity_ViewBinding implements Unbinder {
  private StudyRankActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener.
   */
  private View view7f0a02bb;

  @UiThread
  public StudyRankActivity_ViewBinding(StudyRankActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyRankActivity_ViewBinding(final StudyRankActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a02bb = view;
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
    StudyRankActivity target = this.target;
    // target is cleared by the first call, so a repeated unbind fails loudly rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;

    view7f0a02bb.setOnClickListener(null);
    view7f0a02bb = null;
  }
}
