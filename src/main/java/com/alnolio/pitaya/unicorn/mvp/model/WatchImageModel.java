/*
 * Holds no requests of its own. It receives the repository manager plus field-injected Gson and
 * Application within an activity scope, and onDestroy runs the base cleanup before clearing the
 * two fields.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.unicorn.mvp.contract.WatchImageContract;

import javax.inject.Inject;

/**
 * Activity scope gives one shared instance per activity component.
 */
@ActivityScope
public class WatchImageModel extends BaseModel implements WatchImageContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WatchImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
