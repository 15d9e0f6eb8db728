/*
 * Activity-scoped model that fetches one page of recharge order history. pageNo and pageSize go
 * into a RechargeParams wrapped in a RequestBody, and IMineService returns the whole response. A
 * map step then keeps only its orderHistoryList, so callers receive the list directly.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.RechargeRecordContract;
import com.alnolio.pitaya.mvp.model.api.params.RechargeParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.RechrageRecordResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class RechargeRecordModel extends BaseModel implements RechargeRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RechargeRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<List<RechrageRecordResponse.OrderHistory>> queryRechrageRecord(int pageNo,int pageSize) {
        // Arguments keep their order, so a call with pageNo 2 and pageSize 20 builds
        // RechargeParams(2, 20).
        RequestBody body = new RequestBody(new RechargeParams(pageNo,pageSize));
        // The map runs before the transformer is composed, so the transformer works on the stream
        // of lists. If a response carries a null orderHistoryList, RxJava 2 rejects the null
        // returned from map and the stream ends with an error rather than an empty list.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .queryRechrageRecord(body).map(rechrageRecordResponse -> rechrageRecordResponse.orderHistoryList)
                .compose(DefaultTransformer.io_main());
    }
}
