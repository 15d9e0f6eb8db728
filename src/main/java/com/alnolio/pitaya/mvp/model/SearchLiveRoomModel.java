/*
 * Loads paged live-room search results as an RxJava Observable. listLiveRoom reorders its
 * arguments into a LiveRoomParams request and calls IdeaPlusService through the repository
 * manager, then applies DefaultTransformer.io_main(). Gson and Application come in through the
 * constructor and are cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SearchLiveRoomContract;
import com.alnolio.pitaya.mvp.model.api.params.LiveRoomParams;
import com.alnolio.pitaya.mvp.model.api.service.IdeaPlusService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.LiveRoomBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchLiveRoomModel extends BaseModel implements SearchLiveRoomContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SearchLiveRoomModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<LiveRoomBean> listLiveRoom(String categoryId, int page, int type, String keywords) {
        // The argument order differs from the method signature, and the fourth slot is always null
        // here. For example, listLiveRoom("5", 2, 1, "math") builds LiveRoomParams(2, 1, "5",
        // null, "math").
        RequestBody request = new RequestBody(new LiveRoomParams(page, type, categoryId, null, keywords));
        return mRepositoryManager.obtainRetrofitService(IdeaPlusService.class).listLiveRoom(request)
                .compose(DefaultTransformer.io_main());
    }
}
