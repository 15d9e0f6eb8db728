/*
 * Binds coupon rows for a list in which one flag value styles every row as usable, used or
 * expired. convert first applies the status style that flag selects, then fills in the amount,
 * name, spend threshold, validity dates and scope text. Last, it builds an expandable list from
 * the comma-separated content field. The expanded state lives in expandedCoupons: the click
 * listener on ll_download_layout changes membership and asks for a rebind, and convert restores
 * the visibility from the set. setFlag does not redraw anything, so it belongs before data is
 * shown.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import javax.inject.Inject;

/**
 * 优惠券adapter
 */
public class CouponAdapter extends BaseQuickAdapter<CouponResponse.Coupon, BaseViewHolder> {


    /**
     * Status selector read by convert: 1 is usable, 2 is used and 3 is expired. Any other value,
     * including the default 0, leaves the status views and text colors as the layout or an earlier
     * bind set them.
     */
    private int flag;

    /**
     * Coupons whose scope list is expanded. Kept per item so a recycled holder does not carry it.
     */
    private final Set<CouponResponse.Coupon> expandedCoupons =
            Collections.newSetFromMap(new IdentityHashMap<CouponResponse.Coupon, Boolean>());

    /**
     * set type
     */
    public void setFlag(int flag) {
        // Only stores the value. Rows already on screen keep their old style until they are
        // rebound.
        this.flag = flag;
    }


