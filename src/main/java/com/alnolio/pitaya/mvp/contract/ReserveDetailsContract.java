/*
 * Declares reservation payment. The model creates a WeChat course order and records a paid order
 * from CreatePaySuccOrderParams, and the view has callbacks for both outcomes and for a payment
 * failure.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.api.params.CreatePaySuccOrderParams;
import com.alnolio.pitaya.mvp.model.bean.CreatePaySuccOrderBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseOrderPayBean;

import io.reactivex.Observable;

public interface ReserveDetailsContract {
    interface View extends IView {
        void onWxOrderCreateSucc(CourseOrderPayBean data);
        void onWxOrderCreateFail(String msg);
        void onPaySuccCreateOrder(CreatePaySuccOrderBean data);
        void onPayFail(String msg);
    }

    interface Model extends IModel {
        /**
         * All four ids are Strings, so argument order must match this signature.
         */
        Observable<CourseOrderPayBean> onCourseOrderWxPay(String providerId, String lessonId, String courseType, String cardId);
        Observable<CreatePaySuccOrderBean> createPaySuccOrder(CreatePaySuccOrderParams payOrderParams);
    }
}
