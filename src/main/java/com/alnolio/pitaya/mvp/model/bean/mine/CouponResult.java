/*
 * Wraps one list of coupons, using the shared coupon type.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

import java.util.List;

public class CouponResult {
    public List<CouponResponse.Coupon> couponList;
}
