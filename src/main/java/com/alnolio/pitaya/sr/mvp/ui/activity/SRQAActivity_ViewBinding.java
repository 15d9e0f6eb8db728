/*
 * Binds SRQAActivity's views for ButterKnife: the constructor looks up each view by id under the
 * source view, assigns the activity's fields and routes clicks on the ask and answer views to
 * OnViewClicked. unbind clears those fields and listeners, and a binding can be cleared only once,
 * since a second unbind throws.
 */
package com.alnolio.pitaya.sr.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SRQAActivity_ViewBinding implements Unbinder {
  private SRQAActivity target;

  /**
   * Kept so unbind can detach the click listener from the sr_ask view; view7f0a0aa1 does the same
   * for tv_sr_answer.
   */
  private View view7f0a07f8;

  private View view7f0a0aa1;

  @UiThread
  public SRQAActivity_ViewBinding(SRQAActivity target) {
    // Searches from the window's decor view, so every id in the activity's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SRQAActivity_ViewBinding(final SRQAActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw with the quoted field description when an id is missing or has
    // the wrong type, instead of leaving a null field.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.sr_ask, "field 'mAskLogo' and method 'OnViewClicked'");
    target.mAskLogo = Utils.castView(view, R.id.sr_ask, "field 'mAskLogo'", ImageView.class);
    view7f0a07f8 = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled,
    // so a quick double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sr_answer, "field 'mAnswerLogo' and method 'OnViewClicked'");
    target.mAnswerLogo = Utils.castView(view, R.id.tv_sr_answer, "field 'mAnswerLogo'", TextView.class);
    view7f0a0aa1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.mIvBack = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvSearch = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SRQAActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mAskLogo = null;
    target.mAnswerLogo = null;
    target.mIvBack = null;
    target.mIvSearch = null;

    view7f0a07f8.setOnClickListener(null);
    view7f0a07f8 = null;
    view7f0a0aa1.setOnClickListener(null);
    view7f0a0aa1 = null;
  }
}
