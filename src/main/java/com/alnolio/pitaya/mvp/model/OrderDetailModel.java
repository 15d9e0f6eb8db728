/*
 * Fetches the detail of one paid order by its order code through the IMineService from the
 * repository manager. It returns the service's Observable composed with
 * DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.OrderDetailContract;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailModel extends BaseModel implements OrderDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrderDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<OrderListResponse.ListBean> queryPayFinishOrderDetail(String orderCode) {
        // The order code is passed straight to the service, not wrapped in a RequestBody. The
        // emitted ListBean is passed on unchanged.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .queryPayFinishOrderDetail(orderCode)
                .compose(DefaultTransformer.io_main());
    }
}
