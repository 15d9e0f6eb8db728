/*
 * Runs the checkout screen for a course or membership item passed in the intent. It shows the
 * item, asks the presenter to create an order, and then loads the account balance and the order's
 * coupons. The user then pays by WeChat or from the balance. Presenter callbacks move the flow
 * along: onCreateOrderSuccess requests coupons, getCouponListSuccess recomputes totals through
 * dealPrice, and payment results end in OrderPaySuccess or, after retries, in a failed result
 * screen. Shared fields tie the click handlers to the pricing and payment code: mCoupon,
 * mBalanceResponse, isNeedRecharge, paymentType and the after-coupon price. Amounts stay in their
 * stored units and are divided by dividerUnit only for display.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.dialogplus.DialogPlus;
import com.alnolio.data.utils.ChannelUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.WxPayBaseActivity;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.utils.CommonUtils;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.RoundedCornersTransformation;
import com.alnolio.pitaya.di.component.DaggerCoursePayComponent;
import com.alnolio.pitaya.di.module.CoursePayModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.CoursePayContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.EnableCoupon;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.mvp.presenter.CoursePayPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CouponListAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.work.srjy.wxapi.LoginActivity;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * Implements the presenter's view contract. Network results arrive only through the overridden
 * callbacks below, and the click handlers act on the state those callbacks leave behind.
 */
