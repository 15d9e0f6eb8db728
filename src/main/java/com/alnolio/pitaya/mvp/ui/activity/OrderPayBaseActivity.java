/*
 * Hosts a three-tab order list whose tabs and ViewPager pages stay in sync, and runs WeChat
 * payment for an order. createPayOrder stores the order id, amount and item type and asks the
 * presenter to create a payment order. The OrderContract.View callbacks then keep the returned
 * WeChat order code and prepay info, and pass the prepay info to mPresenter.sendWxClientRequest.
 * On a successful payment, OrderPaySuccess opens a web page, the VIP purchase screen or
 * PayResultActivity. It then uses the stored order id to update the tabs and post a list refresh,
 * while cancel and delete results likewise remove the order from the affected tabs.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.alnolio.data.utils.ChannelUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.WxPayBaseActivity;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.widget.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerOrderComponent;
import com.alnolio.pitaya.di.module.OrderModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.OrderContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.mvp.model.bean.mine.TabEntity;
import com.alnolio.pitaya.mvp.presenter.OrderPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ChatViewpagerAdapter;
import com.alnolio.pitaya.mvp.ui.fragment.AllOrderFragment;
import com.alnolio.pitaya.mvp.ui.fragment.PayFinishFragment;
import com.alnolio.pitaya.mvp.ui.fragment.PayWaitFragment;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

import me.yokeyword.fragmentation.ISupportFragment;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * The callbacks below cast mFragments entries to concrete types, so slot FIRST must hold an
 * AllOrderFragment, SECOND a PayWaitFragment and THIRD a PayFinishFragment, as initFragments
 * arranges.
 */
public
class OrderPayBaseActivity extends WxPayBaseActivity<OrderPresenter>  implements OrderContract.View {
  /**
   * Tab position, pager page and mFragments slot all use these same indexes.
   */
  public static final int FIRST = 0;
  public static final int SECOND = 1;
  public static final int THIRD = 2;

  @BindView(R.id.view_pager)
  ViewPager mViewPager;
  @BindView(R.id.tablayout_order)
  CommonTabLayout mCommonTabLayout;
  @BindView(R.id.title_bar_view)
  TitleBarView mTitleBarView;

  /**
   * initDatas builds one tab per title, so its length must equal the three slots of mFragments and
   * the pager's pages.
   */
  private String[] mTitles = new String[]{"全部", "待支付", "已完成"};
  private ISupportFragment[] mFragments = new ISupportFragment[3];
  private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

  //以下是微信支付
  private String mOrderId; //订单id
  /**
   * Unboxed to double in OrderPaySuccess and compared with 0 to choose the screen shown after
   * payment.
   */
  private Long mRealMoney;//订单实际金额
  private String mQdName;//渠道名
  private String mWXOrderCode;  //微信订单号
  private PayWaitFragment mPayWaitFragment;
  private PayFinishFragment mPayFinishFragment;
  private PayInfoResponse mPayInfoResponse;
  private int mRetryCount;
  /**
   * Set by createPayOrder; startPayResultActivity compares it with "VIP_MEMBER" to choose the
   * success screen.
   */
  private String itemType;

