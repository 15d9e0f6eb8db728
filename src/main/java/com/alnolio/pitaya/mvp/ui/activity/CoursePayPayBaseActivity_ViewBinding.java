/*
 * Binds the payment screen's views to fields on the activity: course info and price, totals,
 * coupon and discount rows, payment-method selectors, a web view and the purchase button. It also
 * attaches debounced click handlers for purchase, coupon choice and the two payment-method rows.
 * Each of the four views with a listener is kept in a field so unbind can detach it. Every lookup
 * is required, so the layout must contain each id with the stated type or construction throws.
 * unbind clears all fields and listeners, and can run only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

public class CoursePayPayBaseActivity_ViewBinding implements Unbinder {
  private CoursePayPayBaseActivity target;

  /**
   * In declaration order, these four hold the coupon row, the rl_r_pay row, the purchase button
   * and the rl_we_pay row. Only unbind reads them.
   */
  private View view2131363153;

  private View view2131362970;

  private View view2131363194;

  private View view2131363200;

  /**
   * Looks views up in the window's decor view, so the activity's content view must be set before
   * this runs.
   */
  @UiThread
  public CoursePayPayBaseActivity_ViewBinding(CoursePayPayBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePayPayBaseActivity_ViewBinding(final CoursePayPayBaseActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", MyTopBarView.class);
    target.mTvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvCoursePrice'", TextView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvCourseName'", TextView.class);
    target.mCourseCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mCourseCover'", ImageView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotalPrice'", TextView.class);
    // One selector image for each payment method. The binding only fetches them and leaves it to
    // the activity to show which one is selected.
    target.mIvWechatPayment = Utils.findRequiredViewAsType(source, R.id.iv_we_pay_select, "field 'mIvWechatPayment'", ImageView.class);
    target.mRpay = Utils.findRequiredViewAsType(source, R.id.iv_r_pay_select, "field 'mRpay'", ImageView.class);
    // The purchase button is fetched once as a View, then cast for mTvPurchaseBtn and kept for
    // unbind, so the field and the onPurchase listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_go_total, "field 'mTvPurchaseBtn' and method 'onPurchase'");
    target.mTvPurchaseBtn = Utils.castView(view, R.id.tv_go_total, "field 'mTvPurchaseBtn'", TextView.class);
    view2131363194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchase();
      }
    });
    target.mRpayDes = Utils.findRequiredViewAsType(source, R.id.ly_rpay_bottom_des, "field 'mRpayDes'", AutoLinearLayout.class);
    target.mRapChargeTips = Utils.findRequiredViewAsType(source, R.id.ly_rpay_bottom_tips, "field 'mRapChargeTips'", ViewGroup.class);
    target.mCurrentAvailableMoney = Utils.findRequiredViewAsType(source, R.id.tv_cur_available_money, "field 'mCurrentAvailableMoney'", TextView.class);
    target.mTvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_more_money, "field 'mTvNeedMoney'", TextView.class);
    target.mCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'mCouponCount'", TextView.class);
    target.tvCutDown = Utils.findRequiredViewAsType(source, R.id.tv_cut_down, "field 'tvCutDown'", TextView.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
    target.mLyOrderInfo = Utils.findRequiredViewAsType(source, R.id.ly_order_info, "field 'mLyOrderInfo'", ViewGroup.class);
    target.mLyPayMode = Utils.findRequiredViewAsType(source, R.id.ly_pay_mode, "field 'mLyPayMode'", ViewGroup.class);
    // Bound as a plain View, so unlike its neighbours it gets no type check.
    target.mViewPlaceholder = Utils.findRequiredView(source, R.id.view_placeholder, "field 'mViewPlaceholder'");
    target.mTvPayText = Utils.findRequiredViewAsType(source, R.id.tv_pay_text, "field 'mTvPayText'", TextView.class);
    target.mIvPayType = Utils.findRequiredViewAsType(source, R.id.iv_pay_type, "field 'mIvPayType'", ImageView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mRootGroup = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mRootGroup'", ViewGroup.class);
    // The coupon row follows the same pattern: it is cast to ViewGroup for mRlCoupon, and a tap
    // calls onCouponClick.
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'mRlCoupon' and method 'onCouponClick'");
    target.mRlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'mRlCoupon'", ViewGroup.class);
    view2131363153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponClick();
      }
    });
    target.mRlCutDown = Utils.findRequiredViewAsType(source, R.id.rl_cut_down, "field 'mRlCutDown'", ViewGroup.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // The two payment-method rows have no fields on the activity and are bound only for their
    // listeners, which call onWechatClick and onRpayClick. A missing id still throws.
    view = Utils.findRequiredView(source, R.id.rl_we_pay, "method 'onWechatClick'");
    view2131363200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_r_pay, "method 'onRpayClick'");
    view2131362970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRpayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePayPayBaseActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind finds null here and
    // throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTvCoursePrice = null;
    target.mTvCourseName = null;
    target.mCourseCover = null;
    target.mTvTotalPrice = null;
    target.mIvWechatPayment = null;
    target.mRpay = null;
    target.mTvPurchaseBtn = null;
    target.mRpayDes = null;
    target.mRapChargeTips = null;
    target.mCurrentAvailableMoney = null;
    target.mTvNeedMoney = null;
    target.mCouponCount = null;
    target.tvCutDown = null;
    target.tvRealPay = null;
    target.mLyOrderInfo = null;
    target.mLyPayMode = null;
    target.mViewPlaceholder = null;
    target.mTvPayText = null;
    target.mIvPayType = null;
    target.mTvUnit = null;
    target.mRootGroup = null;
    target.mRlCoupon = null;
    target.mRlCutDown = null;
    target.mWebView = null;

    // Each anonymous listener captures the activity, so removing them keeps any view that outlives
    // the activity from holding it in memory.
    view2131363194.setOnClickListener(null);
    view2131363194 = null;
    view2131363153.setOnClickListener(null);
    view2131363153 = null;
    view2131363200.setOnClickListener(null);
    view2131363200 = null;
    view2131362970.setOnClickListener(null);
    view2131362970 = null;
  }
}
