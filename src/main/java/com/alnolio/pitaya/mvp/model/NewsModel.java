/*
 * Retrieves every news tag from INewsService, keeps only the response's tagList and passes that
 * list through DefaultTransformer.io_main(). Gson and Application are stored from construction and
 * released in onDestroy after the base teardown.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.NewsContract;
import com.alnolio.pitaya.mvp.model.api.service.INewsService;
import com.alnolio.pitaya.mvp.model.bean.news.TagBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewsModel extends BaseModel implements NewsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NewsModel(IRepositoryManager iRepositoryManager, Gson gson, Application application) {
        super(iRepositoryManager);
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
    public Observable<List<TagBean>> getAllTags() {
        // Takes no paging or filter arguments, so the whole tag list comes back in one response.
        return mRepositoryManager
                .obtainRetrofitService(INewsService.class)
                .getAllTags()
                .map(response -> response.tagList)
                .compose(DefaultTransformer.io_main());
    }
}
