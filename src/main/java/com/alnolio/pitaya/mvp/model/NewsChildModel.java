/*
 * Pages through news for a search string via INewsService: the three arguments go into
 * GetNewsParams, which is wrapped in a RequestBody and sent to getNewsWithTag. The response is
 * reduced to its newsList field before DefaultTransformer.io_main() is applied, so callers receive
 * only the list.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.NewsChildContract;
import com.alnolio.pitaya.mvp.model.api.params.GetNewsParams;
import com.alnolio.pitaya.mvp.model.api.service.INewsService;
import com.alnolio.pitaya.mvp.model.bean.news.NewsBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewsChildModel extends BaseModel implements NewsChildContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NewsChildModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<List<NewsBean>> getNewsWithTag(int skipCount, int maxResultCount, String searchString) {
        // GetNewsParams takes skipCount before maxResultCount, the same order as this method's
        // parameters; for example getNewsWithTag(0, 10, "x") builds GetNewsParams(0, 10, "x").
        GetNewsParams getNewsParams = new GetNewsParams(skipCount, maxResultCount, searchString);
        RequestBody requestBody = new RequestBody(getNewsParams);
        return mRepositoryManager
                .obtainRetrofitService(INewsService.class)
                .getNewsWithTag(requestBody)
                .map(response -> response.newsList)
                .compose(DefaultTransformer.io_main());
    }
}
