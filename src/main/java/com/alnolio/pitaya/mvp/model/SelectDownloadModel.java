/*
 * Holds no request methods. It keeps the repository manager passed to BaseModel, and Gson and the
 * Application are written into its package-visible fields after construction. onDestroy clears
 * both fields after the base teardown.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.SelectDownloadContract;

import javax.inject.Inject;

@ActivityScope
public class SelectDownloadModel extends BaseModel implements SelectDownloadContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectDownloadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

}
