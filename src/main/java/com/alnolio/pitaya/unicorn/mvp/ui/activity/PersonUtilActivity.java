/*
 * Shows the personal center: counts for the cart, unpaid orders and coupons, the account balance,
 * and six rows that open the order, cart, account, coupon, download and course pages. Every
 * onResume asks the presenter for fresh figures. The answer comes back through onBankSuccess,
 * which fills the text views, or onBankFail, which only shows a toast. Row taps are handled by one
 * ButterKnife click method that maps each view id to an explicit Intent.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.mvp.ui.activity.AccountBalancePayBaseActivity;
import com.alnolio.pitaya.mvp.ui.activity.CouponActivity;
import com.alnolio.pitaya.mvp.ui.activity.MineCourseActivity;
import com.alnolio.pitaya.mvp.ui.activity.OrderPayBaseActivity;
import com.alnolio.pitaya.mvp.ui.activity.SelectDownloadActivity;
import com.alnolio.pitaya.mvp.ui.activity.ShoppingCarActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerPersonUtilComponent;
import com.alnolio.pitaya.unicorn.di.module.PersonUtilModule;
import com.alnolio.pitaya.unicorn.mvp.contract.PersonUtilContract;
import com.alnolio.pitaya.unicorn.mvp.presenter.PersonUtilPresenter;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

@Route(path = "/user/PersonUtilActivity")
public class PersonUtilActivity extends MySupportActivity<PersonUtilPresenter> implements PersonUtilContract.View {

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_account_balance)
    TextView mTvAccountBalance;
    @BindView(R.id.tv_coupon_count)
    TextView mTvCouponCount;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderCount;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonUtilComponent
                .builder()
                .appComponent(appComponent)
                .personUtilModule(new PersonUtilModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_util;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume, not only once in initData, updates the badges after returning
        // from pages such as the cart or order list.
        mPresenter.bank();
    }

    private void initTopbar() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            onBackPressedSupport();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mTopBar.setTitle(R.string.label_title_personal_center);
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
        ToastUtil.showShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();

    }

    /**
     * One handler for all six rows. Each id opens its page with a plain Intent and no extras, and
     * this page stays in the back stack.
     */
    @OnClick({R.id.rl_my_order, R.id.rl_my_car, R.id.rl_my_account, R.id.rl_my_coupon,
            R.id.rl_my_download, R.id.rl_my_course})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_my_order:
                startActivity(new Intent(this, OrderPayBaseActivity.class));
                break;
            case R.id.rl_my_car:
                startActivity(new Intent(this, ShoppingCarActivity.class));
                break;
            case R.id.rl_my_account:
                startActivity(new Intent(this, AccountBalancePayBaseActivity.class));
                break;
            case R.id.rl_my_coupon:
                startActivity(new Intent(this, CouponActivity.class));
                break;
            case R.id.rl_my_download:
                startActivity(new Intent(this, SelectDownloadActivity.class));
                break;
            case R.id.rl_my_course:
                startActivity(new Intent(this, MineCourseActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Called after super so the slide pair replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onBankFail(String msg) {
        // Only a toast; the figures already shown stay on screen.
        showMessage(msg);
    }

    @Override
    public void onBankSuccess(BankBean data) {
        // The count arrives as a string and is parsed: "3" shows the badge with 3, while "0" or
        // null hides it. Text that is not a number throws NumberFormatException from
        // Integer.valueOf.
        if (data.shoppingCartCount != null && Integer.valueOf(data.shoppingCartCount) > 0) {
            mTvCarNum.setVisibility(View.VISIBLE);
            mTvCarNum.setText(data.shoppingCartCount);
        } else {
            mTvCarNum.setVisibility(View.GONE);
        }
        // intValue drops any fraction before the division by 100, and the double is printed as is:
        // 1234 shows 12.34 and 1200 shows 12.0.
        mTvAccountBalance.setText(String.valueOf(data.accountBalance.balance.intValue() / 100D));

        // Appends the counter word 张 to the coupon count, so 5 shows as 5张.
        mTvCouponCount.setText(data.coupons + "张");

        // Same rule as the cart badge: shown only for a parsed count above zero.
        if (data.toBePaidOrderCount != null && Integer.valueOf(data.toBePaidOrderCount) > 0) {
            mTvOrderCount.setVisibility(View.VISIBLE);
            mTvOrderCount.setText(data.toBePaidOrderCount);
        } else {
            mTvOrderCount.setVisibility(View.GONE);
        }
    }
}
