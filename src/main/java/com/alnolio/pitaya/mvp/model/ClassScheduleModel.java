/*
 * Builds the schedule screen's network requests: course lists, course changes and retraining,
 * paid-order creation and payment, payment checks and training sign-ups. Each method packs its
 * arguments into one params object, wraps it in a RequestBody and calls either IOnlineClockService
 * or IMineService from the repository manager. Every resulting Observable is composed with
 * DefaultTransformer.io_main(). Gson and Application are field-injected and nulled in onDestroy;
 * no request method reads them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.ClassScheduleContract;
import com.alnolio.pitaya.mvp.model.api.params.ChangeCourseParams;
import com.alnolio.pitaya.mvp.model.api.params.CourseListParams;
import com.alnolio.pitaya.mvp.model.api.params.FirstNewTrain;
import com.alnolio.pitaya.mvp.model.api.params.FirstStageRetrainParms;
import com.alnolio.pitaya.mvp.model.api.params.NewParams;
import com.alnolio.pitaya.mvp.model.api.params.OrderParams;
import com.alnolio.pitaya.mvp.model.api.params.PayParms;
import com.alnolio.pitaya.mvp.model.api.params.ReChargeParmsNew;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.api.service.IOnlineClockService;
import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ClassScheduleModel extends BaseModel implements ClassScheduleContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassScheduleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Uses the two-argument CourseListParams; zxbList calls the same courseList endpoint but adds
     * a course package id.
     */
    @Override
    public Observable<ScheduleBean> courseList(String userId, String classId) {
        RequestBody requestBody = new RequestBody(new CourseListParams(userId, classId));
        return mRepositoryManager.obtainRetrofitService(IOnlineClockService.class)
                .courseList(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Same endpoint and result type as courseList; the only difference is coursePackageId as a
     * third value in the params.
     */
    @Override
    public Observable<ScheduleBean> zxbList(String userId, String classId, String coursePackageId) {
        RequestBody requestBody = new RequestBody(new CourseListParams(userId, classId, coursePackageId));
        return mRepositoryManager.obtainRetrofitService(IOnlineClockService.class)
                .courseList(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Uses the three-argument ChangeCourseParams, while retraining uses the same class with four
     * arguments, so the two constructors must not be mixed up.
     */
    @Override
    public Observable<String> changeCourse(String userId, String classId, String coursePackageId) {
        RequestBody requestBody = new RequestBody(new ChangeCourseParams(userId, classId, coursePackageId));
        return mRepositoryManager.obtainRetrofitService(IOnlineClockService.class)
                .changeCourse(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * The argument order into ChangeCourseParams matches the signature: userId, pastCourseId,
     * newCourseId, newClassId.
     */
    @Override
    public Observable<String> retraining(String userId, String pastCourseId, String newCourseId, String newClassId) {
        RequestBody requestBody = new RequestBody(new ChangeCourseParams(userId, pastCourseId, newCourseId, newClassId));
        return mRepositoryManager.obtainRetrofitService(IOnlineClockService.class)
                .retraining(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * The caller cannot set the second and third params fields, which are fixed to the string
     * "OFFLINE_COURSE" and the value 1. The remaining fields take courseId, userId, userName,
     * parmNameOne, parmFound, parmClassNumber, parmTitle and time, in that order. For example, a
     * call with courseId "c1" sends "c1", "OFFLINE_COURSE", 1 and then the user id.
     */
    @Override
    public Observable<OrderResponse> createPayOrder(String courseId, String itemId, String userId, String userName, String parmNameOne, String parmFound, Long parmClassNumber, Long parmTitle, int time) {
        RequestBody requestBody = new RequestBody(new ReChargeParmsNew(courseId, "OFFLINE_COURSE", 1, userId, userName, parmNameOne, parmFound, parmClassNumber, parmTitle, time));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .createPayOrder(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Passes all six arguments to PayParms in signature order; orderType is a list while the
     * others are single values.
     */
    @Override
    public Observable<PrePayInfoBean> pay(String orderId, List<String> orderType, String orderTypeCode, String payType, String totalPrice, String paymentType) {
        RequestBody requestBody = new RequestBody(new PayParms(orderId, orderType, orderTypeCode, payType, totalPrice, paymentType));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .pay(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Wraps the trade number in OrderParams and returns the PayOrderBean from
     * IMineService.checkWxPaymentOrder.
     */
    @Override
    public Observable<PayOrderBean> checkWxPaymentOrder(String out_trade_no) {
        RequestBody requestBody = new RequestBody(new OrderParams(out_trade_no));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .checkWxPaymentOrder(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Reorders the arguments: the method takes userId first, but NewParams receives moduleType,
     * planId, currentLevel, userId. Keep this mapping when editing either side. The request goes
     * to the newTrainSign endpoint.
     */
    @Override
    public Observable<String> subscribeNewTrain(String userId, String planId, String moduleType, int currentLevel) {
        RequestBody requestBody = new RequestBody(new NewParams(moduleType, planId, currentLevel, userId));
        return mRepositoryManager.obtainRetrofitService(IOnlineClockService.class)
                .newTrainSign(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Sends qualificationId and pagePath as FirstStageRetrainParms to
     * IOnlineClockService.firstStageRetrain.
     */
    @Override
    public Observable<String> firstStageRetrain(String qualificationId, String pagePath) {
        RequestBody requestBody = new RequestBody(new FirstStageRetrainParms(qualificationId, pagePath));
        return mRepositoryManager.obtainRetrofitService(IOnlineClockService.class)
                .firstStageRetrain(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Sends userId and classId as FirstNewTrain params to IOnlineClockService.firstNewTrain.
     */
    @Override
    public Observable<String> firstNewTrain(String userId, String classId) {
        RequestBody requestBody = new RequestBody(new FirstNewTrain(userId, classId));
        return mRepositoryManager.obtainRetrofitService(IOnlineClockService.class)
                .firstNewTrain(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
