/*
 * Runs the confirm-order screen for cart items passed in the intent. It shows the items, totals
 * their prices and lets the user pay by WeChat or from the account balance. On start it asks the
 * presenter for the balance, the usable coupons and a cart order id. Their callbacks fill fields
 * that dealPrice and creatPayOrder read later, in whatever order the callbacks arrive. Amounts are
 * kept in hundredths and divided by dividerUnit only for display. A successful payment routes to a
 * URL page or the result page, then posts a cart refresh event.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.logger.Logger;
import com.alnolio.data.utils.ChannelUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.WxPayBaseActivity;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;
import com.alnolio.pitaya.di.component.DaggerConfirmOrderComponent;
import com.alnolio.pitaya.di.module.ConfirmOrderModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.ConfirmOrderContract;
import com.alnolio.pitaya.mvp.model.bean.course.CardItem;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResult;
import com.alnolio.pitaya.mvp.model.bean.mine.CreateShoppingCartResult;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.mvp.presenter.ConfirmOrderPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CouponAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.OrderItemAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * 确认订单入口
 */
public class ConfirmOrderPayBaseActivity extends WxPayBaseActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;

    @BindView(R.id.recycler_view_car)
    NoScrollRecycleView mRecyclerViewCar;

    @Inject
    OrderItemAdapter mOrderItemAdapter;

    @Inject
    CouponAdapter mCouponAdapter;

    @BindView(R.id.ll_balance)
    RelativeLayout llBalance;

    @BindView(R.id.al_balance)
    AutoLinearLayout alBalance;

    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;

    @BindView(R.id.tv_need_more_money)
    TextView tvNeedMoreMoney;

    /**
     * 成长币可购买多少Bar
     */
    @BindView(R.id.tv_cur_available_money)
    TextView tvCurAvailableMoney;

    @BindView(R.id.rl_cut_down)
    RelativeLayout rlCutDown;

    @BindView(R.id.rl_we_pay)
    RelativeLayout rlWePay;

    @BindView(R.id.iv_we_pay_select)
    ImageView mIvWePaySelect;

    /**
     * 总价
     */
    @BindView(R.id.tv_total)
    TextView tvTotal;

    @BindView(R.id.tv_go_total)
    TextView tvGoTotal;

    /**
     * 真实付款
     */
    @BindView(R.id.tv_real_pay)
    TextView tvRealPay;

    @BindView(R.id.iv_r_pay_select)
    ImageView mIvRPaySelect;

    @BindView(R.id.rl_r_pay)
    RelativeLayout rlRPay;

    @BindView(R.id.tv_cut_down)
    TextView tvCutDown;

    @BindView(R.id.ly_rpay_bottom_des)
    AutoLinearLayout lyRpayBottomDes;

    @BindView(R.id.tv_rpay_bottom_des)
    TextView tvRpayBottomDes;

    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;

    @BindView(R.id.tv_watch_more)
    TextView tvWatchMore;

    /**
     * 当前余额可购买多少Bar,不够需要充值提示
     */
    @BindView(R.id.ly_rpay_bottom_tips)
    AutoLinearLayout lyRpayBottomTips;

    // 优惠卷
    private CouponResponse.Coupon coupon;

    /**
     * Read by the pay button and by startPayResultActivity. It is set only through changePayWay,
     * so the icons and the flag stay in step.
     */
    private boolean isWePay; // 当前是否为微信支付,否则为余额支付

    /**
     * Set by dealPrice when balance plus coupon does not cover the total. It switches the pay
     * button in balance mode between paying and recharging.
     */
    private boolean isNeedRecharge;

    public final static String GOODS_LIST = "GOODS_LIST";
    private List<CardItem> mCardItemList;
    private List<CardItem> mCardItemListTemp;
    private double totalMoney;
    private Double mBalance;
    private CouponResult mCouponResult;
    private boolean mIsUseCoupon;
    private String mCreateShoppingCartOrderId;
    private AccountBalanceResponse mBalanceResult;
    private boolean mIsGoCharge;
    /**
     * Cart ids in the same order as mCardItemList. They are sent with the coupon query and the
     * cart-order creation.
     */
    private String[] ids; //　购物车id
    /**
     * Stays false until the balance query succeeds. Until then balance mode cannot be selected, so
     * dealPrice never runs with a null mBalance from that path.
     */
    private boolean mQueryBalanceSuccess;
    private PayInfoResponse mPayInfoResponse;
    private String mWXOrderCode;
    private String mQdName;

    /**
     * The caller's list must be a Serializable implementation, such as ArrayList, or the cast
     * throws before the activity starts.
     */
    public static void goConfirmOrderActivity(Context context, List<CardItem> goods) {
        Intent intent = new Intent(context, ConfirmOrderPayBaseActivity.class);
        intent.putExtra(GOODS_LIST, (Serializable)goods);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerConfirmOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .confirmOrderModule(new ConfirmOrderModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
        setUpCarRecycle();
        changePayWay(true);
        dealGoodData();
        mQdName = ChannelUtil.getChannel(this);
        mPresenter.queryBalance();
        mPresenter.listShoppingCoupon(ids);
        mPresenter.createShoppingCartOrder(ids, mQdName);
    }

    /**
     * 切换支付方式
     */
    private void changePayWay(boolean isWePay) {
        // WeChat mode hides the balance details and always shows the pay label. Balance mode picks
        // its label from isNeedRecharge as it stands at this call.
        if (isWePay) {
            mIvWePaySelect.setImageResource(R.mipmap.icon_car_select);
            mIvRPaySelect.setImageResource(R.mipmap.icon_dialog_circle);
            lyRpayBottomDes.setVisibility(View.GONE);
            tvGoTotal.setText(getString(R.string.label_sure_pay));
        } else {
            mIvRPaySelect.setImageResource(R.mipmap.icon_car_select);
            mIvWePaySelect.setImageResource(R.mipmap.icon_dialog_circle);
            lyRpayBottomDes.setVisibility(View.VISIBLE);
            if (isNeedRecharge) {  //需要充值
                tvGoTotal.setText(getString(R.string.label_recharge));
            } else { // 正常支付
                tvGoTotal.setText(getString(R.string.label_sure_pay));
            }
        }
        this.isWePay = isWePay;
    }

    private void dealGoodData() {
        // Expects a non-null list under GOODS_LIST whose items all carry a shoppingCartDTO, or
        // this throws.
        mCardItemList = (List<CardItem>)getIntent().getSerializableExtra(GOODS_LIST);
        ids = new String[mCardItemList.size()];
        for (int i = 0; i < mCardItemList.size(); i ++) {
            ids[i] = mCardItemList.get(i).shoppingCartDTO.id;
        }
        // Only the first two items are shown at first. For example, with 5 items the adapter gets
        // 2 and the watch-more view appears; tapping it swaps in all 5 and hides itself.
        if (mCardItemList.size() > 2) {
            mCardItemListTemp = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                mCardItemListTemp.add(mCardItemList.get(i));
            }
            mOrderItemAdapter.setNewData(mCardItemListTemp);
            tvWatchMore.setVisibility(View.VISIBLE);
        } else {
            mOrderItemAdapter.setNewData(mCardItemList);
            tvWatchMore.setVisibility(View.GONE);
        }
        tvWatchMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOrderItemAdapter.setNewData(mCardItemList);
                tvWatchMore.setVisibility(View.GONE);
            }
        });
        countAllMoney();
    }

    private void countAllMoney() {
        totalMoney = 0;
        // Sums raw currentPrice values in hundredths. Items of 1999 and 500 give 2499, which shows
        // as "￥24.99".
        for (int i = 0; i < mCardItemList.size(); i++) {
            totalMoney += mCardItemList.get(i).courseDTO.currentPrice;
        }
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String format = decimalFormat.format(totalMoney / dividerUnit);
        tvTotal.setText("￥" + format);
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mTopBar.setTitle(R.string.label_confirm_order);
    }

    private void setUpCarRecycle() {
        mRecyclerViewCar.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewCar.setAdapter(mOrderItemAdapter);
        // Nested scrolling is off so the list scrolls with the surrounding page instead of on its
        // own.
        mRecyclerViewCar.setNestedScrollingEnabled(false);

        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_car, null);
        mOrderItemAdapter.setEmptyView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllCourseListActivity.openCourseList(ConfirmOrderPayBaseActivity.this);
            }
        });
    }

    @OnClick({R.id.rl_coupon, R.id.rl_we_pay, R.id.tv_go_total, R.id.rl_r_pay})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_coupon: //优惠券
                // Taps are ignored until listCouponSuccess has delivered a non-empty list, since
                // the dialog reads mCouponResult.
                if (mCouponResult == null || mCouponResult.couponList == null || mCouponResult.couponList.size() == 0) {
                    return;
                }
                showCouponList();
                break;
            case R.id.rl_we_pay:
                changePayWay(true);
                break;
            case R.id.rl_r_pay:
                if (mQueryBalanceSuccess) {
                    changePayWay(false);
                } else {
                    showMessage("余额查询失败,如需用余额支付,请退出重试");
                }
                break;
            case R.id.tv_go_total:  // 去支付
                if (isWePay) { // 微信支付
                    if (coupon != null) {
                        // If the coupon covers the whole total, the order is switched to balance
                        // mode first. A total of 2499 with a 3000 coupon is then sent as a "COINS"
                        // order of 0.
                        if (totalMoney - coupon.couponValue <= 0) {
                            changePayWay(false);
                            creatPayOrder(isWePay);
                        } else {
                            creatPayOrder(isWePay);
                        }
                    } else {
                        creatPayOrder(isWePay);
                    }
                } else { // Bar支付
                    if (isNeedRecharge) { // 去充值
                        //跳转充值
                        mIsGoCharge = true;
                        Intent intent = new Intent(this, AccountBalancePayBaseActivity.class);
                        intent.putExtra("RpayResultResponse", mBalanceResult);
                        startActivityForResult(intent, 1);
                    } else {
                        creatPayOrder(isWePay);
                    }
                }
                break;
        }
    }

    /**
     * 生成支付订单
     * @param isWechatPay  是否微信支付
     */
    private void creatPayOrder(boolean isWechatPay) {
        // The "0" pattern formats the amount without decimals, so the hundredths value is sent as
        // a whole number. A coupon larger than the total is clamped to 0 rather than sent
        // negative.
        DecimalFormat decimalFormat = new DecimalFormat("0");
        if (coupon != null) {
            List<String> userCouponIds = new ArrayList<>();
            userCouponIds.add(coupon.userCouponId);
            double couponPrice = totalMoney - coupon.couponValue;
            if (couponPrice < 0) {
                couponPrice = 0;
            }
            mPresenter.pay(mCreateShoppingCartOrderId, userCouponIds, String.valueOf(decimalFormat.format(couponPrice)), isWechatPay ? "WX" : "COINS", mQdName);
        } else {
            mPresenter.pay(mCreateShoppingCartOrderId, null, String.valueOf(decimalFormat.format(totalMoney)), isWechatPay ? "WX" : "COINS", mQdName);
        }
    }

    private void OrderPaySuccess(String url) {
        trackPayResult(true);
        // mIsUseCoupon is set together with coupon in the coupon dialog, so coupon is non-null
        // here. The paid amount can be negative when the coupon exceeds the total;
        // goPayAfterActivity treats that like zero.
        if (mIsUseCoupon) {
            goPayAfterActivity(url, totalMoney - coupon.couponValue);
        } else {
            goPayAfterActivity(url, totalMoney);
        }

        if (mCreateShoppingCartOrderId != null) {
            //发送购物车重新加载列表事件
            EventBus.getDefault().post(mCreateShoppingCartOrderId, "TAG_REFRESH_LIST");
        }
    }

    private void goPayAfterActivity(String url, double totalPrice) {
        // A positive amount opens the returned URL page when there is one and the result page
        // otherwise. A zero or negative amount always goes to the result page.
        if (totalPrice > 0) {
            if (TextUtils.isEmpty(url)) {
                startPayResultActivity(true);
            } else {
                RouterHelper.getPostcardWithAnim("/srjy/HtmlShareActivity")
                        .withString("url", url)
                        .withBoolean("hideMore", false)
                        .withString("page", "支付成功Url")
                        .navigation(this);
            }
        } else { // 实付金额为0 跳转支付结果
            startPayResultActivity(true);
        }
    }

    private void startPayResultActivity(boolean isSuccess) {
        // The payment-way code comes from isWePay at the moment of success. The screen then
        // finishes, so the back key does not return to it.
        startActivity(PayResultActivity.getPayResultIntentFromCarOrOrder(this, isSuccess, isWePay ? 1 : 4));
        finish();
    }

    @Override
    public void onQueryBalanceSuccess(AccountBalanceResponse result) {
        mQueryBalanceSuccess = true;
        mBalanceResult = result;
        mBalance = result.balance;
        dealPrice();
    }

    /**
     * Converts stored hundredths to display units. For example, 2499 becomes 24.99.
     */
    double dividerUnit = 100;

    /**
     * Needs mBalance to be set, because the Double is unboxed here. Example: total 2499, coupon
     * 500, balance 1000 gives absResult 999 > 0. Recharge is then needed, the shortfall reads 9.99
     * and the real pay reads 19.99.
     */
    private void dealPrice() {
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        double absResult;
        double couponPrice;
        if (coupon == null) {
            absResult = totalMoney - mBalance;
            tvCutDown.setText("￥0.00");
            couponPrice = 0;
        } else {
            absResult = totalMoney - coupon.couponValue - mBalance;
            tvCutDown.setText("￥" + decimalFormat.format(coupon.couponValue / dividerUnit));
            couponPrice = coupon.couponValue;
        }

        String balanceTv = decimalFormat.format(mBalance / dividerUnit);
        if (absResult <= 0) {  // 余额足够
            isNeedRecharge = false;
            tvCurAvailableMoney.setText(getString(R.string.label_cur_available_money_enough, balanceTv));
            tvNeedMoreMoney.setText("");
            lyRpayBottomTips.setVisibility(View.GONE);
        } else { // 余额不足 需要充值
            isNeedRecharge = true;
            // 余额提示
            tvCurAvailableMoney.setText(getString(R.string.label_cur_available_money, balanceTv));
            // The shortfall and the real-pay text use plain double concatenation, not
            // decimalFormat. So 2000 shows as "20.0", not "20.00".
            tvNeedMoreMoney.setText(getString(R.string.label_need_more_money, (totalMoney - mBalance - couponPrice) / dividerUnit + ""));
            lyRpayBottomTips.setVisibility(View.VISIBLE);
        }
        tvRealPay.setText((totalMoney - couponPrice >= 0 ? totalMoney - couponPrice : 0) / dividerUnit + "");
    }

    public void showCouponList() {
        DialogPlus dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_coupon_pay))
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.color80000000)
                .setCancelable(true)
                .setPadding(0, 0, 0, 0)
                .setMargin(0, 0, 0, 0)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .create();
        View holderView = dialogPlus.getHolderView();
        ImageView ivClose = holderView.findViewById(R.id.iv_close_dialog);
        ivClose.setOnClickListener(view -> dialogPlus.dismiss());

        RecyclerView recyclerView = holderView.findViewById(R.id.recycler_view_coupon_pay);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recyclerView.setAdapter(mCouponAdapter);
        mCouponAdapter.setOnItemClickListener((adapter, view, position) -> {
            dialogPlus.dismiss();
            // The chosen coupon replaces any earlier one. The label shows its value in display
            // units, so a couponValue of 500 reads "5.0成长券".
            coupon = (CouponResponse.Coupon) adapter.getData().get(position);
            mIsUseCoupon = true;
            // 优惠卷Bar
            tvCouponCount.setText(coupon.couponValue / 100d + "成长券");
            // Prices are recomputed only once the balance is known. Otherwise the next balance
            // success picks up the coupon through dealPrice.
            if (mBalance != null) {
                dealPrice();
            }
        });

        // 数据列表初始化
        mCouponAdapter.setNewData(mCouponResult.couponList);
        dialogPlus.show();
    }

    @Override
    public void listCouponSuccess(CouponResult result) {
        mCouponResult = result;
        // Only the count is shown here. Choosing a coupon replaces this text with the coupon's
        // value.
        tvCouponCount.setText(result.couponList.size() + "张可用");
    }

    @Override
    public void createShoppingCartOrderSuccess(CreateShoppingCartResult result) {
        // Every later pay request sends this id. If creation fails, the screen closes instead of
        // continuing without it.
        mCreateShoppingCartOrderId = result.orderId;
    }

    @Override
    public void onOrderPaymentSuccess(String url) {
        OrderPaySuccess(url);
    }

    @Override
    public void onCreateWxOrderSuccess(PrePayInfoBean bean) {
        mWXOrderCode = bean.orderCode;
        mPayInfoResponse = bean.prePayInfo;
        // The order code and prepay info are stored first so geWXOrderCode and gePrePayInfoBean
        // can return them once the WeChat client responds.
        if (!mPresenter.sendWxClientRequest(bean.prePayInfo)) {
            showMessage("无法调用微信支付，请先安装微信");
        }
    }

    @Override
    public void listCouponFail(String message) {
        Logger.d("获取优惠券失败" + message);
    }

    @Override
    public void createShoppingCartOrderFail(String message) {
        showMessage(message);
        killMyself();
    }

    @Override
    public void onQueryBalanceFail(String message) {
        // Leaves balance mode unavailable. Tapping it shows a message asking the user to retry.
        mQueryBalanceSuccess = false;
    }

    @Override
    public void onOrderPaymentSuccessWx(PayOrderBean payOrderBean) {
        OrderPaySuccess(payOrderBean.url);
    }

    @Override
    public void onOrderPaymentFail(String message) {
        trackPayResult(false);
        Logger.d("查询微信支付结果失败" + message);
    }

    @Override
    public void onOrderPayFail(String message) {
        trackPayResult(false);
        showMessage(message);
    }

    /**
     * 充值页面返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mIsGoCharge = false;
        // Only the recharge request started with code 1 is handled. The new balance arrives as a
        // string extra, "data", and a blank value keeps the old balance.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String balance = data.getStringExtra("data");
            if (!isSpace(balance)) {
                mBalance = Double.valueOf(balance);
                dealPrice();
            }
        }
    }

    /**
     * True for null, empty or whitespace-only input. For example, "  " returns true and " 12 "
     * returns false.
     */
    public static boolean isSpace(String s) {
        return s == null || s.trim().length() == 0;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * 支付结果统计
     */
    private void trackPayResult(boolean isPaySuccess) {
        double payPrice = totalMoney;
        double couponPrice = 0;
        if (coupon != null) {
            couponPrice = coupon.couponValue;
        }
    }

    @Override
    public boolean getIsChargePage() {
        return mIsGoCharge;
    }

    @Override
    public String geWXOrderCode() {
        return mWXOrderCode;
    }

    @Override
    public PayInfoResponse gePrePayInfoBean() {
        return mPayInfoResponse;
    }

    @Override
    public void saTrackPayResult(boolean b) {
        trackPayResult(b);
    }

    @Override
    public void creatWXPayOrder() {
        creatPayOrder(true);
    }

    @Override
    public void checkWXOrder(String mWXOrderCode) {
        mPresenter.checkWxPaymentOrder(mWXOrderCode);

    }
}
