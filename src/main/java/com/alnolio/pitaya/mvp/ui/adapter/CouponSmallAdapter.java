/*
 * Binds compact coupon rows showing the amount, spend threshold, validity dates and scope text,
 * with no status styling or click handling.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;

import javax.inject.Inject;

/**
 * 小尺寸优惠券adapter
 */
public class CouponSmallAdapter extends BaseQuickAdapter<CouponResponse.Coupon, BaseViewHolder> {

    @Inject
    public CouponSmallAdapter() {
        super(R.layout.item_coupon_small);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponResponse.Coupon item) {
        // Plain double-to-string conversion with no formatting helper, so 1500 shows as "15.0".
        helper.setText(R.id.tv_coupon_money, "" + item.couponValue / 100.0);

        if (item.limitPrice == 0) {
            helper.setText(R.id.tv_use_condition, mContext.getString(R.string.label_coupon_no_condition));
        } else {
            // Unlike the other coupon adapters, this divides as a double, so 1999 shows as 19.99.
            helper.setText(R.id.tv_use_condition, mContext.getString(R.string.label_coupon_condition, "" + item.limitPrice / 100.0));
        }

        // Times are seconds scaled to milliseconds. A missing startTime is shown as empty.
        helper.setText(R.id.tv_coupon_time, mContext.getString(R.string.label_coupon_use_time, item.startTime == null ? "" : DateUtils.getDateToString6(item.startTime * 1000L), DateUtils.getDateToString6(item.expireTime * 1000L)));

        helper.setText(R.id.tv_coupon_scope, item.applicability);
    }
}
