/*
 * Connects the views of a MyselfFragment layout to the fragment. The constructor looks up each
 * required id in the source view and stores it in the matching target field. For clickable ids it
 * also attaches a listener that forwards the click to target.onViewClicked. Clickable views are
 * kept in this class's View fields, so unbind can first clear the target's fields and then detach
 * those listeners. The constructor must run before unbind, and both are marked for the UI thread.
 */
package com.alnolio.pitaya.sr.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of MyselfFragment to its fields and click methods.
 * unbind clears them once; a second call throws.
 */
public class MyselfFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private MyselfFragment target;

  /**
   * This and each View field below hold one view that was given a click listener, 18 in all, so
   * unbind can remove those listeners.
   */
  private View view7f0a0e20;

  private View view7f0a0bf8;

  private View view7f0a0e1f;

  private View view7f0a0e23;

  private View view7f0a0e2d;

  private View view7f0a0e2b;

  private View view7f0a0e27;

  private View view7f0a0d8e;

  private View view7f0a0e29;

  private View view7f0a0e25;

  private View view7f0a0e2c;

  private View view7f0a0e2a;

  private View view7f0a0e30;

  private View view7f0a0e2e;

  private View view7f0a0e22;

  private View view7f0a0e2f;

  private View view7f0a0e28;

  private View view7f0a0e26;

  /**
   * Each lookup throws if the id is missing from source, and the cast helpers throw if the view
   * has another type. The quoted string names the field or method in that error message.
   */
  @UiThread
  public MyselfFragment_ViewBinding(final MyselfFragment target, View source) {
    this.target = target;

    // Reused for each clickable view before it is copied into its own field.
    View view;
    // Fields that take no clicks get a single typed lookup and no listener.
    target.mTvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'mTvAccountBalance'", TextView.class);
    target.mTvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'mTvCouponNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_default_avator, "field 'mIvDefaultAvatar' and method 'onViewClicked'");
    target.mIvDefaultAvatar = Utils.castView(view, R.id.iv_default_avator, "field 'mIvDefaultAvatar'", ImageView.class);
    view7f0a0e20 = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one doClick call. That call
    // passes the tapped view on, so onViewClicked can tell the sources apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The user name is both a field and a click source; all 18 listeners call the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName' and method 'onViewClicked'");
    target.mTvUserName = Utils.castView(view, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    view7f0a0bf8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second user-name view is bound but gets no listener.
    target.mTvUserName2 = Utils.findRequiredViewAsType(source, R.id.tv_user_name2, "field 'mTvUserName2'", TextView.class);
    target.mTvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'mTvVip'", TextView.class);
    // fl_vip is cast to ViewGroup, so any view group class used for it in the layout passes the
    // cast.
    view = Utils.findRequiredView(source, R.id.fl_vip, "field 'mVipGroup' and method 'onViewClicked'");
    target.mVipGroup = Utils.castView(view, R.id.fl_vip, "field 'mVipGroup'", ViewGroup.class);
    view7f0a0e1f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onViewClicked'");
    target.mIvSetting = Utils.castView(view, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    view7f0a0e23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVipLogo = Utils.findRequiredViewAsType(source, R.id.iv_vip_logo, "field 'mVipLogo'", ImageView.class);
    target.mTvVipDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_date, "field 'mTvVipDate'", TextView.class);
    target.mIvGoVip = Utils.findRequiredViewAsType(source, R.id.iv_go_vip, "field 'mIvGoVip'", ImageView.class);
    target.mUnreadNumTv = Utils.findRequiredViewAsType(source, R.id.unread_num, "field 'mUnreadNumTv'", TextView.class);
    target.mCertificateCount = Utils.findRequiredViewAsType(source, R.id.tv_cert_count, "field 'mCertificateCount'", TextView.class);
    // The refresh layout is found under R.id.refreshLayout. The view there must be a
    // SmartRefreshLayout, or the cast throws.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'mVipCourseGroup' and method 'onViewClicked'");
    target.mVipCourseGroup = Utils.castView(view, R.id.ll_vip, "field 'mVipCourseGroup'", ViewGroup.class);
    view7f0a0e2d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_view and scroll_view are only stored for the fragment's own use and get no listener.
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", ViewGroup.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mTvVipInviteTips = Utils.findRequiredViewAsType(source, R.id.tv_vip_invite_tips, "field 'mTvVipInviteTips'", TextView.class);
    // ll_market is stored as mMarkGroup and also forwards its clicks.
    view = Utils.findRequiredView(source, R.id.ll_market, "field 'mMarkGroup' and method 'onViewClicked'");
    target.mMarkGroup = Utils.castView(view, R.id.ll_market, "field 'mMarkGroup'", ViewGroup.class);
    view7f0a0e2b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The certificate row is both a field and a click source, like the market row above.
    view = Utils.findRequiredView(source, R.id.ll_certificate_layout, "field 'mCertificateLayout' and method 'onViewClicked'");
    target.mCertificateLayout = Utils.castView(view, R.id.ll_certificate_layout, "field 'mCertificateLayout'", ViewGroup.class);
    view7f0a0e27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views only forward clicks. The fragment has no field for them, so it sees
    // them only as the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_course_layout, "method 'onViewClicked'");
    view7f0a0d8e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download_layout, "method 'onViewClicked'");
    view7f0a0e29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_layout, "method 'onViewClicked'");
    view7f0a0e25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_layout, "method 'onViewClicked'");
    view7f0a0e2c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The help row follows the same pattern: stored here for unbind and forwarded to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_help_layout, "method 'onViewClicked'");
    view7f0a0e2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_study_record, "method 'onViewClicked'");
    view7f0a0e30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_invite, "method 'onViewClicked'");
    view7f0a0e2e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_notify is handled like the row layouts, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_notify, "method 'onViewClicked'");
    view7f0a0e22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_class_record, "method 'onViewClicked'");
    view7f0a0e2f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon_layout, "method 'onViewClicked'");
    view7f0a0e28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last click source. Each one bound above is detached in unbind in the same order.
    view = Utils.findRequiredView(source, R.id.ll_ask_layout, "method 'onViewClicked'");
    view7f0a0e26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local before the field is cleared, so the fragment's fields can
    // still be set to null below.
    MyselfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call hits the check above instead of touching the views
    // again.
    this.target = null;

    // Sets all 21 view fields of the fragment to null, so it keeps no reference to the unbound
    // views.
    target.mTvAccountBalance = null;
    target.mTvCouponNum = null;
    target.mIvDefaultAvatar = null;
    target.mTvUserName = null;
    target.mTvUserName2 = null;
    target.mTvVip = null;
    target.mVipGroup = null;
    target.mIvBg = null;
    target.mIvSetting = null;
    target.mVipLogo = null;
    target.mTvVipDate = null;
    target.mIvGoVip = null;
    target.mUnreadNumTv = null;
    target.mCertificateCount = null;
    target.mSmartRefreshLayout = null;
    target.mVipCourseGroup = null;
    target.mTopView = null;
    target.mScrollView = null;
    target.mTvVipInviteTips = null;
    target.mMarkGroup = null;
    target.mCertificateLayout = null;

    // Removes each forwarding listener and then the stored reference, so no click reaches the
    // fragment after unbind.
    view7f0a0e20.setOnClickListener(null);
    view7f0a0e20 = null;
    view7f0a0bf8.setOnClickListener(null);
    view7f0a0bf8 = null;
    view7f0a0e1f.setOnClickListener(null);
    view7f0a0e1f = null;
    view7f0a0e23.setOnClickListener(null);
    view7f0a0e23 = null;
    view7f0a0e2d.setOnClickListener(null);
    view7f0a0e2d = null;
    view7f0a0e2b.setOnClickListener(null);
    view7f0a0e2b = null;
    view7f0a0e27.setOnClickListener(null);
    view7f0a0e27 = null;
    view7f0a0d8e.setOnClickListener(null);
    view7f0a0d8e = null;
    view7f0a0e29.setOnClickListener(null);
    view7f0a0e29 = null;
    view7f0a0e25.setOnClickListener(null);
    view7f0a0e25 = null;
    view7f0a0e2c.setOnClickListener(null);
    view7f0a0e2c = null;
    view7f0a0e2a.setOnClickListener(null);
    view7f0a0e2a = null;
    view7f0a0e30.setOnClickListener(null);
    view7f0a0e30 = null;
    view7f0a0e2e.setOnClickListener(null);
    view7f0a0e2e = null;
    view7f0a0e22.setOnClickListener(null);
    view7f0a0e22 = null;
    view7f0a0e2f.setOnClickListener(null);
    view7f0a0e2f = null;
    view7f0a0e28.setOnClickListener(null);
    view7f0a0e28 = null;
    view7f0a0e26.setOnClickListener(null);
    view7f0a0e26 = null;
  }
}
