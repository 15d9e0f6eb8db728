/*
 * Loads silk bag type data from the Retrofit SRService supplied by the repository manager, with
 * DefaultTransformer.io_main() applied to the result. Unlike the other models here, Gson and
 * Application come in through the constructor into private fields, so no members injector is
 * involved.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SilkBagTypeContract;
import com.alnolio.pitaya.mvp.model.bean.SilkBagTypeBean;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SilkBagTypeModel extends BaseModel implements SilkBagTypeContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SilkBagTypeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<SilkBagTypeBean> silkBagType() {
        // The service is fetched on each call; silkBagType() sends no arguments.
        SRService srService = mRepositoryManager.obtainRetrofitService(SRService.class);
        return srService.silkBagType().compose(DefaultTransformer.io_main());
    }


}
