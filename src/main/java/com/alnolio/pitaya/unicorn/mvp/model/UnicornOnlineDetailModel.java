/*
 * Fragment-scoped model for the online detail screen with no data calls of its own. It keeps the
 * repository manager it is built with, plus a Gson and an Application that are set after
 * construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineDetailContract;

import javax.inject.Inject;

@FragmentScope
public class UnicornOnlineDetailModel extends BaseModel implements UnicornOnlineDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UnicornOnlineDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then nulls both injected fields so the destroyed model no
     * longer holds the Application or Gson.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
