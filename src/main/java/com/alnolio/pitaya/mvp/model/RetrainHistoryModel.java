/*
 * Activity-scoped model that holds the repository manager from its constructor plus field-injected
 * Gson and Application. It declares no data methods of its own, and onDestroy runs the base
 * cleanup and then nulls both fields.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.RetrainHistoryContract;

import javax.inject.Inject;

@ActivityScope
public class RetrainHistoryModel extends BaseModel implements RetrainHistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RetrainHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
