/*
 * Wraps one list of coupons, held in the field enableCouponList.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import java.util.List;

public class EnableCoupon {
    public List<CouponResponse.Coupon> enableCouponList;
}
