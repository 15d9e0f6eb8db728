/*
 * Chat screen model that holds only the repository manager, Gson and Application given to its
 * constructor; it declares no requests of its own.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.ChatContract;

import javax.inject.Inject;

@ActivityScope
public class ChatActivityModel extends BaseModel implements ChatContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChatActivityModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Drops the Gson and Application references after the base class's cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
