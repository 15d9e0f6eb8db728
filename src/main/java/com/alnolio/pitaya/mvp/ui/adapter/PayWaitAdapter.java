/*
 * Shows every order as awaiting payment without reading the order's flags. It uses bindOrder for
 * the shared fields, a fixed state text, and only the cancel and pay buttons.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import javax.inject.Inject;

/**
 * 待付款: unpaid orders, each with cancel and pay buttons.
 */
public class PayWaitAdapter extends PayOrderAdapter {

    @Inject
    public PayWaitAdapter() {
        super();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResponse.ListBean item) {
        bindOrder(helper, item);
        helper.setText(R.id.tv_state, "待付款")
                .setGone(R.id.tv_cancel_order, true)
                .setGone(R.id.tv_pay_at_once, true)
                .setGone(R.id.iv_delete, false)
                .setGone(R.id.tv_re_buy, false);
        // Delete and buy-again are not registered here, so only row, cancel and pay taps reach the
        // child-click listener.
        helper.addOnClickListener(R.id.al_item_parent)
                .addOnClickListener(R.id.tv_cancel_order)
                .addOnClickListener(R.id.tv_pay_at_once);
    }
}
