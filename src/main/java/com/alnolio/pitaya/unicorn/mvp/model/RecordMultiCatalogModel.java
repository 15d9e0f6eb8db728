/*
 * Fragment-scoped model that issues no requests itself; it keeps the repository manager from its
 * constructor and two field-injected references, and drops them in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordMultiCatalogContract;

import javax.inject.Inject;

@FragmentScope
public class RecordMultiCatalogModel extends BaseModel implements RecordMultiCatalogContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Fields are injected after this constructor returns, so mGson and mApplication are still null
     * here.
     */
    @Inject
    public RecordMultiCatalogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
