/*
 * Provides the order-list request for a fragment-scoped screen, turning a page index and size into
 * OrderListParams sent through IMineService. Gson and Application arrive by field injection after
 * construction, and onDestroy clears them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.AllOrderContract;
import com.alnolio.pitaya.mvp.model.api.params.OrderListParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class AllOrderModel extends BaseModel implements AllOrderContract.Model {

    /**
     * Package-visible so the members injector can assign it directly; it is still null while the
     * constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<OrderListResponse> queryPayFinishOrder(int index, int pageSize) {
        // These three type strings are sent with every page request; the array is rebuilt on each
        // call.
        String[] str = new String[]{"VIP_MEMBER", "COURSE", "OFFLINE_COURSE"};
        // The page size goes in as the first argument of OrderListParams and the index as the
        // second, the reverse of this method's own parameter order.
        RequestBody requestBody = new RequestBody(new OrderListParams(pageSize, index, str));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .orderList(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
