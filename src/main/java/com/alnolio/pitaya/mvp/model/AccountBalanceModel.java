/*
 * Builds the account-balance network calls. Two of them wrap their arguments in a parameter object
 * inside the app's RequestBody. The result query passes its two identifiers straight to the
 * service. Each method asks the repository manager for IMineService and returns that call's
 * Observable composed with DefaultTransformer.io_main(). The Gson and Application given to the
 * constructor are held until onDestroy clears them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.AccountBalanceContract;
import com.alnolio.pitaya.mvp.model.api.params.OrderParams;
import com.alnolio.pitaya.mvp.model.api.params.ReChargeParmsNew;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.WxOrderResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AccountBalanceModel extends BaseModel implements AccountBalanceContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AccountBalanceModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Runs the base model's cleanup first, then drops the Gson and Application references, so both
     * fields are null afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PayOrderBean> checkWxPaymentOrder(String orderNo) {
        // The order number is the only value sent, wrapped in OrderParams and then in the app's
        // RequestBody.
        RequestBody requestBody = new RequestBody(new OrderParams(orderNo));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .checkWxPaymentOrder(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<WxOrderResponse> createRpayRechargeOrder(String coinAmount, String businessCode) {
        // Besides the caller's amount and business code, a fixed product code string and the
        // constant 1 are sent with every recharge order.
        RequestBody requestBody = new RequestBody(new ReChargeParmsNew(coinAmount, "ANDROID_COINS_PRODUCT", 1, businessCode));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .createRpayRechargeOrderNew(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<AccountBalanceResponse> queryRpayResult(String merchantOrderNo, String tradeNo) {
        // Unlike the other two calls, no RequestBody is built here: both identifiers go to
        // queryRpayResult2 as separate arguments.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .queryRpayResult2(merchantOrderNo, tradeNo)
                .compose(DefaultTransformer.io_main());
    }
}
