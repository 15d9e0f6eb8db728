/*
 * Model behind VideoDownloadContract that gets a repository manager from its constructor and Gson
 * and Application by field injection. It declares no data methods of its own and nulls both
 * injected fields when destroyed.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.VideoDownloadContract;

import javax.inject.Inject;

@ActivityScope
public class VideoDownloadModel extends BaseModel implements VideoDownloadContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoDownloadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