public class CoursePayPayBaseActivity extends WxPayBaseActivity<CoursePayPresenter>
        implements CoursePayContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;

    @BindView(R.id.iv_cover)
    ImageView mCourseCover;
    @BindView(R.id.tv_title)
    TextView mTvCourseName;
    @BindView(R.id.tv_price)
    TextView mTvCoursePrice;

    @BindView(R.id.tv_total)
    TextView mTvTotalPrice;

    @BindView(R.id.iv_we_pay_select)
    ImageView mIvWechatPayment;

    /**
     * Holds the coupon items shown in the dialog. Their selected and enable flags are what
     * setCouponTips rebuilds mCoupon from.
     */
    @Inject
    CouponListAdapter mCouponAdapter;
    @BindView(R.id.iv_r_pay_select)
    ImageView mRpay;

    @BindView(R.id.tv_cur_available_money)
    TextView mCurrentAvailableMoney;
    @BindView(R.id.tv_need_more_money)
    TextView mTvNeedMoney;

    @BindView(R.id.tv_go_total)
    TextView mTvPurchaseBtn;

    @BindView(R.id.ly_rpay_bottom_tips)
    //R币不足显示
            ViewGroup mRapChargeTips;

    @BindView(R.id.ly_rpay_bottom_des)
    //R币打折描述文字
            AutoLinearLayout mRpayDes;

    @BindView(R.id.tv_coupon_count)
    //几张可用优惠券
            TextView mCouponCount;
    @BindView(R.id.tv_cut_down)
    //减免多少
            TextView tvCutDown;

    @BindView(R.id.ly_order_info)
    ViewGroup mLyOrderInfo;

    @BindView(R.id.ly_pay_mode)
    ViewGroup mLyPayMode;

    @BindView(R.id.view_placeholder)
    View mViewPlaceholder;

    @BindView(R.id.iv_pay_type)
    ImageView mIvPayType;

    @BindView(R.id.tv_unit)
    TextView mTvUnit;

    @BindView(R.id.tv_pay_text)
    TextView mTvPayText;

    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;

    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.rl_coupon)
    ViewGroup mRlCoupon;
    @BindView(R.id.rl_cut_down)
    ViewGroup mRlCutDown;

    @BindView(R.id.ll_root)
    ViewGroup mRootGroup;

    private CourseBean mCourseBean;
    /**
     * Two-decimal display format applied after dividing by dividerUnit, so a stored price of 19900
     * shows as "￥199.00".
     */
    private DecimalFormat formatter = new DecimalFormat("0.00");

    private AccountBalanceResponse mBalanceResponse;
    /**
     * Written by dealPrice and onActivityResult. While it is true, balance payment opens the
     * recharge screen instead of paying.
     */
    private boolean isNeedRecharge = false;
    /**
     * True only while the recharge screen opened by goRpay is in front. getIsChargePage reports
     * it, and onActivityResult clears it on any return.
     */
    private boolean isOpenBalanceActivity = false;//从充值打开过

    /**
     * Channel name sent with order creation and with every pay call.
     */
    private String mQdName;

    /**
     * Divisor that turns stored amounts into displayed amounts, used for labels and the recharge
     * balance.
     */
    private double dividerUnit = 100;

    /**
     * Set by onCreateWxOrderSuccess. gePrePayInfoBean reads its prePayInfo, so that getter depends
     * on a WeChat order having been created first.
     */
    private PrePayInfoBean mPrePayInfoBean;

    /**
     * Id returned by order creation. When it is null, onCreateOrderSuccess treats the order as
     * already paid.
     */
    private String mOrderId;
    private String mWXOrderCode;

    /**
     * Coupons the user has chosen, refilled by setCouponTips from the adapter's selected items.
     * Its summed couponValue is the discount used by pricing, paying and tracking.
     */
    private List<CouponResponse.Coupon> mCoupon = new ArrayList<>();
    private EnableCoupon mCouponBean;
    /**
     * Set on the first tap of an enabled coupon. From then on, onPurchase and OrderPaySuccess
     * decide by the after-coupon price field instead of the list price.
     */
    private boolean mUserCoupon = false;

    /**
     * Stays 0 until setUpCoursePayView selects PAY_WECHAT. onPurchase ignores any value other than
     * the two constants.
     */
    private int paymentType = 0;

    /**
     * Counts delayed re-checks after payment failures and is never reset. It reaching 3 ends the
     * retries in onOrderPaymentFail.
     */
    private int mRetryCheckPayResult = 0;
    private int mRetryCount = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component so that mPresenter and mCouponAdapter are injected before initData
        // uses them.
        DaggerCoursePayComponent
                .builder()
                .appComponent(appComponent)
                .coursePayModule(new CoursePayModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        // Must run before the view setups below, because they all read mCourseBean.
        getIntentData();

        setUpCoursePayView();
        setUpVipView();

        initWebview();

        // The balance query and order creation run independently. If coupons arrive before the
        // balance, dealPrice counts the balance as zero until it is recalculated.
        mPresenter.queryBalance();

        // Starts the chain: the order's success callback requests the coupon list, and the coupon
        // callback computes the prices.
        mPresenter.createPayOrder(
                mCourseBean.courseCode,
                null,
                mQdName,
                mCourseBean.itemType);

        // Runs after the other setups so that, for VIP_MEMBER items, the order details and payment
        // choice end up hidden and a price badge is chosen.
        initVipShowView();
    }

    private void initVipShowView() {
        if (mCourseBean == null) {
            return;
        }

        if (mCourseBean.itemType.equals("VIP_MEMBER")) {
            mLyOrderInfo.setVisibility(View.GONE);
            mLyPayMode.setVisibility(View.GONE);
            mViewPlaceholder.setVisibility(View.VISIBLE);
            mTvPayText.setVisibility(View.GONE);
            mIvPayType.setVisibility(View.VISIBLE);

            mTvUnit.setTextColor(getResources().getColor(R.color.color_ba1f));
            tvRealPay.setTextColor(getResources().getColor(R.color.color_ba1f));

            // Items priced below 48800 get the discount badge, and all others get the VIP badge.
            if (mCourseBean.price < 48800) {
                mIvPayType.setImageResource(R.mipmap.icon_discount_price);
            } else {
                mIvPayType.setImageResource(R.mipmap.icon_vip_price);
            }
        }
    }


    private void initWebview() {
        // Runs after setUpVipView. A configured URL equal to "1" was already loaded and shown
        // there, but is hidden here, as is an empty URL or missing config. Otherwise JavaScript
        // and overview mode are turned on for the page.
        if (SystemVariableHelper.data == null ||
                TextUtils.isEmpty(SystemVariableHelper.data.SRVIP_ORDER_H5URL) ||
                SystemVariableHelper.data.SRVIP_ORDER_H5URL.equals("1")) {
            mWebView.setVisibility(View.GONE);
            return;
        }

        // setMixedContentMode and its constants exist only from API level 21.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        WebSettings ws = mWebView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setLoadWithOverviewMode(true);
    }

    private void setUpVipView() {
        if (mCourseBean.itemType.equals("VIP_MEMBER")) {
            mRlCoupon.setVisibility(View.GONE);
            mRlCutDown.setVisibility(View.GONE);

            if (SystemVariableHelper.data == null ||
                    TextUtils.isEmpty(SystemVariableHelper.data.SRVIP_ORDER_H5URL)) {
                mWebView.setVisibility(View.GONE);
                return;
            }

            mWebView.setVisibility(View.VISIBLE);
            // A random UUID is appended as the query, so each load asks for a distinct URL rather
            // than a cached one.
            mWebView.loadUrl(SystemVariableHelper.data.SRVIP_ORDER_H5URL + "?" + UUID.randomUUID());
        } else {
            mWebView.setVisibility(View.GONE);
            mRlCoupon.setVisibility(View.VISIBLE);
            mRlCutDown.setVisibility(View.VISIBLE);
        }
    }

    private void getIntentData() {
        mQdName = ChannelUtil.getChannel(this);
        // The channel name and the parcelled item come from here. Every later price and type check
        // reads mCourseBean.
        mCourseBean = getIntent().getExtras().getParcelable("course_bean");
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton()
                .setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle(R.string.label_confirm_order);
    }

    @Override
    public void onBackPressedSupport() {
        // When this screen is the task's root, going back would leave no screen behind it. So the
        // main screen or the login screen is opened first, depending on login state.
        if (isTaskRoot()) {
            if (CurUserInfoCache.isAlreadyLogin()) {
                //已登录
                RouterHelper.launchNoAnim(this, "/app/MainActivity");
            } else {
                //未登录
                LoginActivity.openWXEntryActivity(this);
            }
            finish();
        } else {
            super.onBackPressedSupport();
        }
    }

    //课程信息
    private void setUpCoursePayView() {
        mTvCourseName.setText(mCourseBean.courseName);
        // The item row and the total row both start at the list price. dealPrice later writes the
        // discounted amount to tvRealPay.
        mTvCoursePrice.setText("￥" + formatter.format(mCourseBean.price / dividerUnit));
        mTvTotalPrice.setText("￥" + formatter.format(mCourseBean.price / dividerUnit));

        GlideArms.with(this)
                .load(mCourseBean.cover)
                .placeholder(R.mipmap.place_holder_loading)
                .override(Target.SIZE_ORIGINAL)
                .transform(new RoundedCornersTransformation((int) DeviceUtils.dpToPixel(this, 4f), 0))
                .into(mCourseCover);

        // WeChat is the default payment method.
        selectPaymentType(PAY_WECHAT);
    }

    /**
     * Sets both radio icons and selected states so that exactly one method is marked, stores the
     * type, and returns it.
     */
    private int selectPaymentType(int paymentType) {
        this.paymentType = paymentType;
        if (paymentType == PAY_WECHAT) {
            mIvWechatPayment.setImageResource(R.mipmap.icon_car_select);
            mRpay.setImageResource(R.mipmap.icon_dialog_circle);
        } else {
            mRpay.setImageResource(R.mipmap.icon_car_select);
            mIvWechatPayment.setImageResource(R.mipmap.icon_dialog_circle);
        }
        mRpay.setSelected(paymentType == PAY_RPAY_BALANCE);
        mIvWechatPayment.setSelected(paymentType == PAY_WECHAT);

        return paymentType;
    }

    @Override
    public boolean getIsChargePage() {
        return this.isOpenBalanceActivity;
    }

    @Override
    public String geWXOrderCode() {
        return mWXOrderCode;
    }

    @Override
    public PayInfoResponse gePrePayInfoBean() {
        return mPrePayInfoBean.prePayInfo;
    }

    @Override
    public void saTrackPayResult(boolean isSucess) {
        trackPayResult(isSucess);
    }

    @Override
    public void creatWXPayOrder() {
        creatWePayOrder();
    }

    /**
     * The code argument is not used. The check always uses mWXOrderCode from the last WeChat
     * order.
     */
    @Override
    public void checkWXOrder(String code) {
        mPresenter.checkWxPaymentOrder(mWXOrderCode);
    }


    /**
     * Sends the list price minus the selected coupon total, formatted without decimals. For
     * example, 19900 with a 2000 coupon sends "17900".
     */
    private void creatWePayOrder() {
        DecimalFormat formatter = new DecimalFormat("0");
        if (mCoupon != null) {
            double price = mCourseBean.price - getCouponValue();
            String priceAfter = String.valueOf(formatter.format(price));
            mPresenter.pay(mOrderId, getCouponIds(), priceAfter, "WX", mQdName);
        } else {
            double priceAfter = mCourseBean.price;
            mPresenter.pay(mOrderId, null, String.valueOf(formatter.format(priceAfter)), "WX", mQdName);
        }
    }

    private String getCourseType() {
        if (mCourseBean.itemType.equals("VIP_MEMBER")) {
            return "VIP";
        }
        return "课程";
    }

    /**
     * Same as the WeChat request, but the amount is clamped at zero and the method is "COINS". For
     * example, a 1000 price with a 2000 coupon sends "0".
     */
    private void rPayment() {
        DecimalFormat formatter = new DecimalFormat("0");
        if (mCoupon != null) {
            double price = mCourseBean.price - getCouponValue();
            if (price < 0) {
                price = 0;
            }
            String priceAfter = String.valueOf(formatter.format(price));
            mPresenter.pay(mOrderId, getCouponIds(), priceAfter, "COINS", mQdName);
        } else {
            double priceAfter = mCourseBean.price;
            mPresenter.pay(mOrderId, null, String.valueOf(formatter.format(priceAfter)), "COINS", mQdName);
        }
    }

    /**
     * Returns the coupon ids in the order they appear in mCoupon, which matches the adapter order.
     */
    private List<String> getCouponIds() {
        List<String> mIds = new ArrayList<>();
        for (int i = 0; i < mCoupon.size(); i++) {
            mIds.add(mCoupon.get(i).userCouponId);
        }
        return mIds;
    }

    /**
     * Switching to WeChat hides the balance description and resets the button label.
     */
    @OnClick(R.id.iv_we_pay_select)
    public void onWechatClick() {
        selectPaymentType(PAY_WECHAT);
        mRpayDes.setVisibility(View.GONE);
        mTvPurchaseBtn.setText(getString(R.string.label_pay_at_once));
    }

    /**
     * paymentType values. The chosen value is passed to PayResultActivity and decides the isR_pay
     * flag in tracking.
     */
    private final static int PAY_WECHAT = 1;
    private final static int PAY_RPAY_BALANCE = 4;


    @OnClick(R.id.iv_r_pay_select)
    public void onRpayClick() {
        // The recharge tip and the recharge label appear only when dealPrice or onActivityResult
        // last found the balance too small.
        selectPaymentType(PAY_RPAY_BALANCE);
        mRpayDes.setVisibility(View.VISIBLE);

        if (isNeedRecharge) {
            mRapChargeTips.setVisibility(View.VISIBLE);
            mTvPurchaseBtn.setText(getString(R.string.label_recharge));
        } else {
            mRapChargeTips.setVisibility(View.GONE);
        }
    }

    //购买 去充值（onActivityResult）
    @OnClick(R.id.tv_go_total)
    public void onPurchase() {
        // With a coupon applied, WeChat checks the after-coupon price. If it is 0, for example
        // price 1000 and coupon 1000, dealPrice has already cleared isNeedRecharge, so goRpay
        // sends a "COINS" payment of "0" instead of opening WeChat.
        switch (paymentType) {
            case PAY_WECHAT:
                if (mUserCoupon) {
                    if (price > 0) {
                        creatWePayOrder();
                    } else {
                        goRpay();
                    }
                } else {
                    creatWePayOrder();
                }
                break;
            case PAY_RPAY_BALANCE:
                goRpay();
                break;
            default:
        }
    }

    @OnClick(R.id.rl_coupon)
    public void onCouponClick() {
        // The dialog opens only when the coupon response holds at least one coupon.
        if (mCouponBean == null || mCouponBean.enableCouponList == null || mCouponBean.enableCouponList.size() == 0) {
            return;
        }
        showCouponList();
    }

    /**
     * Request code 1 matches the check in onActivityResult, which applies the new balance.
     */
    private void goRpay() {
        if (isNeedRecharge) { //打开充值页面
            isOpenBalanceActivity = true;
            Intent intent = new Intent(this, AccountBalancePayBaseActivity.class);
            intent.putExtra("RpayResultResponse", mBalanceResponse);
            startActivityForResult(intent, 1);
        } else {
            showLoading();
            rPayment();
        }
    }

    /**
     * Whether the last tapped coupon is stackable. setCouponTips uses it to decide which
     * unselected coupons stay enabled.
     */
    private boolean isCanSuperPositio = false;

    /**
     * Builds a bottom sheet around the shared adapter. mCoupon is cleared and then refilled from
     * the adapter's current selections, so reopening the dialog keeps earlier choices. Each item
     * tap updates the selection, the enable states, the dialog summary and the page prices.
     */
    public void showCouponList() {
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(R.layout.dialog_coupon_pay))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .create();
        ViewGroup mViewGroup = (ViewGroup) dialog.getHolderView();
        ImageView mClose = (ImageView) mViewGroup.findViewById(R.id.iv_close_dialog);
        TextView mPrice = (TextView) mViewGroup.findViewById(R.id.tv_price);
        TextView mCount = (TextView) mViewGroup.findViewById(R.id.tv_left);
        mClose.setOnClickListener(v -> dialog.dismiss());

        RecyclerView recyclerView = (RecyclerView) mViewGroup.findViewById(R.id.recycler_view_coupon_pay);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mCouponAdapter);
        mCoupon.clear();
        setCouponTips(mPrice, mCount);
        mCouponAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps on disabled coupons are ignored, so enable flags set by setCouponTips control
            // what can be picked.
            if (!mCouponAdapter.getItem(position).enable) {
                return;
            }
            mUserCoupon = true;
            mCoupon.clear();
            judgeCanPosition(position);

            // A non-stackable tap clears every other selection before the tapped one is toggled. A
            // stackable tap leaves the others as they are.
            if (!isCanSuperPositio) {
                //正常处理
                for (int i = 0; i < mCouponAdapter.getData().size(); i++) {
                    if (i != position) {
                        mCouponAdapter.getItem(i).selected = false;
                    }
                }
            }
            mCouponAdapter.getItem(position).selected = !mCouponAdapter.getItem(position).selected;

            // Recomputes the selection list and totals after the toggle, then redraws every row,
            // because enable flags may have changed anywhere.
            setCouponTips(mPrice, mCount);
            dealPrice();
            mCouponAdapter.notifyDataSetChanged();
        });


        mViewGroup.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        mCouponAdapter.setNewData(mCouponBean.enableCouponList);

        dialog.show();
    }


    private void judgeCanPosition(int position) {
        // Only canSuperposition == 1 counts as stackable. Null or any other value does not.
        if (mCouponAdapter.getItem(position).canSuperposition == null || mCouponAdapter.getItem(position).canSuperposition != 1) {
            isCanSuperPositio = false;
        } else {
            isCanSuperPositio = true;
        }
    }


    /**
     * Appends the selected coupons to mCoupon, so callers clear it first. Unselected coupons are
     * enabled when their stackability matches isCanSuperPositio, or all are enabled when none is
     * selected. Once the selected total reaches the price, every unselected coupon is disabled.
     * For example, with price 5000 and 3000 + 2000 selected, the rest become unpickable.
     */
    private void setCouponTips(TextView mPrice, TextView mCount) {
        //统计选中优惠券
        double selectedPrice = 0;
        int size = 0;
        for (int i = 0; i < mCouponAdapter.getData().size(); i++) {
            if (mCouponAdapter.getItem(i).selected) {
                size++;
                selectedPrice += mCouponAdapter.getItem(i).couponValue;
                mCoupon.add(mCouponAdapter.getItem(i));
            } else {
                if (isCanSuperPositio) {
                    if (mCouponAdapter.getItem(i).canSuperposition != null && mCouponAdapter.getItem(i).canSuperposition == 1) {
                        mCouponAdapter.getItem(i).enable = true;
                    } else {
                        mCouponAdapter.getItem(i).enable = false;
                    }

                } else {
                    if (mCouponAdapter.getItem(i).canSuperposition != null && mCouponAdapter.getItem(i).canSuperposition == 1) {
                        mCouponAdapter.getItem(i).enable = false;
                    } else {
                        mCouponAdapter.getItem(i).enable = true;
                    }
                }
            }
        }

        if (size == 0) {
            for (int i = 0; i < mCouponAdapter.getData().size(); i++) {
                mCouponAdapter.getItem(i).enable = true;
            }
        }

        if (selectedPrice >= mCourseBean.price) {
            for (int i = 0; i < mCouponAdapter.getData().size(); i++) {
                if (!mCouponAdapter.getItem(i).selected) {
                    mCouponAdapter.getItem(i).enable = false;
                }
            }
        }
        //统计弹框里人民币优惠
        mPrice.setText("￥" + selectedPrice / 100);

        mCount.setText("已选" + size + "张，可减");
        //只有第一次进入页面才走这里
        if (isFirst) {
            isFirst = false;
        } else {
            if (size == 0) {
                mCouponCount.setText(mCouponAdapter.getData().size() + "张可用");
            } else {
                mCouponCount.setText(size + "张优惠券");
            }
        }
    }

    private boolean isFirst = true;

    /**
     * After-coupon price, clamped at zero. It is written by dealPrice and read by onPurchase and
     * OrderPaySuccess.
     */
    private double price;

    /**
     * Example: price 19900, balance 5000 and coupons 2000 give uPrice 12900, which is above zero.
     * So a recharge is needed, the shortfall shows "129.0", the cut shows "￥20.00", and the real
     * pay shows "179.0".
     */
    private void dealPrice() {
        DecimalFormat dff = new DecimalFormat("#0.00");
        Double rCoinBalance = 0.0;
        if (mBalanceResponse != null) {
            rCoinBalance = mBalanceResponse.balance;
        }

        // A balance that has not arrived yet counts as zero.
        double uPrice = mCourseBean.price - rCoinBalance;//差额
        double cutDown = 0;
        if (mCoupon == null) {
            tvCutDown.setText("￥0.00");
        } else {
            uPrice = uPrice - getCouponValue();
            cutDown = getCouponValue();

            tvCutDown.setText("￥" + dff.format(getCouponValue() / dividerUnit));
        }

        String formatCurrentRCoinBalance = dff.format(rCoinBalance / dividerUnit);
        if (uPrice <= 0) { //R币充足
            isNeedRecharge = false;

            mCurrentAvailableMoney.setText(getString(R.string.label_cur_available_money_enough, formatCurrentRCoinBalance));
            mTvNeedMoney.setText("");

            mRapChargeTips.setVisibility(View.GONE);
        } else {//R币不足
            isNeedRecharge = true;

            mCurrentAvailableMoney.setText(getString(R.string.label_cur_available_money, formatCurrentRCoinBalance));
            mTvNeedMoney.setText(getString(R.string.label_need_more_money, String.valueOf((mCourseBean.price - rCoinBalance - cutDown) / dividerUnit)));

            mRapChargeTips.setVisibility(View.VISIBLE);
        }

        // The real-pay amount subtracts only coupons and not the balance, because the balance is
        // the means of paying, not a discount.
        price = mCourseBean.price - cutDown;
        if (price < 0) {
            price = 0;
        }

        tvRealPay.setText(String.valueOf(price / dividerUnit));
    }

    //////////////  下单成功 成功 失败 回调

    @Override
    public void onCreateWxOrderSuccess(PrePayInfoBean result) {
        // Stored so that later status checks and the pre-pay getter refer to this WeChat order.
        this.mPrePayInfoBean = result;
        this.mWXOrderCode = result.orderCode;

        // A false return from sendWxClientRequest shows the label_not_find_wechat message.
        if (!mPresenter.sendWxClientRequest(result.prePayInfo)) {
            showMessage(getString(R.string.label_not_find_wechat));
        }
    }

    @Override
    public void onQueryBalanceSuccess(AccountBalanceResponse resposne) {
        mBalanceResponse = resposne;
        // The purchase button is made visible here, once a balance is available.
        mTvPurchaseBtn.setVisibility(View.VISIBLE);
    }


    //下单成功到这  得到orderId后查询优惠券
    @Override
    public void onCreateOrderSuccess(OrderResponse response) {
        // A null order id means no payment is needed, so the returned url goes straight to the
        // success handling.
        this.mOrderId = response.orderId;
        if (mOrderId != null) {
            mPresenter.listCoupon(response.orderId);
        } else {
            onOrderPaymentSuccess(response.url);
        }
    }

    @Override
    public void getOrderDetailSuccess() {
        mPresenter.listCoupon(mCourseBean.orderId);
    }

    //支付成功的 接口
    @Override
    public void onOrderPaymentSuccessWx(PayOrderBean response) {
        trackPayResult(true);
        OrderPaySuccess(response.url);
    }


    @Override
    public void getCouponListSuccess(EnableCoupon enableCoupon) {
        this.mCouponBean = enableCoupon;
        dealCouponViews();
        dealPrice();
    }

    private void dealCouponViews() {
        if (mCouponBean == null || mCouponBean.enableCouponList == null || mCouponBean.enableCouponList.size() == 0) {
            mCouponCount.setText("0张可用");
        } else {
            mCouponCount.setText(mCouponBean.enableCouponList.size() + "张可用");
        }
    }

    //支付成功的 接口
    @Override
    public void onOrderPaymentSuccess(String result) {
        trackPayResult(true);
        OrderPaySuccess(result);
    }

    /**
     * Decides by the after-coupon price when a coupon was used, and by the list price otherwise. A
     * positive amount goes through doH5Jump; zero opens the result screen. Either way, a known
     * order id is posted so that lists refresh.
     */
    private void OrderPaySuccess(String str) {
        CustomProgressDialog.stopLoading();
        if (mUserCoupon) {
            if (price > 0) {
                doH5Jump(str);
            } else {
                startPayResultActivity(true);
            }
        } else {
            if (mCourseBean.price > 0) {
                doH5Jump(str);
            } else {
                startPayResultActivity(true);
            }
        }

        if (mOrderId != null) {
            EventBus.getDefault().post(mOrderId, "TAG_REFRESH_LIST");
        }
    }

    /**
     * VIP items and empty URLs go to the result screen. Otherwise, the returned URL opens in
     * HtmlShareActivity, marked as coming from a payment result.
     */
    private void doH5Jump(String str) {
        if (mCourseBean.itemType.equals("VIP_MEMBER")) {
            startPayResultActivity(true);
        } else {
            if (TextUtils.isEmpty(str)) {
                startPayResultActivity(true);
            } else {
                Intent intent = new Intent(this, HtmlShareActivity.class);
                intent.putExtra("KEY_WEB_VIEW_URL", str);
                intent.putExtra("FROM_PAY_RESULT", true);
                startActivity(intent);
            }
        }
    }

    /**
     * For VIP items, this marks the cached user as VIP, posts the refresh events and opens the VIP
     * success route. Other items open PayResultActivity with the outcome and payment type. Both
     * close this screen.
     */
    private void startPayResultActivity(boolean isSucess) {
        if (mCourseBean.itemType.equals("VIP_MEMBER")) {
            CurUserInfoCache.isVip = true;
            EventBus.getDefault().post(new LoginEvent(), "EVENT_COURSE_VIDEO_REFRESH");
            EventBus.getDefault().post("", "TAG_REFRESH_MINE");

            RouterHelper.launchWithAnim(this, "/srjy/VipBuySuccessActivity");
            finish();
        } else {
            Intent intent = PayResultActivity.getPayResultIntent(this, isSucess, paymentType);
            startActivity(intent);
            finish();
        }
    }

    //从充值页面回来
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleared on every return, including a cancelled one.
        isOpenBalanceActivity = false;
        // The returned "data" extra is the balance in cents as the recharge page holds it; it is
        // turned into yuan, and the price and coupons are divided by 100 before subtracting. For
        // example, 19900 cents with "15000.0" gives "150.00" and needPay 49.0.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String balance = data.getStringExtra("data");
            if (!CommonUtils.isSpace(balance)) {
                if (mBalanceResponse != null) {
                    mBalanceResponse.balance = Double.valueOf(balance);
                }
                balance = formatter.format(Double.valueOf(balance) / dividerUnit);
                double needPay;
                if (mCoupon == null) {
                    needPay = (mCourseBean.price / 100 - Double.valueOf(balance));
                } else {
                    needPay = (mCourseBean.price / 100 - getCouponValue() / 100 - Double.valueOf(balance));
                }
                // dealPrice runs first with the stored new balance. The texts and isNeedRecharge
                // set below then replace what it wrote.
                dealPrice();
                if (needPay < 0) { //R币充足
                    mCurrentAvailableMoney.setText(getString(R.string.label_cur_available_money_enough, balance));
                    mTvNeedMoney.setText("");
                    mTvPurchaseBtn.setText(getString(R.string.label_pay_at_once));
                    isNeedRecharge = false;
                } else {//R币不足
                    mCurrentAvailableMoney.setText(getString(R.string.label_cur_available_money, balance));
                    mTvNeedMoney.setText(getString(R.string.label_need_more_money, String.valueOf(needPay)));

                    isNeedRecharge = true;
                }
            }
        }
    }

    @Override
    public void orderNoExist() {
        // The order list still refreshes, then the screen closes because the item is already
        // owned.
        EventBus.getDefault().post(mOrderId, "TAG_REFRESH_LIST");
        showMessage("已拥有该课程");
        killMyself();
    }

    @Override
    public void onCreateWxOrderFail(String errorMsg) {
        showMessage(errorMsg);
        hideLoading();
    }


    @Override
    public void onCreateOrderFail(String errorMsg) {
        // Without an order nothing can be paid, so the failure is tracked and the screen closes.
        trackPayResult(false);
        ArmsUtils.makeText(this, errorMsg);
        CoursePayPayBaseActivity.this.killMyself();
    }

    @Override
    public void onPayFail(String errorMsg) {
        hideLoading();
        showMessage(errorMsg);
        trackPayResult(false);
    }

    @Override
    public void onLoadFail(String errorMsg) {
        showMessage(errorMsg);
        hideLoading();
    }

    @Override
    public void onQueryBalanceFail(String errorMsg) {
        showMessage(errorMsg);
    }

    //支付失败的 接口
    @Override
    public void onOrderPaymentFail(String errorMsg) {
        // Each failure waits one second on the main thread, then re-checks the WeChat order. The
        // counter persists across calls: the first and second failures re-check, and the third
        // tracks a failure, shows the message and opens the result screen with false.
        showLoading();
        Observable.just(errorMsg)
                .delay(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    mRetryCheckPayResult++;

                    if (mRetryCheckPayResult < 3) {
                        mPresenter.checkWxPaymentOrder(mWXOrderCode);
                    } else {
                        trackPayResult(false);
                        CustomProgressDialog.stopLoading();

                        ArmsUtils.makeText(this, result);
                        startPayResultActivity(false);
                    }
                });
    }


    @Override
    public void getCouponListFail(String str) {
        showMessage(str);
        dealCouponViews();
        dealPrice();
    }

    /**
     * Reports the coupon total, the list price and the list price minus coupons. isR_pay is true
     * for any type other than WeChat.
     */
    private void trackPayResult(boolean result) {
        double couponCount = 0;
        double orderPrice;
        double cutDingCount;
        boolean isCutDown = false;
        if (mCoupon != null) {
            couponCount = getCouponValue();
            orderPrice = mCourseBean.price;
            cutDingCount = mCourseBean.price - getCouponValue();
            isCutDown = true;
        } else {
            orderPrice = mCourseBean.price;
            cutDingCount = orderPrice;
        }
        boolean isR_pay = paymentType != PAY_WECHAT;

        MobclickAgentUtils.trackPayResult
                (this, mCourseBean.courseCode, getCourseType(), mCourseBean.isFree(),
                        isCutDown, isR_pay, couponCount, orderPrice, cutDingCount, result);
    }

    /**
     * Sums couponValue over the selected coupons, giving 0 when none are selected.
     */
    private double getCouponValue() {
        double couponPrice = 0;
        if (mCoupon != null && mCoupon.size() > 0) {
            for (int i = 0; i < mCoupon.size(); i++) {
                couponPrice += mCoupon.get(i).couponValue;
            }
            return couponPrice;
        }

        return 0;
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Hides any loading dialog when the screen stops, so it does not remain over the next
        // screen.
        hideLoading();
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages must be non-null before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Loads a blank page before destroying the WebView, and nulls the field so the view is not
        // touched again.
        if (mWebView != null) {
            mWebView.loadUrl("about:blank");
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
