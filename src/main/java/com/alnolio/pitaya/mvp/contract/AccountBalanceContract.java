/*
 * Defines the contract between a balance-recharge screen and its data source. Each of the three
 * Model calls returns an RxJava Observable and has a matching success and failure callback on the
 * View. Failures reach the View as plain message strings rather than exceptions.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.WxOrderResponse;

import io.reactivex.Observable;

public interface AccountBalanceContract {

    interface View extends IView {
        void onCreateRpayOrderFail(String errorMessage);

        void onCreateRpayOrderSuccess(WxOrderResponse bean);

        void onOrderPaymentSuccess(PayOrderBean bean);

        void onOrderPaymentFail(String errorMessage);

        void onQueryRpayResultSuccess(AccountBalanceResponse accountBalanceResponse);

        void onQueryRpayResultFail(String errorMessage);
    }

    interface Model extends IModel {
        Observable<WxOrderResponse> createRpayRechargeOrder(String total_fee, String body);

        Observable<PayOrderBean> checkWxPaymentOrder(String orderId);

        /**
         * The query needs both the outTradeNo and the recharge_id, and its result type is the one
         * onQueryRpayResultSuccess receives.
         */
        Observable<AccountBalanceResponse> queryRpayResult(String outTradeNo, String recharge_id);
    }
}
