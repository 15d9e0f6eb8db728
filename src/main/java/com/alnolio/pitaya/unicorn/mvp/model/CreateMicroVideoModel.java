/*
 * Holds the repository manager, Gson and Application for an activity-scoped contract and declares
 * no data calls of its own. onDestroy runs BaseModel teardown and then clears the two injected
 * fields.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroVideoContract;

import javax.inject.Inject;

@ActivityScope
public class CreateMicroVideoModel extends BaseModel implements CreateMicroVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreateMicroVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
