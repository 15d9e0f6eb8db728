/*
 * Activity-scoped model for the user's collection list that pages through
 * ISpecialColumnService.myCollection. Gson and Application arrive by field injection after
 * construction and are cleared in onDestroy. The single query wraps the paging values in
 * BaseParams inside a RequestBody and composes the call with DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.MyCollectActivityContract;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.pitaya.mvp.model.api.service.ISpecialColumnService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyCollectActivityModel extends BaseModel implements MyCollectActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyCollectActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SpecialColumnBean> myCollection(int pageNum, int pageSize) {
        // BaseParams receives pageSize first and pageNum second, the reverse of this method's
        // parameter order.
        return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class)
                .myCollection(new RequestBody(new BaseParams(pageSize,pageNum)))
                .compose(DefaultTransformer.io_main());
    }
}
