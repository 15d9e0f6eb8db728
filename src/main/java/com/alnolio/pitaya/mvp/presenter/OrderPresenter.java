/*
 * Handles the order actions of an order screen: cancelling, deleting, paying and checking a WeChat
 * payment. Each action calls the model, binds the request to the view's lifecycle and reports the
 * result back through view callbacks. Dependencies arrive in two steps: the constructor receives
 * the model and view, and the other five are set as fields afterwards, so no method may run before
 * injection finishes. pay hands the view either a finished coin payment or prepay data,
 * sendWxClientRequest passes payment details to the WeChat app, and checkWxPaymentOrder asks the
 * server for the outcome.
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
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.OrderContract;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 订单相关
 */
@ActivityScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> {

    /**
     * These fields are package-private rather than private because OrderPresenter_MembersInjector,
     * in the same package, assigns them directly after construction.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    IWXAPI mWxApi;

    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 取消支付订单
     *
     * @param orderId 订单Id
     */
    public void cancelOrder(final String orderId) {
        // orderId is final so the subscriber can pass the id that was requested back to
        // cancelSuccess.
        mModel.cancelPayOrder(orderId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.cancelSuccess(orderId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.cancelFail(t.getMessage());
                    }
                });
    }

    /**
     * 支付
     *
     * @param payType 支付类型
     */
    public void pay(final String orderId, List<String> courseIds, String addressId, final String payType, String ticketCode) {
        // showLoading runs when the request is subscribed, and hideLoading runs when it completes
        // or fails; a disposal by the lifecycle binding triggers neither.
        mModel.pay(orderId, courseIds, addressId, payType, ticketCode)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<PrePayInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(PrePayInfoBean response) {
                        // payType must not be null, since equals is called on it. The match is
                        // exact and case-sensitive: only "COINS" takes the coin branch, and any
                        // other value, "coins" included, goes to onCreateWxOrderSuccess.
                        if (payType.equals("COINS")) {
                            mRootView.onOrderPaymentSuccess(response.url);  // 平台币支付成功
                        } else {
                            mRootView.onCreateWxOrderSuccess(response); // 生成预付款订单
                        }
                    }

                    @Override
                    public void onFailure(ResponseException t) {
                        mRootView.onOrderPayFail(t.message());
                    }
                });
    }

    /**
     * Copies the server's payment fields into a PayReq and returns the boolean from sendReq. That
     * value says whether the request was handed to the WeChat app, not whether the payment
     * succeeded, so the outcome must be queried separately, as checkWxPaymentOrder does.
     */
    public boolean sendWxClientRequest(PayInfoResponse response) {
        PayReq req = new PayReq();
        req.appId = "YOUR_WX_APP_ID";//微信appid
        req.partnerId = response.partnerid;//商户号
        req.prepayId = response.prepayid;//预支付交易会话ID
        req.packageValue = "Sign=WXPay";//扩展字段,固定值Sign=WXPay
        req.nonceStr = response.noncestr;//随机字符串
        req.timeStamp = response.timestamp;//时间戳
        req.sign = response.sign;//签名
        return mWxApi.sendReq(req);//发送给微信,调用微信APP
    }

    public void checkWxPaymentOrder(String orderId) {
        mModel.checkWxPaymentOrder(orderId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<PayOrderBean>(mErrorHandler) {
                    @Override
                    public void onNext(PayOrderBean response) {
                        mRootView.onOrderPaymentSuccessWx(response); // 微信支付成功
                    }

                    @Override
                    public void onFailure(ResponseException t) {
                        mRootView.onOrderPaymentFail(t.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first and the fields are cleared after it, so no presenter method
        // may be called once onDestroy has run.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 删除订单
     *
     * @param orderId 订单Id
     */
    public void deleteOrder(final String orderId) {
        // Works like cancelOrder but also shows loading feedback; a failure goes to deleteFail,
        // with a message that can be null.
        mModel.deleteOrder(orderId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.deleteSuccess(orderId);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.deleteFail(t.getMessage());
                    }
                });
    }
}
