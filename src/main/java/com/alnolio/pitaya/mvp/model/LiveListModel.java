/*
 * Activity-scoped model that fetches a page of live rooms through the repository manager's
 * Retrofit service. The injected Gson and Application fields are set after construction and
 * cleared in onDestroy, so neither may be used once the model is destroyed.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.LiveListContract;
import com.alnolio.pitaya.mvp.model.api.params.LiveRoomParams;
import com.alnolio.pitaya.mvp.model.api.service.IdeaPlusService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LiveListModel extends BaseModel implements LiveListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Packs the arguments into LiveRoomParams in the order pageNum, pageSize, status, keyword. It
     * wraps them in a RequestBody and returns the service call with the shared io_main transformer
     * applied.
     */
    @Override
    public Observable<LiveRoomBean> listLiveRoom(String keyword, String status, int pageNum, int pageSize) {
        LiveRoomParams param = new LiveRoomParams(pageNum, pageSize, status, keyword);
        RequestBody<LiveRoomParams> requestBody = new RequestBody<>(param);
        return mRepositoryManager
                .obtainRetrofitService(IdeaPlusService.class)
                .listLiveRoom(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * The base cleanup runs before the fields are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
