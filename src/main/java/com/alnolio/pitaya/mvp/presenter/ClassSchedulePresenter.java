/*
 * Drives the course-schedule screen. It loads a plan's course list, swaps a booked course, books
 * retraining or new training, and runs a pay flow made of order creation, payment, an optional
 * WeChat client request and a payment check. Each action calls one model method, binds the request
 * to the view's lifecycle, and reports the outcome through a dedicated view callback; most actions
 * show loading on subscribe and hide it on termination. Several actions first pick a label from a
 * class-type code ("dtb", "clb" or "zxb") and pass it with the plan id to MobclickAgentUtils. The
 * user name comes from CurUserInfoCache, not from the caller.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.utils.MobclickAgentUtils;
import com.alnolio.pitaya.mvp.contract.ClassScheduleContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClassSchedulePresenter extends BasePresenter<ClassScheduleContract.Model,
        ClassScheduleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private int mStart;

    /**
     * Handle that sendWxClientRequest uses to pass a PayReq to the WeChat client.
     */
    @Inject
    IWXAPI mWxApi;

    @Inject
    public ClassSchedulePresenter(ClassScheduleContract.Model model, ClassScheduleContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches the schedule for planId under the cached user name. Success always calls listSuccess
     * with null and false as the second and third arguments. No showLoading is attached to this
     * chain, so only hideLoading runs, on termination.
     */
    public void courseList(String planId) {
        mModel.courseList(CurUserInfoCache.username, planId)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<ScheduleBean>(mErrorHandler) {
                    @Override
                    public void onNext(ScheduleBean responseList) {
                        mRootView.listSuccess(responseList, null, false);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.listFail(e.message());
                    }
                });
    }

    /**
     * Replaces course oldId with newId for the cached user, with showing and hiding the loading
     * indicator around the request. A failure goes to the generic showMessage, not to a dedicated
     * callback.
     */
    public void changeCourse(String oldId, String newId) {
        mModel.changeCourse(oldId, newId, CurUserInfoCache.username)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String response) {
                        mRootView.modifySuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * Creates an order for the given course, dates and prices. payType only selects the tracking
     * label and is not sent to the model. payType must be non-null, because equals is called on
     * it. A value other than dtb, clb or zxb skips tracking but still creates the order.
     */
    public void createPayOrder(String id, String startDate, String endDate,
                               String planId, String planName, String address,
                               Long oldPrice, Long currentPrice,
                               int quantity, String payType) {
        if (payType.equals("dtb")) {
            MobclickAgentUtils.trackSR_ClickOfflinePage(mApplication, "[地图班]-[复训预约]", planId);
        } else if (payType.equals("clb")) {
            MobclickAgentUtils.trackSR_ClickOfflinePage(mApplication, "[策略班]-[复训预约]", planId);
        } else if (payType.equals("zxb")) {
            MobclickAgentUtils.trackSR_ClickOfflinePage(mApplication, "[执行班]-[复训预约]", planId);
        }
        mModel.createPayOrder(id, startDate, endDate, planId, planName, address, oldPrice, currentPrice, quantity)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<OrderResponse>(mErrorHandler) {
                    @Override
                    public void onNext(OrderResponse response) {
                        // The order response is forwarded unchanged. Payment is a separate call to
                        // pay with the order number.
                        mRootView.onCreateOrderSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCreateOrderFail(e.message());
                    }
                });
    }

    /**
     * Pays an existing order. payType is captured as final so that the callback can decide how to
     * treat the PrePayInfoBean it receives. The request is bound to the view's lifecycle, and
     * hideLoading runs on termination.
     */
    public void pay(String orderNo, List<String> courseIds, String couponId,
                    final String payType, String payWay, String remark) {
        mModel.pay(orderNo, courseIds, couponId, payType, payWay, remark)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<PrePayInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(PrePayInfoBean response) {
                        // "COINS" is paid with coins, anything else goes through WeChat Pay
                        if (payType.equals("COINS")) {
                            // Matching is case-sensitive, so only the exact string COINS reaches
                            // this branch; for example, "coins" goes to the WeChat branch.
                            mRootView.onOrderPaymentSuccess(response.url);
                        } else {
                            mRootView.onCreateWxOrderSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPayFail(e.message());
                    }
                });
    }

    /**
     * Copies the server's prepay fields (partnerId, prepayId, nonceStr, timeStamp and sign) into a
     * PayReq and hands it to the WeChat client through mWxApi. appId and packageValue are fixed in
     * code, not taken from the response.
     */
    public void sendWxClientRequest(PayInfoResponse response) {
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = response.partnerid;
        req.prepayId = response.prepayid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = response.noncestr;
        req.timeStamp = response.timestamp;
        req.sign = response.sign;
        mWxApi.sendReq(req);
    }

    public void checkWxPaymentOrder(String orderNo) {
        // distinct() forwards only items that are not equal, by equals(), to an earlier item. If
        // the model emits the same result more than once, onOrderPaymentSuccessWx sees it only
        // once.
        mModel.checkWxPaymentOrder(orderNo)
                .distinct()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PayOrderBean>(mErrorHandler) {
                    @Override
                    public void onNext(PayOrderBean response) {
                        mRootView.onOrderPaymentSuccessWx(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onOrderPaymentFail(e.message());
                    }
                });
    }

    /**
     * Books retraining for planId. The click-to-pay event is sent before the class-type check. A
     * result event is sent in both callbacks, with its last flag true on success and false on
     * failure. isClassType must be non-null, because equals is called on it.
     */
    public void firstStageRetrain(String planId, String isClassType) {
        MobclickAgentUtils.trackClickToPay(PitayaApp.getInstance(), planId, "复训", true, false, false, 0.0, 0.0);
        if (isClassType.equals("dtb")) {
            MobclickAgentUtils.trackSR_ClickOfflinePage(mApplication, "[地图班]-[复训预约]", planId);
        } else if (isClassType.equals("clb")) {
            MobclickAgentUtils.trackSR_ClickOfflinePage(mApplication, "[策略班]-[复训预约]", planId);
        } else if (isClassType.equals("zxb")) {
            MobclickAgentUtils.trackSR_ClickOfflinePage(mApplication, "[执行班]-[复训预约]", planId);
        }
        mModel.firstStageRetrain(planId, CurUserInfoCache.username)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String response) {
                        mRootView.firstStageRetrainSuccess(response);
                        MobclickAgentUtils.trackPayResult(PitayaApp.getInstance(), planId, "新训", true, false, false, 0.0, 0.0, 0.0, true);

                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                        MobclickAgentUtils.trackPayResult(PitayaApp.getInstance(), planId, "新训", true, false, false, 0.0, 0.0, 0.0, false);
                    }
                });
    }

    /**
     * Signs up for new training. Tracking follows the same shape as firstStageRetrain, with
     * sign-up labels chosen by isclassType. trainId goes only to the model.
     */
    public void firstNewTrain(String plainId, String trainId, String isclassType) {
        MobclickAgentUtils.trackClickToPay(PitayaApp.getInstance(), plainId, "新训", true, false, false, 0.0, 0.0);
        if (isclassType.equals("dtb")) {
            MobclickAgentUtils.trackSR_ClickOfflinePage(mApplication, "[地图班]-[新训报名]", plainId);
        } else if (isclassType.equals("clb")) {
            MobclickAgentUtils.trackSR_ClickOfflinePage(mApplication, "[策略班]-[新训报名]", plainId);
        } else if (isclassType.equals("zxb")) {
            MobclickAgentUtils.trackSR_ClickOfflinePage(mApplication, "[执行班]-[新训报名]", plainId);
        }
        mModel.firstNewTrain(plainId, trainId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String response) {
                        mRootView.firstNewTrainSuccess(response);
                        MobclickAgentUtils.trackPayResult(PitayaApp.getInstance(), plainId, "新训", true, false, false, 0.0, 0.0, 0.0, true);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                        MobclickAgentUtils.trackPayResult(PitayaApp.getInstance(), plainId, "新训", true, false, false, 0.0, 0.0, 0.0, false);
                    }
                });
    }

    /**
     * Subscribes userId to new training for planId at the given price. address serves both as the
     * class-type code for choosing the tracking label and as the address sent to the model.
     * Example: address "clb" selects the second label, and "clb" is also the value
     * subscribeNewTrain receives.
     */
    public void newTrainSign(String userId, String planId, String address, int price) {
        MobclickAgentUtils.trackClickToPay(PitayaApp.getInstance(), planId, "新训", true, false, false, 0.0, 0.0);
        if (address.equals("dtb")) {
            MobclickAgentUtils.trackSR_ClickOfflinePage(mApplication, "[地图班]-[新训报名]", planId);
        } else if (address.equals("clb")) {
            MobclickAgentUtils.trackSR_ClickOfflinePage(mApplication, "[策略班]-[新训报名]", planId);
        } else if (address.equals("zxb")) {
            MobclickAgentUtils.trackSR_ClickOfflinePage(mApplication, "[执行班]-[新训报名]", planId);
        }
        mModel.subscribeNewTrain(userId, planId, address, price)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String response) {
                        mRootView.subscribeNewTrainSuccess(response);
                        MobclickAgentUtils.trackPayResult(PitayaApp.getInstance(), planId, "新训", true, false, false, 0.0, 0.0, 0.0, true);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Unlike firstStageRetrain and firstNewTrain, a failure here goes to the
                        // dedicated subscribeNewTrainFail instead of showMessage.
                        mRootView.subscribeNewTrainFail(e.message());
                        MobclickAgentUtils.trackPayResult(PitayaApp.getInstance(), planId, "新训", true, false, false, 0.0, 0.0, 0.0, false);
                    }
                });
    }
}
