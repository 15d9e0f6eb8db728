/*
 * Declares the class schedule screen's MVP pair, covering schedule lists, training sign-ups,
 * course changes and a paid-order flow. Each Model call returns an RxJava Observable: ScheduleBean
 * for the two list queries, String for the sign-up and change requests, and order, pre-pay or
 * payment beans for checkout. The View's callbacks take the same types as these emissions, and
 * WeChat payment has its own pair of success callbacks.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 课程表contract
 */
public interface ClassScheduleContract {
    interface View extends IView {
        void onCreateOrderSuccess(OrderResponse orderResponse);
        void onCreateWxOrderSuccess(PrePayInfoBean response);
        void onOrderPaymentSuccess(String msg);
        void onOrderPaymentSuccessWx(PayOrderBean response);
        void onPayFail(String msg);
        void retrainingSuccess(String msg);
        void subscribeNewTrainSuccess(String msg);
        void subscribeNewTrainFail(String msg);
        void onCreateOrderFail(String msg);
        void onOrderPaymentFail(String msg);

        /**
         * listSuccess gets the schedule bean, a message and an isRefresh flag together, while
         * listFail gets only the message.
         */
        void listSuccess(ScheduleBean bean,String msg, boolean isRefresh);
        void firstStageRetrainSuccess(String msg);
        void firstNewTrainSuccess(String msg);
        void modifySuccess(String msg);
        void listFail(String msg);
    }

    interface Model extends IModel {
        /**
         * zxbList also filters by career; courseList takes only year and period. Both emit
         * ScheduleBean.
         */
        Observable<ScheduleBean> zxbList(String year,String period,String career);
        Observable<ScheduleBean> courseList(String year, String period);
        /**
         * These sign-up, retrain and change calls emit a bare String, the type that the View's
         * String success callbacks accept.
         */
        Observable<String> subscribeNewTrain(String userType,String phoneNumber,String careerName,int isCabri);
        Observable<String> firstNewTrain(String itemCode,String userType);
        Observable<String> firstStageRetrain(String itemCode,String userType);
        Observable<String> changeCourse(String phoneNumber,String itemCode,String userName);
        Observable<String> retraining(String phoneNumber,String itemCode,String careerCode,String careerName);
        /**
         * couponId and stageCourseId are boxed Long, so they can be null, unlike the int
         * isUseBalance, which must be given.
         */
        Observable<OrderResponse> createPayOrder(String itemCode
                , String paymentTypeCode, String payChannelCode, String totalPrice,String isCabri,String introductionCode,
                                                 Long couponId,Long stageCourseId,int isUseBalance);
        /**
         * The ids go as a List of Strings, and extraParam is the last argument after the channel
         * and platform codes.
         */
        Observable<PrePayInfoBean> pay(String orderNo, List<String> idd, String amount, String payChannelCode, String platformCode, String extraParam);

        //第三方支付(微信) 更新订单状态
        Observable<PayOrderBean> checkWxPaymentOrder(String tradeNo);
    }
}
