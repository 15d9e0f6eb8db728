/*
 * Model behind VideoDownloadFinishContract that turns two calls into Retrofit requests through the
 * repository manager: a paged list from ISpecialColumnService and a named system variable from
 * IMineService. Both Observables pass through DefaultTransformer.io_main before they are returned.
 * Gson and Application are set by field injection after construction and are cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.VideoDownloadFinishContract;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.api.service.ISpecialColumnService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VideoDownloadFinishModel extends BaseModel implements VideoDownloadFinishContract.Model {
    /**
     * Filled in by VideoDownloadFinishModel_MembersInjector after the constructor returns, so it
     * is still null inside the constructor; neither method here reads it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoDownloadFinishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the two injected fields are cleared; the network methods rely on mRepositoryManager
        // from BaseModel rather than on these.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SpecialColumnBean> getNewsList(int page, int size) {
        // BaseParams takes size before page, the reverse of this method's parameter order, so page
        // 2 with size 20 is built as BaseParams(20, 2).
        RequestBody requestBody=new RequestBody(new BaseParams(size,page));
        return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class)
                .getNewsList(requestBody)
                .compose(DefaultTransformer.<SpecialColumnBean>io_main());
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String variableName) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getSystemVariable(variableName)
                .compose(DefaultTransformer.<SystemVariableResponse>io_main());
    }
}
