/*
 * Declares order payment and management. The model creates prepay info, checks a WeChat payment by
 * trade number, and cancels and deletes orders. The view receives success or failure for these
 * steps, keyed by pay serial number.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface OrderContract {
    interface View extends IView {
        void onOrderPayFail(String msg);

        void onOrderPaymentSuccess(String paySn);

        void onOrderPaymentFail(String msg);

        void onOrderPaymentSuccessWx(PayOrderBean payOrder);

        void onCreateWxOrderSuccess(PrePayInfoBean bean);

        void cancelSuccess(String paySn);

        void cancelFail(String message);

        void deleteSuccess(String paySn);

        void deleteFail(String message);
    }

    interface Model extends IModel {
        /**
         * Takes a list of course ids but single Strings for provider, coupon and order type, and
         * emits the PrePayInfoBean type that onCreateWxOrderSuccess accepts.
         */
        Observable<PrePayInfoBean> pay(String type, List<String> courseId, String providerId, String couponId, String orderType);

        Observable<PayOrderBean> checkWxPaymentOrder(String payTradeNo);

        Observable<BaseResponse> cancelPayOrder(String paySnList);

        Observable<BaseResponse> deleteOrder(String paySn);
    }
}
