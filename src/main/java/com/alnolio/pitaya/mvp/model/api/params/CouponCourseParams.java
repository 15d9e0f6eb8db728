/*
 * Pages through courses for one user coupon; the implicit BaseParams no-arg constructor runs
 * first, then both page values are overwritten.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class CouponCourseParams extends BaseParams{
    public String userCouponId;

    public CouponCourseParams(String userCouponId, int pageNo, int pageSize) {
        this.userCouponId = userCouponId;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
