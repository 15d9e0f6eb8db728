/*
 * Connects a LiveCourseDetailFragment to its inflated layout: the constructor finds each view by
 * id under source, stores it in a fragment field and routes clicks from three views to the
 * fragment's onClick. unbind reverses every step by nulling the fields and detaching the
 * listeners. The binding is single-use: once unbind has run, a second call throws.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.zhy.autolayout.AutoRelativeLayout;

public class LiveCourseDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Nulling it in unbind is what marks the bindings as cleared.
   */
  private LiveCourseDetailFragment target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View liveAdView;

  /**
   * The reply view has no field in the fragment, so this reference is the only way unbind can
   * reach it.
   */
  private View replyView;

  /**
   * Like replyView, this holds a view the fragment never stores, so unbind can remove its
   * listener.
   */
  private View moreView;

  /**
   * Must run on the UI thread, with source as the root that contains every id below. The quoted
   * strings name the field or method in the error raised when an id is missing or its view has an
   * unexpected type.
   */
  @UiThread
  public LiveCourseDetailFragment_ViewBinding(final LiveCourseDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mCourseTitle'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPrice'", TextView.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mOriginalPrice'", TextView.class);
    target.mTeacherTag = Utils.findRequiredViewAsType(source, R.id.tv_teacher_tag, "field 'mTeacherTag'", TextView.class);
    target.mTvBuyNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_buy_number1, "field 'mTvBuyNumber1'", TextView.class);
    target.mTvBuyNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_buy_number2, "field 'mTvBuyNumber2'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mPriceLayout = Utils.findRequiredViewAsType(source, R.id.rl_price_layout, "field 'mPriceLayout'", AutoRelativeLayout.class);
    target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.iv_teacher_name, "field 'mTeacherName'", TextView.class);
    target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mCommentCount'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.id_webview, "field 'mWebview'", WebView.class);
    target.mCourseRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_live_course, "field 'mCourseRecyclerView'", RecyclerView.class);
    target.mCatalogRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_catalog_course, "field 'mCatalogRecyclerView'", RecyclerView.class);
    target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'mCommentRecyclerView'", RecyclerView.class);
    target.mRecommandCourseLayout = Utils.findRequiredViewAsType(source, R.id.ll_recommand_course, "field 'mRecommandCourseLayout'", ViewGroup.class);
    target.mHtmlLayout = Utils.findRequiredViewAsType(source, R.id.ll_introduce_html, "field 'mHtmlLayout'", ViewGroup.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.ll_comment_course, "field 'mCommentLayout'", ViewGroup.class);
    target.mCatalogLayout = Utils.findRequiredViewAsType(source, R.id.ll_catalog_course, "field 'mCatalogLayout'", ViewGroup.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    // The ad image is both a field and a click target, so it is looked up once and then cast, and
    // one lookup serves both.
    view = Utils.findRequiredView(source, R.id.iv_adv, "field 'mLiveAD' and method 'onClick'");
    target.mLiveAD = Utils.castView(view, R.id.iv_adv, "field 'mLiveAD'", ImageView.class);
    liveAdView = view;
    // A debouncing listener passes a click through to doClick only if no other debounced click has
    // just been handled, which filters out rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field is bound here, only the click. The fragment's single onClick receives the clicked
    // view and must tell the three sources apart by id.
    view = Utils.findRequiredView(source, R.id.tv_reply, "method 'onClick'");
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the reply view: the view is kept for unbind and its clicks go to onClick.
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onClick'");
    moreView = view;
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
    // Copying target to a local and nulling the field first means a repeated call fails at the
    // check below before it touches any view.
    LiveCourseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's reference to every bound view so none is reached through the fragment
    // after unbinding.
    target.mCourseTitle = null;
    target.mPrice = null;
    target.mOriginalPrice = null;
    target.mTeacherTag = null;
    target.mTvBuyNumber1 = null;
    target.mTvBuyNumber2 = null;
    target.mTvDate = null;
    target.mPriceLayout = null;
    target.mTeacherName = null;
    target.mCommentCount = null;
    target.mWebview = null;
    target.mCourseRecyclerView = null;
    target.mCatalogRecyclerView = null;
    target.mCommentRecyclerView = null;
    target.mRecommandCourseLayout = null;
    target.mHtmlLayout = null;
    target.mCommentLayout = null;
    target.mCatalogLayout = null;
    target.mStatusView = null;
    target.mLiveAD = null;

    // Detaching each listener stops these views from calling back into the fragment. The local
    // references are then released.
    liveAdView.setOnClickListener(null);
    liveAdView = null;
    replyView.setOnClickListener(null);
    replyView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
