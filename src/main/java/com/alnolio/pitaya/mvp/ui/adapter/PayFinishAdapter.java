/*
 * Shows every order as completed, whatever the order's own flags say. bindOrder from
 * PayOrderAdapter fills the shared fields, the state text is fixed, and only the delete button
 * stays visible.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import javax.inject.Inject;

/**
 * 已完成: paid orders, each with a delete button.
 */
public class PayFinishAdapter extends PayOrderAdapter {

    @Inject
    public PayFinishAdapter() {
        super();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResponse.ListBean item) {
        bindOrder(helper, item);
        helper.setText(R.id.tv_state, "已完成")
                .setGone(R.id.tv_cancel_order, false)
                .setGone(R.id.tv_pay_at_once, false)
                .setGone(R.id.iv_delete, true)
                .setGone(R.id.tv_re_buy, false);
        // Only taps on the row and on delete are registered for the child-click listener.
        helper.addOnClickListener(R.id.al_item_parent)
                .addOnClickListener(R.id.iv_delete);
    }
}
