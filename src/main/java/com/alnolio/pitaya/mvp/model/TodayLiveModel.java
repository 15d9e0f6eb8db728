/*
 * Holds the repository manager, Gson and Application for the today-live contract, all received
 * through constructor injection, and declares no request methods of its own.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.TodayLiveContract;

import javax.inject.Inject;

@ActivityScope
public class TodayLiveModel extends BaseModel implements TodayLiveContract.Model {
    private  Gson mGson;
    private Application mApplication;

    /**
     * Constructor injection means both fields are set before any other method can run.
     */
    @Inject
    public TodayLiveModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Nulls both references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
