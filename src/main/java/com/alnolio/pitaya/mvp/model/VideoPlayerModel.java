/*
 * Model for the video player screen that keeps only the repository manager handed to its base
 * class plus an injected Gson and Application, and adds no data methods of its own.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.VideoPlayerContract;

import javax.inject.Inject;

@ActivityScope
public class VideoPlayerModel extends BaseModel implements VideoPlayerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoPlayerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base class is torn down first, then both injected references are cleared, so any use of
     * mGson or mApplication after destroy sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
