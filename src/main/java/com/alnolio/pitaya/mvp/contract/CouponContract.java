/*
 * Pairs a paged coupon list request, filtered by status, with success, failure and completion
 * callbacks.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * 优惠券contract
 */
public interface CouponContract {
    interface View extends IView {
        /**
         * Gets both the coupon list and the whole CouponResponse it came from, so other fields on
         * the response stay reachable.
         */
        void onCouponSucc(boolean isRefresh, List<CouponResponse.Coupon> data, CouponResponse response);
        void onCouponFail(boolean isRefresh, String msg);
        void onCouponComplete();
    }

    interface Model extends IModel {
        /**
         * The int status filter comes first, before page index and size.
         */
        Observable<CouponResponse> listCoupon(int status, int pageIndex, int pageSize);
    }
}
