/*
 * Holds only the injected Gson and Application for a fragment-scoped model and defines no request
 * methods of its own; its one piece of behavior is clearing those two fields after the base
 * teardown.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.sr.mvp.contract.SROperationContract;

import javax.inject.Inject;

/**
 * @description 疑问bottom
 */
@FragmentScope
public class SROperationModel extends BaseModel implements SROperationContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SROperationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
