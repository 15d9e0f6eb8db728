/*
 * Looks up each view of LivePlayActivity by id when the binding is built and stores 26 of them in
 * the activity's fields. It gives 12 views a debounced click listener that calls onClick or
 * onSendMessage. Each clicked view is also kept in a field of this binding, because unbind must
 * remove those listeners after it has nulled the activity's fields. Building and unbinding run on
 * the UI thread, and the activity must not use the bound fields after unbind.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.yasic.bubbleview.BubbleView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the views of LivePlayActivity to its fields and click methods.
 * unbind clears them once; a second call throws.
 */
public class LivePlayActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. The constructor sets it and unbind clears it, and unbind
   * treats a null value as a sign that the binding was already cleared.
   */
  private LivePlayActivity target;

  /**
   * This field and the next eleven each hold one view that got a click listener. They stay private
   * to this binding so that unbind can clear each listener.
   */
  private View view7f0a0dc6;

  private View view7f0a0b6f;

  private View view7f0a1144;

  private View view7f0a0aa9;

  private View view7f0a113f;

  private View view7f0a0b94;

  private View view7f0a0ebe;

  private View view7f0a1145;

  private View view7f0a1143;

  private View view7f0a1142;

  private View view7f0a1141;

  private View view7f0a0beb;

  @UiThread
  public LivePlayActivity_ViewBinding(LivePlayActivity target) {
    // With only the activity given, lookups start from its window's decor view, so every id below
    // must be found somewhere in the activity's window. The content view must therefore be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required. A missing id, or a view of another class, throws at once
   * instead of leaving a field null.
   */
  @UiThread
  public LivePlayActivity_ViewBinding(final LivePlayActivity target, View source) {
    this.target = target;

    // view is a scratch variable, reused for each view that needs both a field and a listener.
    View view;
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // The description string names the field and the method, and it appears in the exception
    // message if ll_send is missing.
    view = Utils.findRequiredView(source, R.id.ll_send, "field 'llSend' and method 'onSendMessage'");
    target.llSend = Utils.castView(view, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    // The view is stored here so that unbind can still reach it after the activity's llSend field
    // has been cleared.
    view7f0a0dc6 = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes it. The debouncing base class filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMessage(p0);
      }
    });
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AutoAppBarLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'", AutoCollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", AutoToolbar.class);
    target.mButtonBarLayout = Utils.findRequiredViewAsType(source, R.id.buttonBarLayout, "field 'mButtonBarLayout'", ButtonBarLayout.class);
    // From here on, ten views share target.onClick. The activity must tell them apart by the view
    // it receives as p0, for example by its id.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTitleView' and method 'onClick'");
    target.mTitleView = Utils.castView(view, R.id.tv_title, "field 'mTitleView'", TextView.class);
    view7f0a0b6f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_avatar, "field 'mPlayIcon' and method 'onClick'");
    target.mPlayIcon = Utils.castView(view, R.id.toolbar_avatar, "field 'mPlayIcon'", ImageView.class);
    view7f0a1144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackIcon' and method 'onClick'");
    target.mBackIcon = Utils.castView(view, R.id.iv_back, "field 'mBackIcon'", ImageView.class);
    view7f0a0aa9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_audio_icon, "field 'mAudioIcon' and method 'onClick'");
    target.mAudioIcon = Utils.castView(view, R.id.iv_audio_icon, "field 'mAudioIcon'", ImageView.class);
    view7f0a113f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CustomTablayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mShareIcon' and method 'onClick'");
    target.mShareIcon = Utils.castView(view, R.id.iv_share, "field 'mShareIcon'", ImageView.class);
    view7f0a0b94 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mPurchaseLayout = Utils.findRequiredViewAsType(source, R.id.fl_container_purchase, "field 'mPurchaseLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase, "field 'mBuyView' and method 'onClick'");
    target.mBuyView = Utils.castView(view, R.id.tv_purchase, "field 'mBuyView'", TextView.class);
    view7f0a0ebe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mPurchaseLayout2 is cast to TextView through tv_purchase2, while mPurchaseLayout above is a
    // ViewGroup. The field types declared in the activity must match these classes, or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.tv_purchase2, "field 'mPurchaseLayout2' and method 'onClick'");
    target.mPurchaseLayout2 = Utils.castView(view, R.id.tv_purchase2, "field 'mPurchaseLayout2'", TextView.class);
    view7f0a1145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_buy_vip, "field 'mBuyViewVip' and method 'onClick'");
    target.mBuyViewVip = Utils.castView(view, R.id.ly_buy_vip, "field 'mBuyViewVip'", LinearLayout.class);
    view7f0a1143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fields from here on are display-only. They get no listener, so unbind only nulls them.
    target.mVipPayLayout = Utils.findRequiredViewAsType(source, R.id.vip_pay_layout, "field 'mVipPayLayout'", ViewGroup.class);
    target.mTvVipLeftDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_left_date, "field 'mTvVipLeftDate'", TextView.class);
    target.mIvRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recomment, "field 'mIvRecommend'", ImageView.class);
    target.mGifView = Utils.findRequiredViewAsType(source, R.id.gif_color, "field 'mGifView'", BubbleView.class);
    target.mBottomReplyLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_reply, "field 'mBottomReplyLayout'", LinearLayout.class);
    target.mBottomReplyPraise = Utils.findRequiredViewAsType(source, R.id.ll_bottom_praise, "field 'mBottomReplyPraise'", AutoRelativeLayout.class);
    target.mGifPraise = Utils.findRequiredViewAsType(source, R.id.gif_praise, "field 'mGifPraise'", BubbleView.class);
    // iv_vip_pay and iv_vip_close have no field in the activity. They are looked up only to attach
    // onClick, and this binding's own fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.iv_vip_pay, "method 'onClick'");
    view7f0a1142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_close, "method 'onClick'");
    view7f0a1141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_praise_icon calls onSendMessage, as ll_send does. onSendMessage therefore receives two
    // different views and must check which one it got.
    view = Utils.findRequiredView(source, R.id.iv_praise_icon, "method 'onSendMessage'");
    view7f0a0beb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendMessage(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first and the listeners second. This order works because
    // the listeners are reached through this binding's own fields, not the activity's.
    target.llPraise = null;
    target.mEtContent = null;
    target.llSend = null;
    target.mAppBarLayout = null;
    target.mCoordinatorLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.mToolbar = null;
    target.mButtonBarLayout = null;
    target.mTitleView = null;
    target.mPlayIcon = null;
    target.mBackIcon = null;
    target.mAudioIcon = null;
    target.mTabLayout = null;
    target.mShareIcon = null;
    target.mViewPager = null;
    target.mPurchaseLayout = null;
    target.mBuyView = null;
    target.mPurchaseLayout2 = null;
    target.mBuyViewVip = null;
    target.mVipPayLayout = null;
    target.mTvVipLeftDate = null;
    target.mIvRecommend = null;
    target.mGifView = null;
    target.mBottomReplyLayout = null;
    target.mBottomReplyPraise = null;
    target.mGifPraise = null;

    // Removing each listener drops the reference to the activity that the listener captured.
    // Nulling the activity's fields alone would not do this, because a view may outlive this
    // binding.
    view7f0a0dc6.setOnClickListener(null);
    view7f0a0dc6 = null;
    view7f0a0b6f.setOnClickListener(null);
    view7f0a0b6f = null;
    view7f0a1144.setOnClickListener(null);
    view7f0a1144 = null;
    view7f0a0aa9.setOnClickListener(null);
    view7f0a0aa9 = null;
    view7f0a113f.setOnClickListener(null);
    view7f0a113f = null;
    view7f0a0b94.setOnClickListener(null);
    view7f0a0b94 = null;
    view7f0a0ebe.setOnClickListener(null);
    view7f0a0ebe = null;
    view7f0a1145.setOnClickListener(null);
    view7f0a1145 = null;
    view7f0a1143.setOnClickListener(null);
    view7f0a1143 = null;
    view7f0a1142.setOnClickListener(null);
    view7f0a1142 = null;
    view7f0a1141.setOnClickListener(null);
    view7f0a1141 = null;
    view7f0a0beb.setOnClickListener(null);
    view7f0a0beb = null;
  }
}
