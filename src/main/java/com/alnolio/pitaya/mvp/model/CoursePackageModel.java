/*
 * Carries no requests of its own. It takes the repository manager through its constructor,
 * receives Gson and Application by field injection afterward, and clears both fields in onDestroy
 * after the base cleanup.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.CoursePackageContract;

import javax.inject.Inject;

@ActivityScope
public class CoursePackageModel extends BaseModel implements CoursePackageContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CoursePackageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
