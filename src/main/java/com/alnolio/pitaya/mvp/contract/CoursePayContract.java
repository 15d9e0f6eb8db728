/*
 * Declares the course payment screen's MVP pair. The Model creates an order, requests payment,
 * checks a WeChat payment by trade number, looks up a finished order, lists coupons for a code,
 * reads the balance and fetches gifted coupons. Each of these returns an RxJava Observable, and
 * the View has success and failure callbacks for the results.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.EnableCoupon;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 课程支付contract
 */
public interface CoursePayContract {
    interface View extends IView {
        void onQueryBalanceFail(String msg);
        void onQueryBalanceSuccess(AccountBalanceResponse response);
        void onCreateOrderFail(String msg);
        void onOrderPaymentSuccess(String msg);
        void onOrderPaymentFail(String msg);
        /**
         * orderNoExist carries no data, unlike the other order callbacks.
         */
        void orderNoExist();
        void onOrderPaymentSuccessWx(PayOrderBean response);
        void onLoadFail(String msg);
        void onPayFail(String msg);
        /**
         * getOrderDetailSuccess takes no argument, even though queryPayFinishOrderDetail emits an
         * order bean.
         */
        void getOrderDetailSuccess();
        void onCreateOrderSuccess(OrderResponse response);
        void onCreateWxOrderSuccess(PrePayInfoBean response);
        void onCreateWxOrderFail(String msg);
        /**
         * Receives the EnableCoupon type that both listCoupon and gaveCouponCase emit.
         */
        void getCouponListSuccess(EnableCoupon enableCoupon);
        void getCouponListFail(String msg);



    }

    interface Model extends IModel {
        Observable<PayOrderBean> checkWxPaymentOrder(String tradeNo);
        /**
         * Unlike the schedule screen's pay, this one has no extraParam.
         */
        Observable<PrePayInfoBean> pay(String orderNo, List<String> ids, String amount, String payChannelCode, String platformCode);

        /**
         * Looks an order up by its out trade number and emits a single OrderListResponse.ListBean
         * rather than the whole list response.
         */
        Observable<OrderListResponse.ListBean> queryPayFinishOrderDetail(String outTradeNo);

        /**
         * All four parameters are Strings, so passing them in the wrong order still compiles.
         */
        Observable<OrderResponse> createPayOrder(String itemCode, String role, String paymentTypeCode, String payChannelCode);
        Observable<EnableCoupon> listCoupon(String code);

        //余额
        Observable<AccountBalanceResponse> queryBalance();

        //赠送优惠券
        Observable<EnableCoupon> gaveCouponCase();
    }
}
