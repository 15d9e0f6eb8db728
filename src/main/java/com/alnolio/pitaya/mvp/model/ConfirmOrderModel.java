/*
 * Gathers the remote calls behind an order confirmation screen: reading the account balance,
 * listing coupons for chosen cart items, creating an order from those items, requesting payment,
 * and checking an order through checkWxPaymentOrder. Each method wraps its arguments in a
 * parameter object inside a request body, except queryBalance, which sends none. Each then calls
 * the IMineService obtained from the repository manager and returns the composed Observable. No
 * state is kept between calls, so ordering such as creating an order before paying is left to the
 * caller. Gson and Application are field-injected and cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.ConfirmOrderContract;
import com.alnolio.pitaya.mvp.model.api.params.CreateShoppingCartParms;
import com.alnolio.pitaya.mvp.model.api.params.ListShoppingCouponParms;
import com.alnolio.pitaya.mvp.model.api.params.OrderParams;
import com.alnolio.pitaya.mvp.model.api.params.PayParms;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.AccountBalanceResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResult;
import com.alnolio.pitaya.mvp.model.bean.mine.CreateShoppingCartResult;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ConfirmOrderModel extends BaseModel implements ConfirmOrderContract.Model {
    /**
     * Left package-private so the members injector can assign it once the constructor has
     * finished.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ConfirmOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<AccountBalanceResponse> queryBalance() {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .queryBalance()
                .compose(DefaultTransformer.io_main());
    }

    /**
     * 查询可用礼券
     */
    @Override
    public Observable<CouponResult> listShoppingCoupon(String[] shoppingCartIdList) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .listShoppingCoupon(new RequestBody(new ListShoppingCouponParms(shoppingCartIdList)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CreateShoppingCartResult> createShoppingCartOrder(String[] shoppingCartIdList, String preferentialCode) {
        // The cart ids and the preferential code go together into one parameter object; nothing
        // here checks for a null or empty code or id array, so they are passed as given.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .createShoppingCartOrder(new RequestBody((new CreateShoppingCartParms(shoppingCartIdList, preferentialCode))))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PrePayInfoBean> pay(String orderId, List<String> courseIds, String useWallet, String payType,String discountAmount) {
        // All five values, including the string-typed wallet flag, pay type and discount amount,
        // are forwarded unchanged into one payment parameter object.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .pay(new RequestBody(new PayParms(orderId, courseIds, useWallet, payType,discountAmount)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PayOrderBean> checkWxPaymentOrder(String orderId) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .checkWxPaymentOrder(new RequestBody(new OrderParams(orderId)))
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
