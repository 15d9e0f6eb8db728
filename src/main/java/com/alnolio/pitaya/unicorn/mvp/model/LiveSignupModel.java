/*
 * Requests one page of SignupBean results for a live id through IStudyService.listSingup. The
 * service is reached via the repository manager, and DefaultTransformer.io_main() is composed onto
 * the result. Gson and Application are injected after construction and cleared in onDestroy; the
 * request never reads them.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.LiveSignupContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SignupBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * With FragmentScope, Dagger reuses one instance within a fragment-scoped component.
 */
@FragmentScope
public class LiveSignupModel extends BaseModel implements LiveSignupContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveSignupModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SignupBean> listSingup(String liveId, int pageNumber) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listSingup(liveId, pageNumber, 20)
                .compose(DefaultTransformer.io_main());
    }
}
