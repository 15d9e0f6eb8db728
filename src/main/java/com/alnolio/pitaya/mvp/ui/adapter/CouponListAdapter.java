/*
 * Binds selectable coupon rows, styling each one from the coupon's own enable and selected fields
 * rather than from a list-wide status. convert sets the gray or normal look and the selection
 * icon, then fills in the amount, name, spend threshold and validity dates. It ends with a
 * stacking note built from canSuperposition. Both branches of each style choice set the same
 * views, so a recycled holder is fully restyled.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;

import javax.inject.Inject;

public class CouponListAdapter extends BaseQuickAdapter<CouponResponse.Coupon, BaseViewHolder> {

    private int flag;

    /**
     * set type
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Inject
    public CouponListAdapter() {
        super(R.layout.item_coupon_new);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CouponResponse.Coupon item) {
        // Disabled coupons get the gray left background and one gray tone on the title, time and
        // scope. Enabled ones get the normal background and a dark tone.
        if (!item.enable) {
            helper.setBackgroundRes(R.id.iv_left, R.mipmap.sr_bg_coupon_left_gray);
            helper.setTextColor(R.id.tv_growup_coupon, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_coupon_time, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_coupon_scope, Color.parseColor("#999999"));
        } else {
            helper.setBackgroundRes(R.id.iv_left, R.mipmap.sr_bg_coupon_left);
            helper.setTextColor(R.id.tv_growup_coupon, Color.parseColor("#182734"));
            helper.setTextColor(R.id.tv_coupon_time, Color.parseColor("#182734"));
            helper.setTextColor(R.id.tv_coupon_scope, Color.parseColor("#182734"));
        }

        // Only this icon reflects selection, so a change to selected shows once the row is
        // rebound.
        if (item.selected) {
            helper.setImageResource(R.id.iv_coupon, R.mipmap.icon_green_selected);
        } else {
            helper.setImageResource(R.id.iv_coupon, R.mipmap.icon_coupon_noselect);
        }

        //优惠券金额
        helper.setText(R.id.tv_coupon_money, "" + StringUtils.doubleToString(item.couponValue / 100.0))
                //优惠券名称
                .setText(R.id.tv_growup_coupon, StringUtils.null2DefaultStr(item.couponName, "成长券"));

        //使用条件
        if (item.limitPrice == 0) {
            helper.setText(R.id.tv_use_condition, mContext.getString(R.string.label_coupon_no_condition));
        } else {
            // Integer division of the threshold in hundredths: 1999 shows as 19.
            helper.setText(R.id.tv_use_condition, mContext.getString(R.string.label_coupon_condition, "" + (int) item.limitPrice / 100));
        }
        //时间拼接
        if (item.startTime != null) {
            // Times are seconds scaled to milliseconds. The text is cleared when startTime is
            // absent.
            helper.setText(R.id.tv_coupon_time, mContext.getString(R.string.label_coupon_use_scope, DateUtils.getDateToString7(item.startTime * 1000L), DateUtils.getDateToString7(item.expireTime * 1000L)));
        } else {
            helper.setText(R.id.tv_coupon_time, "");
        }


        //使用范围
        if (item.canSuperposition != null && item.canSuperposition == 1) {
            helper.setText(R.id.tv_coupon_scope, "可叠加使用");
        } else {
            helper.setText(R.id.tv_coupon_scope, "不可与其它成长券叠加使用");
        }
    }
}
