/*
 * Holds a repository manager, Gson and Application to satisfy MyStudentCardContract.Model without
 * making any data calls of its own; its only behavior is releasing the Gson and Application
 * references in onDestroy after the base teardown.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.MyStudentCardContract;

import javax.inject.Inject;

@ActivityScope
public class MyStudentCardModel extends BaseModel implements MyStudentCardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyStudentCardModel(IRepositoryManager iRepositoryManager, Gson mGson, Application application) {
        super(iRepositoryManager);
        this.mGson = mGson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
