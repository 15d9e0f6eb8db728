/*
 * Model for the scan screen that receives the repository manager, Gson and Application through its
 * constructor and keeps the last two in private fields. onDestroy runs BaseModel's cleanup and
 * then clears both fields.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.ScanContract;

import javax.inject.Inject;

@ActivityScope
public class ScanModel extends BaseModel implements ScanContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ScanModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        // Constructor injection lets these fields stay private, so no members injector is needed.
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
