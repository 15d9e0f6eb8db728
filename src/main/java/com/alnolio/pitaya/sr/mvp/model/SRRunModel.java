/*
 * Wraps three remote calls as Observables: a column detail lookup that picks a logged-in or
 * anonymous endpoint, a paged list request, and a play-log insert. Each method puts its arguments
 * in a params object inside a RequestBody, gets the Retrofit service from the repository manager,
 * and composes the call with DefaultTransformer.io_main(). The Gson and Application fields are set
 * after construction and cleared in onDestroy.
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
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.params.InsertUserPlayParams;
import com.alnolio.pitaya.mvp.model.api.params.ItemDetailParams;
import com.alnolio.pitaya.mvp.model.api.params.NewsParams;
import com.alnolio.pitaya.mvp.model.api.service.ISpecialColumnService;
import com.alnolio.pitaya.mvp.model.api.service.IdeaPlusService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnDetail;
import com.alnolio.pitaya.sr.mvp.contract.SRRunContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SRRunModel extends BaseModel implements SRRunContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SRRunModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SpecialColumnDetail> itemDetail(String columnId) {
        RequestBody requestBody = new RequestBody(new ItemDetailParams(columnId));
        //未登录需求获取
        if (CurUserInfoCache.isAlreadyLogin()){
            return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class)
                    .itemDetail(requestBody).compose(DefaultTransformer.io_main());
        }
        return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class)
                .itemDetailNoLogin(requestBody).compose(DefaultTransformer.io_main());

    }

    @Override
    public Observable<SpecialColumnBean> getStyList(int pageSize, int pageNum, String comId) {
        // The argument order is swapped here: callers pass pageSize first, while NewsParams takes
        // pageNum first, so getStyList(10, 2, id) builds NewsParams(2, 10, id).
        RequestBody requestBody = new RequestBody(new NewsParams(pageNum, pageSize, comId));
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
        // The base cleanup runs first, then the injected fields are dropped; any later use of
        // mGson or mApplication sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
