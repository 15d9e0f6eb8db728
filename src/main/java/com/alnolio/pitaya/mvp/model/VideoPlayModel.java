/*
 * Model behind VideoPlayContract that keeps a repository manager, Gson and Application received
 * through its constructor. It adds no data methods and releases only the Gson and Application
 * references in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.VideoPlayContract;

import javax.inject.Inject;

@ActivityScope
public class VideoPlayModel extends BaseModel implements VideoPlayContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public VideoPlayModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

}