  @Override
  public
  void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the order component with this activity as the view for both the order and WeChat
    // modules, then injects mPresenter.
    DaggerOrderComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .orderModule(new OrderModule(this))
            .wexinModule(new WexinModule(this))
            .build()
            .inject(this);
  }


  @Override
  public
  int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_my_order;
  }

  @Override
  public
  void initData(Bundle savedInstanceState) {
    // Order matters: initDatas gives the tab layout its tabs, and initFragments must fill
    // mFragments before initViews passes the array to the pager adapter.
    initDatas();
    initFragments();
    initViews();

    //微信支付
    mQdName = ChannelUtil.getChannel(this);
  }

  private
  void initFragments() {
    // If a PayWaitFragment is already in the fragment manager, as after the activity is recreated,
    // the existing fragments are reused instead of adding new copies.
    ISupportFragment f = findFragment(PayWaitFragment.class);
    if (f == null) {
      // Each fragment receives its own tab index as a string argument, "0" to "2".
      mFragments[FIRST] = AllOrderFragment.newInstance("0");
      mFragments[SECOND] = PayWaitFragment.newInstance("1");
      mFragments[THIRD] = PayFinishFragment.newInstance("2");
    } else {
      mFragments[SECOND] = f;
      mFragments[FIRST] = findFragment(AllOrderFragment.class);
      mFragments[THIRD] = findFragment(PayFinishFragment.class);
      // A missing finished-tab fragment is created anew; the first slot takes what findFragment
      // returned.
      if (mFragments[THIRD] == null) {
        mFragments[THIRD] = PayFinishFragment.newInstance("2");
      }
    }
  }

  private
  void initDatas() {
    for (int i = 0; i < mTitles.length; i++) {
      mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
    }
    mCommonTabLayout.setTabData(mTabEntities);
  }

  /**
   * Passes count to showMsg as the tab position and num as the badge number, then restyles only
   * the SECOND tab's badge; e.g. setMsgCount(1, 5) shows 5 on the awaiting-payment tab.
   */
  public
  void setMsgCount(int count, int num) {
    mCommonTabLayout.showMsg(count, num);
    MsgView msgView = mCommonTabLayout.getMsgView(SECOND);
    // Restyling is skipped when no badge view is returned.
    if (msgView != null) {
      msgView.setStrokeColor(Color.parseColor("#0054A7"));
      msgView.setBackgroundColor(Color.parseColor("#FFFFFF"));
      msgView.setTextColor(Color.parseColor("#0054A7"));
    }
  }

  @Override
  public
  void launchActivity(@NonNull Intent intent) {

  }

  private
  void initViews() {
    setupPager();
    setListener();
  }

  private
  void setupPager() {
    mViewPager.setAdapter(new ChatViewpagerAdapter(getSupportFragmentManager(), mFragments));
  }

  private
  void setListener() {
    mTitleBarView.setBackListener(v -> finish());
    // The two listeners mirror each other: swiping the pager selects the tab, and tapping a tab
    // moves the pager.
    mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public
      void onPageSelected(int position) {
        mCommonTabLayout.setCurrentTab(position);
      }
    });

    mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public
      void onTabSelect(int position) {
        mViewPager.setCurrentItem(position);
      }

      @Override
      public
      void onTabReselect(int position) {
      }
    });
  }


  @Override
  public
  void showLoading() {
    showLoadingDialog();
  }

  @Override
  public
  void hideLoading() {
    hideLoadingDialog();
  }

  @Override
  public
  void showMessage(@NonNull String message) {
    ToastUtil.showShort(getApplicationContext(), message);
  }

  @Override
  public
  void killMyself() {
    finish();
  }

  @Override public boolean getIsChargePage() {
    return false;
  }

  @Override
  public
  void onBackPressedSupport() {
    super.onBackPressedSupport();
    // Applied after the base back handling so leaving this screen uses the slide-out-right
    // transition.
    this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
  }

  public
  void cancelOrder(String orderId) {
    mPresenter.cancelOrder(orderId);
  }

  public
  void deleteOrder(String orderId) {
    mPresenter.deleteOrder(orderId);
  }


  //================================================================================
  // 以下是微信支付
  //================================================================================

  public void createPayOrder(String orderId, Long realMoney, String mItemType) {
    // Kept so creatWXPayOrder can reissue the same request and OrderPaySuccess knows which order
    // to mark paid.
    mOrderId = orderId;
    mRealMoney = realMoney;
    itemType = mItemType;

    // Pattern "0" prints the amount with no fraction digits or grouping, e.g. 1990 becomes "1990";
    // the second pay argument is null, followed by "WX" and the channel name.
    DecimalFormat df = new DecimalFormat("0");
    mPresenter.pay(orderId, null, String.valueOf(df.format(realMoney)), "WX", mQdName);
  }

  @Override
  public void saTrackPayResult(boolean isPaySuccess) {

  }

  /**
   * A cancelled order is removed from the all and awaiting tabs only; the finished tab is left as
   * is.
   */
  @Override
  public void cancelSuccess(String orderId) {
    ((AllOrderFragment) mFragments[FIRST]).cancelOneOrder(orderId);
    ((PayWaitFragment) mFragments[SECOND]).cancelOneOrder(orderId);
  }

  @Override
  public void cancelFail(String message) {
    showMessage(message);
  }

  @Override
  public void deleteSuccess(String orderId) {
    ((AllOrderFragment) mFragments[FIRST]).deleteOneOrder(orderId);
    ((PayWaitFragment) mFragments[SECOND]).deleteOneOrder(orderId);
    ((PayFinishFragment) mFragments[THIRD]).deleteOneOrder(orderId);
  }

  @Override
  public void deleteFail(String message) {
    showMessage(message);
  }

  @Override
  public void onOrderPaymentSuccess(String vipUrl) {
    OrderPaySuccess(vipUrl);
  }

  @Override
  public void onOrderPaymentFail(String msg) {
    // A failed payment-status query is only logged; nothing is shown to the user.
    Logger.d("查询微信支付结果失败" + msg);
  }

  @Override
  public void onCreateWxOrderSuccess(PrePayInfoBean data) {
    // Both values are kept so geWXOrderCode and gePrePayInfoBean can return them later.
    mWXOrderCode = data.orderCode;
    mPayInfoResponse = data.prePayInfo;
    boolean ret = mPresenter.sendWxClientRequest(data.prePayInfo);
    if (!ret) {
      showMessage(getString(R.string.label_not_find_wechat));
    }
  }

  @Override
  public void onOrderPayFail(String msg) {
    showMessage(msg);
  }

  @Override
  public void onOrderPaymentSuccessWx(PayOrderBean payOrderBean) {
    OrderPaySuccess(payOrderBean.url);
  }

  private void OrderPaySuccess(String url) {
    goPayAfterActivity(url, mRealMoney);

    // Without a stored order id the tabs are not updated and no refresh is posted.
    if (mOrderId != null) {
      ((AllOrderFragment) mFragments[FIRST]).payOneSuccess(mOrderId);
      ((PayWaitFragment) mFragments[SECOND]).payOneSuccess(mOrderId);
      ((PayFinishFragment) mFragments[THIRD]).payOneSuccess(mOrderId);
      // Broadcasts the paid order id on the default EventBus under tag "TAG_REFRESH_LIST".
      EventBus.getDefault().post(mOrderId, "TAG_REFRESH_LIST");
    }
  }

  /**
   * A positive amount with a non-empty url opens HtmlShareActivity and leaves this activity open;
   * any other case, e.g. amount 0, or 500 with an empty url, goes to startPayResultActivity, which
   * finishes this activity.
   */
  private void goPayAfterActivity(String url, double mRealMoney) {
    if (mRealMoney > 0) {
      if (TextUtils.isEmpty(url)) {
        startPayResultActivity(true);
      } else {
        Intent intent = new Intent(this, HtmlShareActivity.class);
        intent.putExtra("KEY_WEB_VIEW_URL", url);
        intent.putExtra("FROM_PAY_RESULT", true);
        startActivity(intent);
      }
    } else {
      startPayResultActivity(true);
    }
  }

  @Override
  public String geWXOrderCode() {
    return mWXOrderCode;
  }

  @Override
  public PayInfoResponse gePrePayInfoBean() {
    return mPayInfoResponse;
  }

  /**
   * Rebuilds the last pay request from the fields set by the previous createPayOrder call, so that
   * call must come first.
   */
  @Override
  public void creatWXPayOrder() {
    createPayOrder(mOrderId, mRealMoney, itemType);
  }

  @Override
  public void checkWXOrder(String wxOrderCode) {
    mPresenter.checkWxPaymentOrder(wxOrderCode);
  }

  private void startPayResultActivity(boolean isPaySuccess) {

    // Relies on itemType having been set by createPayOrder; both branches finish this activity
    // after starting the next screen.
    if (itemType.equals("VIP_MEMBER")) {
      EventBus.getDefault().post(new LoginEvent(), "EVENT_COURSE_VIDEO_REFRESH");//把我的课程列表设置为可刷新
      EventBus.getDefault().post("", "TAG_REFRESH_MINE");
      // Marks the cached user as VIP through the static CurUserInfoCache.isVip flag.
      CurUserInfoCache.isVip = true;
      RouterHelper.launchWithAnim(this, "/srjy/VipBuySuccessActivity");
      finish();
    } else {
      // Pay type 1 makes PayResultActivity show the payment success or failure text.
      startActivity(PayResultActivity.getPayResultIntent(this, isPaySuccess, 1));
      finish();
    }
  }

}
