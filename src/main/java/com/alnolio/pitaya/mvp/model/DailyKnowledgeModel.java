/*
 * Fetches a page of DailyBean news from the news service. It picks one of two endpoints depending
 * on whether a user name is cached. Gson and Application come through the constructor and are
 * cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.DailyKnowledgeContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.pitaya.mvp.model.api.service.INewsService;
import com.alnolio.pitaya.mvp.model.bean.news.DailyBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DailyKnowledgeModel extends BaseModel implements DailyKnowledgeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public DailyKnowledgeModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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

    @Override
    public Observable<DailyBean> getNewsList(int pageNum, int pageSize) {
        // BaseParams receives pageSize first and pageNum second, the reverse of this method's
        // parameters. For example, page 2 with 10 items builds BaseParams(10, 2).
        RequestBody requestBody = new RequestBody(new BaseParams(pageSize, pageNum));
        // CurUserInfoCache.username is read when this method runs, not when the stream is
        // subscribed. TextUtils.isEmpty treats a null or empty name the same way, and both go to
        // getNewsListNoLogin.
        if (!TextUtils.isEmpty(CurUserInfoCache.username)) {
            return mRepositoryManager.obtainRetrofitService(INewsService.class).getNewsList(requestBody).compose(DefaultTransformer.io_main());
        } else {
            return mRepositoryManager.obtainRetrofitService(INewsService.class).getNewsListNoLogin(requestBody).compose(DefaultTransformer.io_main());
        }
    }
}
