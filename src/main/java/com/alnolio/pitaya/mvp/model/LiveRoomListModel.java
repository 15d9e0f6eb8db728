/*
 * Activity-scoped model that requests a page of live rooms filtered by keyword and status. Gson
 * and Application are injected into fields after construction and set to null in onDestroy, after
 * the base cleanup.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.LiveRoomListContract;
import com.alnolio.pitaya.mvp.model.api.params.LiveRoomParams;
import com.alnolio.pitaya.mvp.model.api.service.IdeaPlusService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LiveRoomListModel extends BaseModel implements LiveRoomListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public LiveRoomListModel(IRepositoryManager repositoryManager ) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The LiveRoomParams constructor receives tabId and page in its first two integer slots, then
     * status and keyword. The call, wrapped in a RequestBody, comes back with the shared io_main
     * transformer applied. For example, tabId 2 and page 1 give LiveRoomParams(2, 1, status,
     * keyword).
     */
    @Override
    public Observable<LiveRoomBean> listLiveRoom(String keyword, String status, int tabId, int page) {
        LiveRoomParams param = new LiveRoomParams(tabId, page, status, keyword);
        RequestBody<LiveRoomParams> requestBody = new RequestBody<>(param);
        return mRepositoryManager
                .obtainRetrofitService(IdeaPlusService.class)
                .listLiveRoom(requestBody)
                .compose(DefaultTransformer.io_main());
    }

}
