/*
 * Activity-scoped model that lists live rooms by keyword, page and tab. Unlike the field-injected
 * models beside it, it takes Gson and Application through its constructor into private fields, so
 * it needs no members injector. onDestroy runs the base cleanup and then drops both references.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.LiveRoomContract;
import com.alnolio.pitaya.mvp.model.api.params.LiveRoomParams;
import com.alnolio.pitaya.mvp.model.api.service.IdeaPlusService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LiveRoomModel extends BaseModel implements LiveRoomContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LiveRoomModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * Uses the three-argument LiveRoomParams, with page before tabId and no status. It wraps the
     * params in a RequestBody and returns the call with the io_main transformer applied.
     */
    @Override
    public Observable<LiveRoomBean> listLiveRoom(String keyword, int page, int tabId) {
        LiveRoomParams param = new LiveRoomParams(page, tabId, keyword);
        RequestBody<LiveRoomParams> requestBody = new RequestBody<>(param);
        return mRepositoryManager
                .obtainRetrofitService(IdeaPlusService.class)
                .listLiveRoom(requestBody)
                .compose(DefaultTransformer.io_main());
    }


}
