/*
 * Activity-scoped model for the micro-course screen that declares no requests of its own. It holds
 * field-injected Gson and Application references from injection until onDestroy clears them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.MicroCourseContract;

import javax.inject.Inject;

@ActivityScope
public class MicroCourseModel extends BaseModel implements MicroCourseContract.Model {
    /**
     * Null until field injection runs after the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MicroCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
