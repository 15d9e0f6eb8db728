/*
 * Declares the cart checkout screen's MVP pair. The Model lists usable coupons for the chosen cart
 * ids, creates an order from them, requests payment, checks a WeChat payment by trade number and
 * reads the account balance. Each of these calls returns an RxJava Observable, and the View has
 * callbacks for their results and failures.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResult;
import com.alnolio.pitaya.mvp.model.bean.mine.CreateShoppingCartResult;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 确认订单contract
 */
public interface ConfirmOrderContract {
    interface View extends IView {
        void onOrderPaymentSuccess(String msg);
        void onOrderPaymentFail(String msg);
        void onOrderPayFail(String msg);
        void listCouponFail(String msg);
        void listCouponSuccess(CouponResult result);
        /**
         * Receives the same CreateShoppingCartResult type that createShoppingCartOrder emits.
         */
        void createShoppingCartOrderSuccess(CreateShoppingCartResult result);
        void createShoppingCartOrderFail(String msg);
        /**
         * WeChat has its own pair of callbacks: one takes the pre-pay bean that pay emits, and the
         * other takes the PayOrderBean that checkWxPaymentOrder emits.
         */
        void onCreateWxOrderSuccess(PrePayInfoBean response);
        void onOrderPaymentSuccessWx(PayOrderBean response);
        void onQueryBalanceFail(String msg);
        void onQueryBalanceSuccess(AccountBalanceResponse response);

    }

    interface Model extends IModel {
        /**
         * Cart ids go in as a String array here and in createShoppingCartOrder.
         */
        Observable<CouponResult> listShoppingCoupon(String[] shoppingCartIds);
        /**
         * Takes the same cart id array as listShoppingCoupon, plus an activity code.
         */
        Observable<CreateShoppingCartResult> createShoppingCartOrder(String[] shoppingCartIds,String activityCode);
        /**
         * Unlike the cart calls, pay takes its ids as a List of Strings, and it has no extraParam
         * argument.
         */
        Observable<PrePayInfoBean> pay(String orderNo, List<String> idd, String amount, String payChannelCode, String platformCode);
        Observable<PayOrderBean> checkWxPaymentOrder(String tradeNo);

        //余额
        Observable<AccountBalanceResponse> queryBalance();
    }
}
