/*
 * Wraps two remote calls: a paged list request with a fixed page size of 20 and a play-log insert.
 * Each call is built from a params object inside a RequestBody and composed with
 * DefaultTransformer.io_main(). The service interface is obtained from the repository manager on
 * each call, and the injected Gson and Application fields are cleared in onDestroy.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.InsertUserPlayParams;
import com.alnolio.pitaya.mvp.model.api.params.NewsParams;
import com.alnolio.pitaya.mvp.model.api.service.ISpecialColumnService;
import com.alnolio.pitaya.mvp.model.api.service.IdeaPlusService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.sr.mvp.contract.SRchannelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SRchannelModel extends BaseModel implements SRchannelContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SRchannelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SpecialColumnBean> getStyList(int pageNum, String comId) {
        // The constant 20 sits in the slot SRRunModel fills with pageSize, so getStyList(3, id)
        // builds NewsParams(3, 20, id) and callers cannot change the page size.
        RequestBody requestBody = new RequestBody(new NewsParams(pageNum, 20, comId));
        return mRepositoryManager.obtainRetrofitService(IdeaPlusService.class).
                getSpecialStyList(requestBody).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> insertUserPlayLog(String itemId) {
        RequestBody requestBody = new RequestBody(new InsertUserPlayParams(itemId));
        return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class)
                .insertUserPlayLog(requestBody).compose(DefaultTransformer.io_main());
    }
    @Override
    public void onDestroy() {
        // Once this runs, both injected fields are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
