package com.alnolio.pitaya.mvp.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import java.text.DecimalFormat;

import javax.inject.Inject;

/**
 * 全部订单: one row per order with its number, state, courses and amount. The buttons follow the
 * state: an unpaid order can be cancelled or paid, a paid one deleted or bought again, a
 * cancelled one deleted. Taps reach the fragment through the child-click listener.
 */
public class PayOrderAdapter extends BaseQuickAdapter<OrderListResponse.ListBean, BaseViewHolder> {

    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    @Inject
    public PayOrderAdapter() {
        super(R.layout.item_pay_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListResponse.ListBean item) {
        bindOrder(helper, item);
        boolean waiting = item.getIsFinished() == 0;
        boolean payed = !waiting && item.getIsPayed() == 1;
        helper.setText(R.id.tv_state, waiting ? "待付款" : (payed ? "已完成" : "已取消"))
                .setGone(R.id.tv_cancel_order, waiting)
                .setGone(R.id.tv_pay_at_once, waiting)
                .setGone(R.id.iv_delete, !waiting)
                .setGone(R.id.tv_re_buy, payed);
        helper.addOnClickListener(R.id.al_item_parent)
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.tv_re_buy)
                .addOnClickListener(R.id.tv_cancel_order)
                .addOnClickListener(R.id.tv_pay_at_once);
    }

    /**
     * Fills what every order row shows: the number, the courses and the amount paid (fen shown as
     * yuan with two decimals, e.g. 1999 as ￥19.99).
     */
    void bindOrder(BaseViewHolder helper, OrderListResponse.ListBean item) {
        long payment = item.getRealPayment() == null ? 0 : item.getRealPayment();
        helper.setText(R.id.tv_order_num, "订单号：" + item.getOrderCode())
                .setText(R.id.tv_real_pay, "￥" + decimalFormat.format(payment / 100.0));
        RecyclerView courseView = helper.getView(R.id.recycler_view_course);
        DetailItemAdapter courseAdapter;
        if (courseView.getAdapter() instanceof DetailItemAdapter) {
            courseAdapter = (DetailItemAdapter) courseView.getAdapter();
        } else {
            courseView.setLayoutManager(new LinearLayoutManager(mContext));
            courseView.setNestedScrollingEnabled(false);
            courseAdapter = new DetailItemAdapter();
            courseView.setAdapter(courseAdapter);
        }
        courseAdapter.setNewData(item.listCourses());
        // The course list takes the taps inside it, so a tap on a course is passed on as a tap on
        // the row.
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (getOnItemChildClickListener() != null) {
                getOnItemChildClickListener().onItemChildClick(this, helper.getView(R.id.al_item_parent),
                        helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
    }
}
