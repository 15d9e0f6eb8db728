/*
 * Binds the views of a RecordPlayActivity to its fields and wires their clicks, then undoes that
 * binding in unbind. The constructor looks up each view by id in the source tree, casts it to the
 * field's type and stores it on the target. Ten of those views also get a
 * DebouncingOnClickListener that forwards to the target's single onClick, and each of them is kept
 * in a view... field. unbind may run once after construction: it clears the target's fields, then
 * detaches the listener from every view held in those fields.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.auto.AutoAppBarLayout;
import com.alnolio.pitaya.app.widget.auto.AutoCollapsingToolbarLayout;
import com.alnolio.pitaya.app.widget.auto.AutoToolbar;
import com.alnolio.pitaya.app.widget.tablayout.CustomTablayout;

public class RecordPlayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private RecordPlayActivity target;

  /**
   * Holds the iv_back view so unbind can detach its click listener; each view... field below does
   * the same for one clickable view.
   */
  private View view2131362611;

  private View view2131364471;

  private View view2131362910;

  private View view2131362565;

  private View view2131362569;

  private View view2131364165;

  private View view2131364313;

  /**
   * Holds iv_vip_close, which gets a click listener but no activity field, so this reference is
   * the only way unbind reaches it; view2131362902 plays the same role for iv_vip_pay.
   */
  private View view2131362492;

  private View view2131362902;

  private View view2131364164;

  @UiThread
  public RecordPlayActivity_ViewBinding(RecordPlayActivity target) {
    // Searches from the window's decor view, so every bound id must already be in the activity's
    // content; a required lookup that finds nothing throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordPlayActivity_ViewBinding(final RecordPlayActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: fetched once with
    // findRequiredView, cast for the field, then stored for unbind.
    View view;
    // The description string only appears in the exception raised when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackIcon' and method 'onClick'");
    target.mBackIcon = Utils.castView(view, R.id.iv_back, "field 'mBackIcon'", ImageView.class);
    view2131362611 = view;
    // The debouncing listener suppresses repeat clicks arriving in quick succession; every
    // listener here calls the same target.onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not stored, since unbind
    // has no listener to remove from them.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AutoAppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'", AutoCollapsingToolbarLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AutoToolbar.class);
    target.mButtonBarLayout = Utils.findRequiredViewAsType(source, R.id.buttonBarLayout, "field 'mButtonBarLayout'", ButtonBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTitleView' and method 'onClick'");
    target.mTitleView = Utils.castView(view, R.id.tv_title, "field 'mTitleView'", TextView.class);
    view2131364471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_avatar, "field 'mPlayIcon' and method 'onClick'");
    target.mPlayIcon = Utils.castView(view, R.id.toolbar_avatar, "field 'mPlayIcon'", ImageView.class);
    view2131362910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mShareIcon' and method 'onClick'");
    target.mShareIcon = Utils.castView(view, R.id.iv_share, "field 'mShareIcon'", ImageView.class);
    view2131362565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio_icon, "field 'mAudioIcon' and method 'onClick'");
    target.mAudioIcon = Utils.castView(view, R.id.iv_audio_icon, "field 'mAudioIcon'", ImageView.class);
    view2131362569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CustomTablayout.class);
    // Typed only as ViewGroup, so any container used for fl_container_purchase passes the cast.
    target.mPurchaseLayout = Utils.findRequiredViewAsType(source, R.id.fl_container_purchase, "field 'mPurchaseLayout'", ViewGroup.class);
    // The field named mPurchaseLayout2 receives the tv_purchase2 view, checked against TextView.
    view = Utils.findRequiredView(source, R.id.tv_purchase2, "field 'mPurchaseLayout2' and method 'onClick'");
    target.mPurchaseLayout2 = Utils.castView(view, R.id.tv_purchase2, "field 'mPurchaseLayout2'", TextView.class);
    view2131364165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvVipLeftDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_left_date, "field 'mTvVipLeftDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_buy_vip, "field 'mBuyViewVip' and method 'onClick'");
    target.mBuyViewVip = Utils.castView(view, R.id.ly_buy_vip, "field 'mBuyViewVip'", LinearLayout.class);
    view2131364313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVipPayLayout = Utils.findRequiredViewAsType(source, R.id.vip_pay_layout, "field 'mVipPayLayout'", ViewGroup.class);
    target.mInVipWords = Utils.findRequiredViewAsType(source, R.id.iv_vip_words, "field 'mInVipWords'", ImageView.class);
    target.mTvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'mTvVipPrice'", TextView.class);
    target.mTvBuyVip = Utils.findRequiredViewAsType(source, R.id.tv_buy_vip, "field 'mTvBuyVip'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'mBuyView' and method 'onClick'");
    target.mBuyView = Utils.castView(view, R.id.tv_purchase, "field 'mBuyView'", TextView.class);
    view2131364164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recomment, "field 'mIvRecommend'", ImageView.class);
    // No activity field takes this view; only the listener is attached, so the description names
    // the method alone.
    view = Utils.findRequiredView(source, R.id.iv_vip_close, "method 'onClick'");
    view2131362492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_pay, "method 'onClick'");
    view2131362902 = view;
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
    // Copies target to a local before nulling the field so the rest of the method can still clear
    // the activity's references.
    RecordPlayActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity keeps no references into the bound
    // view tree.
    target.mBackIcon = null;
    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.mCoordinatorLayout = null;
    target.mToolbar = null;
    target.mButtonBarLayout = null;
    target.mTitleView = null;
    target.mPlayIcon = null;
    target.mShareIcon = null;
    target.mAudioIcon = null;
    target.mViewPager = null;
    target.mTabLayout = null;
    target.mPurchaseLayout = null;
    target.mPurchaseLayout2 = null;
    target.mTvVipLeftDate = null;
    target.mBuyViewVip = null;
    target.mVipPayLayout = null;
    target.mInVipWords = null;
    target.mTvVipPrice = null;
    target.mTvBuyVip = null;
    target.mTvUnit = null;
    target.mBuyView = null;
    target.mIvRecommend = null;

    // Each listener is removed before its reference is dropped; the listeners capture target, so
    // leaving them attached would keep the activity reachable from the views.
    view2131362611.setOnClickListener(null);
    view2131362611 = null;
    view2131364471.setOnClickListener(null);
    view2131364471 = null;
    view2131362910.setOnClickListener(null);
    view2131362910 = null;
    view2131362565.setOnClickListener(null);
    view2131362565 = null;
    view2131362569.setOnClickListener(null);
    view2131362569 = null;
    view2131364165.setOnClickListener(null);
    view2131364165 = null;
    view2131364313.setOnClickListener(null);
    view2131364313 = null;
    view2131364164.setOnClickListener(null);
    view2131364164 = null;
    view2131362492.setOnClickListener(null);
    view2131362492 = null;
    view2131362902.setOnClickListener(null);
    view2131362902 = null;
  }
}
