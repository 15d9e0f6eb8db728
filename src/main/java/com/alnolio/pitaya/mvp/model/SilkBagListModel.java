/*
 * Serves list data to a fragment-scoped screen through the Retrofit SRService: a keyword-filtered
 * page, a recommended page, and a report call for a single item by id. Each method fetches the
 * service from the shared repository manager when called and returns the service Observable
 * composed with DefaultTransformer.io_main(). Nothing is cached between calls.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SilkBagListContract;
import com.alnolio.pitaya.mvp.model.bean.SlikBagListBean;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SilkBagListModel extends BaseModel implements SilkBagListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SilkBagListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }


    @Override
    public Observable<SlikBagListBean> silkBagList(int pageNum, int pageSize, String keyword) {
        SRService srService = mRepositoryManager.obtainRetrofitService(SRService.class);
        return srService.silkBagList(pageNum, pageSize, keyword).compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SlikBagListBean> silkBagRecommendList(int pageNum, int pageSize) {
        SRService srService = mRepositoryManager.obtainRetrofitService(SRService.class);
        return srService.silkBagRecommendList(pageNum, pageSize, "1").compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<String> silkBagReport(String id) {
        SRService srService = mRepositoryManager.obtainRetrofitService(SRService.class);
        return srService.silkBagReport(id).compose(DefaultTransformer.io_main());

    }
}
