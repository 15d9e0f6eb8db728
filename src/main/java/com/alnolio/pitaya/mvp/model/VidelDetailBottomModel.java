/*
 * Model for the video detail bottom contract that receives the repository manager, Gson and
 * Application through its constructor, keeps the latter two until destroyed, and declares no
 * request methods.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.mvp.contract.VidelDetailBottomContract;

import javax.inject.Inject;

@ActivityScope
public class VidelDetailBottomModel extends BaseModel implements VidelDetailBottomContract.Model {

    private  Gson mGson;
    private Application mApplication;

    /**
     * Constructor injection leaves both fields set from the first moment the model exists.
     */
    @Inject
    public VidelDetailBottomModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson=gson;
        mApplication=application;
    }

    /**
     * Drops both references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson=null;
        mApplication=null;
    }
}
