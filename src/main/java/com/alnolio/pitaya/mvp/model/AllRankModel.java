/*
 * Backs the rank screen with two network calls: a paginated list fetch through IBroadcastService
 * and a vote through IMineService. Each wraps its input in a parameter object inside RequestBody,
 * obtains the service from the repository manager and composes the call with
 * DefaultTransformer.io_main(). Gson and Application are taken in the constructor and cleared in
 * onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.AllRankContract;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.pitaya.mvp.model.api.params.VoteParams;
import com.alnolio.pitaya.mvp.model.api.service.IBroadcastService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.broadcast.AllRankBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AllRankModel extends BaseModel implements AllRankContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AllRankModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 广播排行榜
     */
    @Override
    public Observable<AllRankBean> getRankList(int pageNum, int pageSize) {
        // The page size is passed as the first argument of BaseParams and the page number as the
        // second, the reverse of this method's own parameter order; keep that order when changing
        // the call.
        RequestBody requestBody = new RequestBody(new BaseParams(pageSize, pageNum));
        return mRepositoryManager.obtainRetrofitService(IBroadcastService.class)
                .getRankList(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * 投票
     */
    @Override
    public Observable<BaseResponse> vote(String id) {
        // The id is the only value sent, wrapped in VoteParams; the vote goes through
        // IMineService, not the broadcast service used for the list.
        RequestBody requestBody = new RequestBody(new VoteParams(id));
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .vote(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
