/*
 * The model for AudioDownloadContract. It keeps injected Gson and Application references, makes no
 * requests of its own, and clears both references in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.AudioDownloadContract;

import javax.inject.Inject;

@ActivityScope
public class DownloadModel extends BaseModel implements AudioDownloadContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Field injection happens after this constructor returns, so the injected fields are null
     * here.
     */
    @Inject
    public DownloadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
