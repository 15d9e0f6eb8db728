/*
 * Network calls for a single order: cancelling it, paying for it, confirming a WeChat payment and
 * deleting it. Each call asks the repository manager for IMineService and returns the service's
 * Observable after DefaultTransformer.io_main(). pay and checkWxPaymentOrder wrap their arguments
 * in a params object inside RequestBody, while cancelPayOrder and deleteOrder pass the id straight
 * to the service. The Gson and Application fields are filled by member injection after the
 * constructor returns, and onDestroy clears them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.OrderContract;
import com.alnolio.pitaya.mvp.model.api.params.OrderParams;
import com.alnolio.pitaya.mvp.model.api.params.PayParms;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class OrderModel extends BaseModel implements OrderContract.Model {

    /**
     * Package-private rather than private so OrderModel_MembersInjector can assign it directly; it
     * stays null until that injector has run after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> cancelPayOrder(String id) {
        // The id goes to the service as a bare argument, with no params object or RequestBody
        // wrapper.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .cancelPayOrder(id)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PrePayInfoBean> pay(String orderNo, List<String> couponNos, String useBalancePayFlag, String payType, String openId) {

        // The five arguments reach PayParms in the order they arrive, and the params object is
        // then wrapped in RequestBody.
        RequestBody<PayParms> requestBody = new RequestBody<>(new PayParms(orderNo, couponNos, useBalancePayFlag, payType, openId));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .pay(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PayOrderBean> checkWxPaymentOrder(String orderNo) {
        // Only the order number is sent, wrapped first in OrderParams and then in RequestBody.
        RequestBody<OrderParams> requestBody = new RequestBody<>(new OrderParams(orderNo));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .checkWxPaymentOrder(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteOrder(String id) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .deleteOrder(id)
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nothing in this class reads either field, so clearing them only drops the held
        // references.
        this.mGson = null;
        this.mApplication = null;
    }
}