    @Inject
    public CouponAdapter() {
        super(R.layout.item_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponResponse.Coupon item) {
        switch (flag) {
            // Usable: the will-expire mark shows only when isAboutExpire is 1, with normal colors,
            // the normal left background and tv_go visible.
            case 1:
                //可使用
                if (1 == item.isAboutExpire) {
                    //快过期
                    helper.setGone(R.id.iv_will_expired, true);
                } else {
                    helper.setGone(R.id.iv_will_expired, false);
                }
                setNormalCouponBg(helper);
                helper.setBackgroundRes(R.id.ll_coupon_left, R.mipmap.sr_bg_coupon_left);
                helper.setGone(R.id.rb_use, false)
                        .setGone(R.id.iv_coupon_used, false);

                helper.setGone(R.id.tv_go, true);

                break;
            // Used: the used stamp shows and the text takes the muted color, but the left
            // background stays the normal one.
            case 2:
                //已使用
                helper.setGone(R.id.iv_will_expired, false);
                helper.setBackgroundRes(R.id.ll_coupon_left, R.mipmap.sr_bg_coupon_left);
                helper.setGone(R.id.rb_use, false)
                        .setGone(R.id.iv_coupon_used, true);

                setExpiredCouponBg(helper);
                helper.setGone(R.id.tv_go, false);
                break;

            // Expired: like used, but with the gray left background and no used stamp.
            case 3:
                //已过期
                helper.setGone(R.id.iv_will_expired, false);
                helper.setGone(R.id.rb_use, false)
                        .setGone(R.id.iv_coupon_used, false);
                helper.setBackgroundRes(R.id.ll_coupon_left, R.mipmap.sr_bg_coupon_left_gray);
                setExpiredCouponBg(helper);
                helper.setGone(R.id.tv_go, false);
                break;
            default:
                break;
        }

        //优惠券金额
        helper.setText(R.id.tv_coupon_money, "" + StringUtils.doubleToString(item.couponValue / 100.0))
                //优惠券名称
                .setText(R.id.tv_growup_coupon, StringUtils.null2DefaultStr(item.couponName, "成长券"));

        //使用条件
        if (item.limitPrice == 0) {
            // A limitPrice of 0 means the coupon has no spending threshold.
            helper.setText(R.id.tv_use_condition, mContext.getString(R.string.label_coupon_no_condition));
        } else {
            // The cast applies before the division, so the threshold in hundredths is divided as
            // an integer: 1999 shows as 19, not 19.99.
            helper.setText(R.id.tv_use_condition, mContext.getString(R.string.label_coupon_condition, "" + (int) item.limitPrice / 100));
        }
        //时间拼接
        if (item.startTime != null) {
            // startTime and expireTime are seconds, turned into milliseconds. tv_coupon_time is
            // cleared when startTime is absent.
            helper.setText(R.id.tv_coupon_time, mContext.getString(R.string.label_coupon_use_scope, DateUtils.getDateToString7(item.startTime * 1000L), DateUtils.getDateToString7(item.expireTime * 1000L)));
        } else {
            helper.setText(R.id.tv_coupon_time, "");
        }

        //使用范围
        helper.setText(R.id.tv_coupon_scope, item.applicability);

        // Each comma-separated entry of content becomes one line wrapped in 《》, so "A,B" gives
        // "《A》\n《B》\n". The arrow iv_down shows only when content is non-empty.
        if (!TextUtils.isEmpty(item.content)) {
            //优惠券范围数组
            String[] strings = item.content.split(",");

            StringBuilder buffer = new StringBuilder();
            for (int i = 0; i < strings.length; i++) {
                buffer.append("《" + strings[i] + "》\n");
            }

            helper.setText(R.id.tv_down, buffer.toString());
            helper.setGone(R.id.iv_down, true);

        } else {
            helper.setGone(R.id.iv_down, false);
        }

        // Restores the open state on every bind, so a recycled holder never shows another coupon's
        // expanded list, and rows without content stay collapsed. Matching is by object identity,
        // so a different Coupon instance for the same coupon, such as one from reloaded data,
        // starts collapsed.
        boolean expanded = !TextUtils.isEmpty(item.content) && expandedCoupons.contains(item);
        helper.setGone(R.id.tv_down, expanded);
        helper.setGone(R.id.iv_shadow, expanded);
        helper.setImageResource(R.id.iv_down, expanded ? R.mipmap.coupon_d : R.mipmap.coupon_u);

        // The listener is set again on each bind so that it captures the item now shown in this
        // holder.
        helper.setOnClickListener(R.id.ll_download_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The expanded state is kept per item in expandedCoupons, and convert sets
                // tv_down's visibility from it.
                if (!TextUtils.isEmpty(item.content)) {
                    //控制显示和隐藏
                    if (helper.getView(R.id.tv_down).getVisibility() == View.VISIBLE) {
                        // Removing the item before the rebind below makes convert keep this row
                        // closed.
                        expandedCoupons.remove(item);
                        helper.setGone(R.id.tv_down, false);
                        helper.setGone(R.id.iv_shadow, false);
                        helper.setImageResource(R.id.iv_down, R.mipmap.coupon_u);
                    } else {
                        expandedCoupons.add(item);
                        helper.setGone(R.id.tv_down, true);
                        helper.setGone(R.id.iv_shadow, true);
                        helper.setImageResource(R.id.iv_down, R.mipmap.coupon_d);
                    }

                    // This rebinds the row through convert, which sets tv_down and iv_shadow
                    // from the item's expanded state.
                    notifyItemChanged(helper.getAdapterPosition());
                }
            }
        });

    }


    /**
     * Used and expired rows share one muted color for the title, scope and time.
     */
    private void setExpiredCouponBg(BaseViewHolder helper) {
        int textColor = ArmsUtils.getColor(mContext, R.color.colorA3A9AE);
        helper.setTextColor(R.id.tv_growup_coupon, textColor)
                .setTextColor(R.id.tv_coupon_scope, textColor)
                .setTextColor(R.id.tv_coupon_time, textColor);
    }

    /**
     * Usable rows get one color for the title and another for scope and time, which replaces any
     * muted colors left on a reused holder.
     */
    private void setNormalCouponBg(BaseViewHolder helper) {
        int colorTitle = ArmsUtils.getColor(mContext, R.color.public_color_182734);
        int colorTime = ArmsUtils.getColor(mContext, R.color.public_color_747D85);
        helper.setTextColor(R.id.tv_growup_coupon, colorTitle)
                .setTextColor(R.id.tv_coupon_scope, colorTime)
                .setTextColor(R.id.tv_coupon_time, colorTime);
    }

}
