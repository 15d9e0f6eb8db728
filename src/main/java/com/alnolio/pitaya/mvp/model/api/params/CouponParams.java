/*
 * Coupon list request that passes paging to BaseRequestParams and adds an int couponStatus filter.
 */
package com.alnolio.pitaya.mvp.model.api.params;

import com.alnolio.pitaya.mvp.model.bean.login.BaseRequestParams;

public class CouponParams extends BaseRequestParams {
    public int couponStatus;

    public CouponParams(int pageNo, int pageSize, int couponStatus) {
        super(pageNo, pageSize);
        this.couponStatus = couponStatus;
    }
}
