/*
 * Model behind VideoDownloadMoreContract whose one data call builds a paged request and sends it
 * through IDownloadService. The result is an AudioDownloadBean stream passed through
 * DefaultTransformer.io_main. Gson and Application come from field injection after construction
 * and are nulled in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.download.bean.AudioDownloadBean;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.VideoDownloadMoreContract;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.pitaya.mvp.model.api.service.IDownloadService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VideoDownloadMoreModel extends BaseModel implements VideoDownloadMoreContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoDownloadMoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<AudioDownloadBean> getNewsList(int page, int size) {
        // BaseParams receives size first and page second, so a call for page 1 with size 10 sends
        // BaseParams(10, 1).
        RequestBody requestBody=new RequestBody(new BaseParams(size,page));
        return mRepositoryManager.obtainRetrofitService(IDownloadService.class)
                .getNewsList(requestBody)
                .compose(DefaultTransformer.<AudioDownloadBean>io_main());
    }
}
