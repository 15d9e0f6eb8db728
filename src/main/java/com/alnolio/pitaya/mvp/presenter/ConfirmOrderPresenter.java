/*
 * Drives the order confirmation screen: it asks the model for the account balance and the coupons
 * for the chosen cart items, creates the order, pays it, checks a payment order, and hands payment
 * data to the IWXAPI client. Every request method binds to the view's lifecycle, shows loading on
 * subscribe, hides it when the stream ends, and reports the result or the failure message to a
 * matching view callback. pay picks its success callback by payType. The dependencies other than
 * model and view arrive by field injection after construction, so they are null inside the
 * constructor.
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
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.ConfirmOrderContract;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResult;
import com.alnolio.pitaya.mvp.model.bean.mine.CreateShoppingCartResult;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 确认订单
 */
@ActivityScope
public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContract.Model, ConfirmOrderContract.View> {
    /**
     * These fields are package-visible so the members injector in this package can assign them,
     * and they are set only after the constructor returns.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Client that sendWxClientRequest hands the built PayReq to.
     */
    @Inject
    IWXAPI mWxApi;

    /**
     * Only model and view come through the constructor; the injected fields are still null here,
     * so no request can be started from the constructor.
     */
    @Inject
    public ConfirmOrderPresenter(ConfirmOrderContract.Model model, ConfirmOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询余额
     */
    public void queryBalance() {
        // doOnTerminate runs on both completion and error, so the loading indicator is hidden
        // whether the view gets the success or the failure callback.
        mModel.queryBalance()
                .compose(RxLifecycleUtils.bindToLifecycle((mRootView)))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<AccountBalanceResponse>(mErrorHandler) {
                    @Override
                    public void onNext(AccountBalanceResponse response) {
                        mRootView.onQueryBalanceSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onQueryBalanceFail(exception.message());
                    }
                });
    }

    /**
     * 查询优惠券
     */
    public void listShoppingCoupon(String[] cartIds) {
        // cartIds are passed to the model unchanged, and the view receives the CouponResult as
        // returned.
        mModel.listShoppingCoupon(cartIds)
                .compose(RxLifecycleUtils.bindToLifecycle((mRootView)))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CouponResult>(mErrorHandler) {
                    @Override
                    public void onNext(CouponResult response) {
                        mRootView.listCouponSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.listCouponFail(exception.message());
                    }
                });
    }

    /**
     * super.onDestroy runs first, then the injected references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 创建购物车订单
     */
    public void createShoppingCartOrder(String[] cartIds, String addressId) {
        // Creates the order for the given cart items and address and hands the
        // CreateShoppingCartResult to the view untouched; this method does not itself call pay.
        mModel.createShoppingCartOrder(cartIds, addressId)
                .compose(RxLifecycleUtils.bindToLifecycle((mRootView)))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CreateShoppingCartResult>(mErrorHandler) {
                    @Override
                    public void onNext(CreateShoppingCartResult response) {
                        mRootView.createShoppingCartOrderSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.createShoppingCartOrderFail(exception.message());
                    }
                });
    }

    /**
     * 支付
     */
    public void pay(String orderNo, List<String> cartIds, String message, String payType,
                    String couponId) {
        mModel.pay(orderNo, cartIds, message, payType, couponId)
                .compose(RxLifecycleUtils.bindToLifecycle((mRootView)))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<PrePayInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(PrePayInfoBean response) {
                        // With payType "COINS" the view gets only response.url through
                        // onOrderPaymentSuccess, and any other value hands the whole
                        // PrePayInfoBean to onCreateWxOrderSuccess. payType must be non-null
                        // because equals is called on it, and the comparison is case-sensitive, so
                        // "coins" takes the second branch.
                        if (payType.equals("COINS")) {
                            mRootView.onOrderPaymentSuccess(response.url);
                        } else {
                            mRootView.onCreateWxOrderSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onOrderPayFail(exception.message());
                    }
                });
    }

    /**
     * 检查微信订单
     */
    public void checkWxPaymentOrder(String orderNo) {
        // Failures here go to onOrderPaymentFail, a different callback from the onOrderPayFail
        // used by pay, so the view receives the two failures separately.
        mModel.checkWxPaymentOrder(orderNo)
                .compose(RxLifecycleUtils.bindToLifecycle((mRootView)))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<PayOrderBean>(mErrorHandler) {
                    @Override
                    public void onNext(PayOrderBean response) {
                        mRootView.onOrderPaymentSuccessWx(response);
                    }

                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.onOrderPaymentFail(exception.message());
                    }
                });
    }

    /**
     * 跳转到微信APP进行支付
     */
    public boolean sendWxClientRequest(PayInfoResponse response) {
        // Partner id, prepay id, nonce, timestamp and signature are copied from response as they
        // are, while the app id and package value are fixed strings set here.
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = response.partnerid;
        request.prepayId = response.prepayid;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = response.noncestr;
        request.timeStamp = response.timestamp;
        request.sign = response.sign;
        // Returns sendReq's boolean unchanged; this method makes no model call and fires no view
        // callback, so any later order check has to be started separately, for example with
        // checkWxPaymentOrder.
        return mWxApi.sendReq(request);
    }
}
