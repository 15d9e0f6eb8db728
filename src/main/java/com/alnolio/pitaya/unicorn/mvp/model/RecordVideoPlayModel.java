/*
 * Fragment-scoped model with no request methods; it carries the repository manager given to its
 * constructor and two field-injected references, which onDestroy sets to null.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordVideoPlayContract;

import javax.inject.Inject;

@FragmentScope
public class RecordVideoPlayModel extends BaseModel implements RecordVideoPlayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * mGson and mApplication are assigned only after this constructor returns.
     */
    @Inject
    public RecordVideoPlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
