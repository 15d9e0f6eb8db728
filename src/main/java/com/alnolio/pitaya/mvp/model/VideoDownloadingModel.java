/*
 * Model behind VideoDownloadingContract with the same two requests as the finish model: a paged
 * list through ISpecialColumnService and a named system variable through IMineService. Both go
 * through the repository manager's Retrofit services and DefaultTransformer.io_main. Gson and
 * Application are field-injected after construction and cleared in onDestroy.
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
import com.alnolio.pitaya.mvp.contract.VideoDownloadingContract;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.api.service.ISpecialColumnService;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.SpecialColumnBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VideoDownloadingModel extends BaseModel implements VideoDownloadingContract.Model {
    /**
     * Assigned by VideoDownloadingModel_MembersInjector only after construction, and the methods
     * here never read it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoDownloadingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only these injected fields are cleared; both request methods depend solely on
        // mRepositoryManager from BaseModel.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SpecialColumnBean> getNewsList(int page, int size) {
        // The argument order is swapped when building BaseParams: page 3 with size 15 becomes
        // BaseParams(15, 3).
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
