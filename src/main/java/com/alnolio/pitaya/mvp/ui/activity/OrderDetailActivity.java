/*
 * Shows one order, loaded by its order code. openOrderDetailActivity puts the code in the intent,
 * and initData reads it, shows the loading state and asks the presenter. The presenter replies
 * with onLoadSucc or onLoadFail. onLoadSucc turns the order's flags, its time in seconds and its
 * payment in cents into the labels shown. It then gives the order's courses to the injected
 * adapter.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.di.component.DaggerOrderDetailComponent;
import com.alnolio.pitaya.di.module.OrderDetailModule;
import com.alnolio.pitaya.mvp.contract.OrderDetailContract;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;
import com.alnolio.pitaya.mvp.presenter.OrderDetailPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.DetailItemAdapter;

import java.text.DecimalFormat;

import javax.inject.Inject;

import unicorn.wmzx.com.unicornlib.view.MyTopBarView;

/**
 * @Description 订单详情: the number, state, time, courses and amount of one order.
 */
public class OrderDetailActivity extends MySupportActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    /**
     * openOrderDetailActivity writes this key and initData reads it.
     */
    private static final String EXTRA_ORDER_CODE = "orderCode";

    @BindView(R.id.top_bar)
    MyTopBarView mTopBar;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.recycler_view_course)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_real_pay)
    TextView mTvRealPay;

    /**
     * Injected by the component, so the adapter exists before initData sets it on the list.
     */
    @Inject
    DetailItemAdapter mAdapter;

    /**
     * Always shows two decimals; for example, 5.0 formats as 5.00 and 0.5 as 0.50.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    private String mOrderCode;

    /**
     * Starts the screen directly; the order code is its only input.
     */
    public static void openOrderDetailActivity(Context context, String orderCode) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_CODE, orderCode);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle("订单详情");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mOrderCode = getIntent().getStringExtra(EXTRA_ORDER_CODE);
        // The loading state covers the page until one of the two callbacks replaces it.
        mMultipleStatusView.showLoading();
        mPresenter.queryPayFinishOrderDetail(mOrderCode);
    }

    @Override
    public void onLoadSucc(OrderListResponse.ListBean data) {
        mMultipleStatusView.showContent();
        // An isFinished of 0 means the order still awaits payment.
        boolean waiting = data.getIsFinished() == 0;
        mTvOrderNum.setText("订单号：" + data.getOrderCode());
        // If the order is not waiting, an isPayed of 1 means completed and any other value means
        // cancelled; for example, isFinished 1 with isPayed 0 shows 已取消.
        mTvState.setText(waiting ? "待付款" : (data.getIsPayed() == 1 ? "已完成" : "已取消"));
        // createTime is in seconds.
        mTvDate.setText(DateUtils.getDateToString(data.createTime * 1000L));
        // getRealPayment returns a boxed value; a null amount shows as zero instead of failing on
        // unboxing.
        long payment = data.getRealPayment() == null ? 0 : data.getRealPayment();
        // The amount is in cents: 1999 becomes 19.99 and shows as ￥19.99, and 0 shows as ￥0.00.
        mTvRealPay.setText("￥" + decimalFormat.format(payment / 100.0));
        // Each load replaces the adapter's data with this order's courses.
        mAdapter.setNewData(data.listCourses());
    }

    @Override
    public void onLoadFail(String msg) {
        // A failure shows the error state and the message the presenter gave.
        mMultipleStatusView.showError();
        showMessage(msg);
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
}
