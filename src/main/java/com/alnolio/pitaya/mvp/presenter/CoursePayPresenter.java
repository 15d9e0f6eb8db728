/*
 * Drives the course payment screen. It asks the model to create an order, list usable coupons,
 * read the account balance, pay an order and check an order's WeChat payment, and it reports each
 * result to the view through a paired success or failure callback. Every request is bound to the
 * view's lifecycle so it ends with the view. The pay result is routed by channel: coin payments
 * return a url, and other channels return prepay data. sendWxClientRequest forwards the client
 * payment fields to the WeChat API, which is field-injected after construction.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.CoursePayContract;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.EnableCoupon;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CoursePayPresenter extends BasePresenter<CoursePayContract.Model, CoursePayContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * Every collaborator except mWxApi comes in through this constructor, so mWxApi is not yet set
     * while the constructor runs.
     */
    @Inject
    public CoursePayPresenter(CoursePayContract.Model model, CoursePayContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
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
     * Unlike pay and listCoupon, this request does not toggle the loading indicator; the view only
     * receives the success or failure callback.
     */
    public void queryBalance() {
        mModel.queryBalance()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<AccountBalanceResponse>(mErrorHandler) {
                    @Override
                    public void onNext(AccountBalanceResponse accountBalanceResponse) {
                        mRootView.onQueryBalanceSuccess(accountBalanceResponse);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryBalanceFail(e.message());
                    }
                });
    }

    /**
     * Asks the backend about the payment state of orderNo. The result goes to
     * onOrderPaymentSuccessWx, and a failure message goes to onOrderPaymentFail.
     */
    @SuppressLint("CheckResult")
    public void checkWxPaymentOrder(String orderNo) {
        mModel.checkWxPaymentOrder(orderNo)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PayOrderBean>(mErrorHandler) {
                    @Override
                    public void onNext(PayOrderBean payOrderBean) {
                        mRootView.onOrderPaymentSuccessWx(payOrderBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onOrderPaymentFail(e.message());
                    }
                });
    }

    /**
     * The four identifiers are passed to the model unchanged and none of them is checked here.
     */
    @SuppressLint("CheckResult")
    public void createPayOrder(String productId, String courseType, String scholarKey, String payChannel) {
        mModel.createPayOrder(productId, courseType, scholarKey, payChannel)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<OrderResponse>(mErrorHandler) {
                    @Override
                    public void onNext(OrderResponse orderResponse) {
                        mRootView.onCreateOrderSuccess(orderResponse);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCreateOrderFail(e.message());
                    }
                });
    }

    /**
     * 支付
     */
    @SuppressLint("CheckResult")
    public void pay(String orderNo, List<String> scholarshipIds, String couseType, String payChannel, String remark) {
        // showLoading runs when the subscription starts, and hideLoading runs when the stream
        // completes or errors, so the indicator is cleared on both outcomes.
        mModel.pay(orderNo, scholarshipIds, couseType, payChannel, remark)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<PrePayInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(PrePayInfoBean prePayInfoBean) {
                        // The channel comparison is exact and case-sensitive. Only COINS sends the
                        // returned url to onOrderPaymentSuccess, and any other value hands the
                        // whole PrePayInfoBean to onCreateWxOrderSuccess. A null payChannel throws
                        // here because equals is called on it.
                        if (payChannel.equals("COINS")) {
                            mRootView.onOrderPaymentSuccess(prePayInfoBean.url);
                        } else {
                            mRootView.onCreateWxOrderSuccess(prePayInfoBean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onPayFail(e.message());
                    }
                });
    }

    /**
     * Set by field injection after construction; sendWxClientRequest depends on it being present.
     */
    @Inject
    IWXAPI mWxApi;


    /**
     * Copies the server-issued partner id, prepay id, nonce, timestamp and signature into a PayReq
     * and passes it to the WeChat API. The returned boolean comes straight from sendReq, and the
     * payment outcome itself is not reported here.
     */
    public boolean sendWxClientRequest(PayInfoResponse payInfoResponse) {
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = payInfoResponse.partnerid;
        request.prepayId = payInfoResponse.prepayid;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payInfoResponse.noncestr;
        request.timeStamp = payInfoResponse.timestamp;
        request.sign = payInfoResponse.sign;

        return mWxApi.sendReq(request);

    }

    /**
     * Loads the coupons usable for orderNo, shows the loading indicator around the request, and
     * reports through getCouponListSuccess or getCouponListFail.
     */
    @SuppressLint("CheckResult")
    public void listCoupon(String orderNo) {
        mModel.listCoupon(orderNo)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<EnableCoupon>(mErrorHandler) {
                    @Override
                    public void onNext(EnableCoupon enableCoupon) {
                        mRootView.getCouponListSuccess(enableCoupon);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getCouponListFail(e.message());
                    }
                });
    }

}
