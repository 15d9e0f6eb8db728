/*
 * Drives the account balance screen. Each request method asks the model for an Rx stream, binds it
 * to the view's lifecycle and routes the outcome through a CloudSubscriber to a matching success
 * or failure callback on the view. The payment methods never call each other; the view carries
 * data between them, for example the PayInfoResponse fields that sendWxClientRequest needs. Only
 * the balance query toggles the loading indicator.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.AccountBalanceContract;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.WxOrderResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** 账户余额 */
@ActivityScope
public class AccountBalancePresenter extends BasePresenter<AccountBalanceContract.Model, AccountBalanceContract.View> {
    /**
     * Handed to each CloudSubscriber this presenter builds; set to null in onDestroy, so requests
     * must be started before the presenter is destroyed.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Field-injected after construction by AccountBalancePresenter_MembersInjector, so it is still
     * null inside the constructor and must be set before sendWxClientRequest runs.
     */
    @Inject
    IWXAPI mWxApi;

    @Inject
    public AccountBalancePresenter(AccountBalanceContract.Model model, AccountBalanceContract.View rootView
            , RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }


    /**
     * 获取 账户余额信息
     */
    public void queryRpayResult(String userId) {
        // Passes null as the model's second argument. Loading shows on subscribe and hides on
        // terminate, which covers both the success and error paths, and the lifecycle binding
        // disposes the request when the view goes away.
        mModel.queryRpayResult(userId,null)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<AccountBalanceResponse>(mErrorHandler){

                    @Override
                    public void onNext(AccountBalanceResponse response) {
                        mRootView.onQueryRpayResultSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryRpayResultFail(e.message());
                    }
                });
    }


    /**
     * 微信支付接口
     */
    public void createRpayRechargeOrder(String userId, String amount) {
        // No loading indicator is toggled for this call; the amount is passed on as the String the
        // caller supplied.
        mModel.createRpayRechargeOrder(userId,amount)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<WxOrderResponse>(mErrorHandler) {
                    @Override
                    public void onNext(WxOrderResponse response) {
                        mRootView.onCreateRpayOrderSuccess(response);
                    }
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onCreateRpayOrderFail(e.message());
                    }
                });
    }

    /**
     * 发起微信支付
     */
    public void sendWxClientRequest(PayInfoResponse rsp) {
        // Partner id, prepay id, nonce, timestamp and sign are copied unchanged from the server
        // response; the sign covers these exact values, so none of them may be altered here.
        PayReq req = new PayReq();
        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = rsp.partnerid;
        req.prepayId = rsp.prepayid;
        // Fixed package value that the WeChat SDK payment request expects.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = rsp.noncestr;
        req.timeStamp = rsp.timestamp;
        req.sign = rsp.sign;
        // Only dispatches the request to the WeChat client; the payment outcome is not returned
        // here and has to be obtained separately, for example through checkRpayRechargeOrder.
        mWxApi.sendReq(req);
    }

    /**
     * 查询订单状态
     */
    public void checkRpayRechargeOrder(String orderNumber) {
        // A successful response goes to onOrderPaymentSuccess with the PayOrderBean; errors go to
        // onOrderPaymentFail with the exception message.
        mModel.checkWxPaymentOrder(orderNumber)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PayOrderBean>(mErrorHandler){

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onOrderPaymentFail(e.message());
                    }

                    @Override
                    public void onNext(PayOrderBean wxOrderResponse) {
                        mRootView.onOrderPaymentSuccess(wxOrderResponse);
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the handler releases it; a subscriber that was already built keeps its own
        // reference.
        this.mErrorHandler = null;
    }
}
