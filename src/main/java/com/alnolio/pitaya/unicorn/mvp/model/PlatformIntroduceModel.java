/*
 * Fragment-scoped model with no request methods of its own. It holds the repository manager passed
 * to BaseModel plus injected Gson and Application, and clears those two fields in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformIntroduceContract;

import javax.inject.Inject;

@FragmentScope
public class PlatformIntroduceModel extends BaseModel implements PlatformIntroduceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlatformIntroduceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
