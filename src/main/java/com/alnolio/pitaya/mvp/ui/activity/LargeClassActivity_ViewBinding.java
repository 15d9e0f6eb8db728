/*
 * Looks up the activity's views by id under a root view and stores them in its fields. It attaches
 * debounced click listeners to three image views, and all three route to OnViewClicked. unbind
 * undoes all of this. The three view fields keep the clickable views so unbind can remove their
 * listeners after the activity's fields are cleared.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class LargeClassActivity_ViewBinding implements Unbinder {
  private LargeClassActivity target;

  private View view7f0a0373;

  private View view7f0a02ac;

  private View view7f0a035a;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * required lookups fail.
   */
  @UiThread
  public LargeClassActivity_ViewBinding(LargeClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargeClassActivity_ViewBinding(final LargeClassActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    target.mTvSendStudyCount = Utils.findRequiredViewAsType(source, R.id.tv_count_send_study, "field 'mTvSendStudyCount'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.iv_send_study, "field 'mIvSendStudyCount' and method 'OnViewClicked'");
    target.mIvSendStudyCount = Utils.castView(view, R.id.iv_send_study, "field 'mIvSendStudyCount'", ImageView.class);
    view7f0a0373 = view;
    // Debouncing drops a click that follows another too quickly, so fast double taps do not
    // navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The refresh layout has no click handler, so only its field is set.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_appointment_record, "method 'OnViewClicked'");
    view7f0a02ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_register_code, "method 'OnViewClicked'");
    view7f0a035a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. Fields are nulled first, then each stored
   * view loses its listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    LargeClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mTvSendStudyCount = null;
    target.mIvSendStudyCount = null;
    target.mSmartRefreshLayout = null;

    view7f0a0373.setOnClickListener(null);
    view7f0a0373 = null;
    view7f0a02ac.setOnClickListener(null);
    view7f0a02ac = null;
    view7f0a035a.setOnClickListener(null);
    view7f0a035a = null;
  }
}
