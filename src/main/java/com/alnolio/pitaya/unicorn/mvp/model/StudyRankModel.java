/*
 * Holds injected Gson and Application references and releases them in onDestroy. It declares no
 * data-fetching methods of its own, so anything it offers comes from BaseModel.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyRankContract;

import javax.inject.Inject;

@ActivityScope
public class StudyRankModel extends BaseModel implements StudyRankContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public StudyRankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and then the two injected fields are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
