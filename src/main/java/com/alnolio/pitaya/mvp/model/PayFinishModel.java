/*
 * Loads one page of orders for the finished-payment list by sending an OrderListParams request to
 * IMineService.orderList. Gson and Application come in through the constructor and are cleared in
 * onDestroy. The query itself uses only the repository manager.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.PayFinishContract;
import com.alnolio.pitaya.mvp.model.api.params.OrderListParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PayFinishModel extends BaseModel implements PayFinishContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public PayFinishModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<OrderListResponse> queryPayFinishOrder(int pageNo, int pageSize) {

        // These are the same three order type strings that PayWaitModel sends. The two queries
        // differ only in the 1 passed here versus the 0 passed there.
        String[] orderTypes = {"VIP_MEMBER","COURSE","OFFLINE_COURSE"};
        // OrderListParams takes pageSize before pageNo, the reverse of this method's parameter
        // order. For example, queryPayFinishOrder(3, 20) builds OrderListParams(20, 3, 1,
        // orderTypes).
        RequestBody<OrderListParams> requestBody = new RequestBody<>(new OrderListParams(pageSize,pageNo,1,orderTypes));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .orderList(requestBody)
                .compose(DefaultTransformer.io_main());

    }
}
