/*
 * Shows the user's account balance and a grid of recharge products, and drives a WeChat recharge:
 * tapping a product creates an order through the presenter, the order's prepay info is sent to the
 * WeChat client, and a successful payment triggers a fresh balance query. Failed payment checks
 * are retried after a one-second delay, up to a limit, before the failure is shown and tracked.
 * The tapped product, the order id and the prepay info are shared state read by the tracking calls
 * and by the hooks geWXOrderCode, gePrePayInfoBean, creatWXPayOrder and checkWXOrder. Leaving
 * returns the last balance to the caller.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.ChannelUtil;
import com.alnolio.data.widget.NumberRunningTextView;
import com.alnolio.data.widget.decoration.SpacesItemDecoration;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.WxPayBaseActivity;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerAccountBalanceComponent;
import com.alnolio.pitaya.di.module.AccountBalanceModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.AccountBalanceContract;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.WxOrderResponse;
import com.alnolio.pitaya.mvp.presenter.AccountBalancePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.AccountBalanceAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AccountBalancePayBaseActivity extends WxPayBaseActivity<AccountBalancePresenter>
        implements AccountBalanceContract.View, View.OnClickListener {

    @BindView(R.id.tv_account_balance)
    NumberRunningTextView tv_account_balance;
    @BindView(R.id.ly_root_view)
    ViewGroup ly_root_view;
    @BindView(R.id.recycler_view_balance)
    RecyclerView recycler_view_balance;
    @Inject
    AccountBalanceAdapter adapter;

    private int mRetryCount = 0;
    /**
     * Counts the delayed re-checks made by onOrderPaymentFail; checking stops once it reaches 3.
     */
    private int mRetryCheckPayResult = 0;

    /**
     * Last balance from the server, in hundredths of the displayed unit; null until the first
     * query succeeds, in which case the "data" extra returned on exit is the string "null".
     */
    private Double balanceResult;
    /**
     * Product the user last tapped; its price feeds the recharge tracking, and creatWXPayOrder
     * reuses its product id.
     */
    private AccountBalanceResponse.CoinProductionListBean bean;
    private AccountBalanceResponse response;
    private String mOrderId;
    private String mRechargeSrc;
    private PayInfoResponse mPayInfoResponse;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view for both the balance module and the
        // WeChat module, then injects the presenter and the adapter.
        DaggerAccountBalanceComponent
                .builder()
                .appComponent(appComponent)
                .accountBalanceModule(new AccountBalanceModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean getIsChargePage() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        new UltimateBar(this).setColorBar(getResources().getColor(R.color.Color58B8A1),
                getResources().getColor(R.color.color212832));
        return R.layout.activity_account_balance3;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        initDatas();
    }

    private void initDatas() {
        // The parcelable extra only decides the tracking source label; the balance query below
        // runs either way.
        response = this.getIntent().getParcelableExtra("RpayResultResponse");
        if (response == null) {
            mRechargeSrc = getString(R.string.sa_recharge_account_balance);
        } else {
            mRechargeSrc = getString(R.string.sa_recharge_course_pay);
        }
        // 发送查询余额请求
        mPresenter.queryRpayResult(null);
    }


    private void initViews() {
        initRecyclerview();
    }

    private void initRecyclerview() {
        // Three-column vertical grid of recharge products.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(20, 20);
        recycler_view_balance.setLayoutManager(manager);
        recycler_view_balance.setAdapter(adapter);
        recycler_view_balance.addItemDecoration(itemDecoration);
        recycler_view_balance.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The tapped item is stored before the checks, so later tracking calls use its
                // price.
                bean = (AccountBalanceResponse.CoinProductionListBean) adapter.getData().get(i);
                if (bean != null) {
                    // Products whose getBestGood() is 2 ignore taps; any other value animates the
                    // root layout, shows the loading dialog and creates an order for the product
                    // with the app's channel.
                    if(bean.getBestGood() != 2){
                        TransitionManager.beginDelayedTransition(ly_root_view);
                        showLoading();
                        mPresenter.createRpayRechargeOrder(bean.getProductId(), ChannelUtil.getChannel(AccountBalancePayBaseActivity.this));
                    }
                }
            }
        });
    }


    /**
     * 获取充值结果
     *
     * @param resultResponse
     */
    @Override
    public void onQueryRpayResultSuccess(AccountBalanceResponse resultResponse) {
        balanceResult = resultResponse.balance;
        // The balance arrives in hundredths and is shown with two decimals, e.g. 12345 becomes
        // "123.45"; Locale.CHINA keeps a dot as the decimal separator.
        tv_account_balance.setContent(String.format(Locale.CHINA,"%.2f",resultResponse.balance / 100d));
        // Replaces the product grid with the list carried in the same response.
        adapter.setNewData(resultResponse.getCoinProductionList());
    }

    @Override
    public void onQueryRpayResultFail(String message) {
        showMessage(message);
    }

    @Override
    public void onCreateRpayOrderSuccess(WxOrderResponse wxOrderResponse) {
        // The order code and prepay info are kept so the WeChat payment hooks can read them
        // through geWXOrderCode and gePrePayInfoBean.
        mOrderId = wxOrderResponse.orderCode;
        mPayInfoResponse = wxOrderResponse.prePayInfo;
        hideLoading();
        mPresenter.sendWxClientRequest(wxOrderResponse.prePayInfo);
    }

    @Override
    public void onCreateRpayOrderFail(String message) {
        // Tracks a failed recharge using the tapped product's price converted from hundredths,
        // e.g. 600 is reported as 6.0.
        MobclickAgentUtils.trackRecharge(this, mRechargeSrc, mRechargeSrc, (double)bean.getRealPrice()/100, false,false);
        hideLoading();
        ArmsUtils.makeText(this, message);
    }


    @Override
    public void onOrderPaymentSuccess(final PayOrderBean payOrderBean) {
        // Passes the order's firstCharge flag to tracking, then queries again so the balance and
        // the product grid refresh.
        MobclickAgentUtils.trackRecharge(this, mRechargeSrc, mRechargeSrc, (double)bean.getRealPrice()/100, true,payOrderBean.firstCharge);
        hideLoading();
        mPresenter.queryRpayResult(null);
    }


    @Override
    public void onOrderPaymentFail(final String message) {
        // Waits one second before each re-check: the first and second failures call
        // checkRpayRechargeOrder again, and the third stops retrying, tracks the failure and shows
        // the message. The wait is bound to the lifecycle, so no check runs after the activity is
        // gone.
        Observable.just(message)
                .delay(1000, TimeUnit.MILLISECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(msg -> {
                    this.mRetryCheckPayResult++;
                    if (mRetryCheckPayResult < 3) {
                        mPresenter.checkRpayRechargeOrder(mOrderId);
                    } else {
                        MobclickAgentUtils.trackRecharge(this, mRechargeSrc, mRechargeSrc, (double)bean.getRealPrice()/100, false,false);
                        hideLoading();
                        ArmsUtils.makeText(this, msg);
                    }
                });
    }




    @OnClick({R.id.iv_back, R.id.tv_title_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Returns RESULT_OK (-1) with the balance as a string in the "data" extra;
                // onBackPressed does the same for the system back button.
                setResult(-1, this.getIntent().putExtra("data", String.valueOf(balanceResult)));
                finish();
                break;
            case R.id.tv_title_right:
                startActivity(new Intent(this, RechargeRecordActivity.class));
                break;
        }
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
    public void onBackPressed() {
        setResult(-1, this.getIntent().putExtra("data", String.valueOf(balanceResult)));
        finish();
    }

    @Override
    public String geWXOrderCode() {
        return mOrderId;
    }

    @Override
    public PayInfoResponse gePrePayInfoBean() {
        return mPayInfoResponse;
    }

    @Override
    public void saTrackPayResult(boolean isSuccess) {
        // Reports the outcome without the first-charge flag, using the tapped product's price in
        // hundredths.
        MobclickAgentUtils.trackRecharge(this, mRechargeSrc, mRechargeSrc, (double)bean.getRealPrice()/100, isSuccess,false);
    }

    @Override
    public void creatWXPayOrder() {
        // Re-creates an order for the last tapped product; does nothing if no product has been
        // tapped yet.
        if(bean != null){
            mPresenter.createRpayRechargeOrder(bean.getProductId(), ChannelUtil.getChannel(AccountBalancePayBaseActivity.this));
        }
    }

    @Override
    public void checkWXOrder(String wxRechargeOrderCode) {
        mPresenter.checkRpayRechargeOrder(wxRechargeOrderCode);
    }
}
