/*
 * Makes no server calls. The fragment-scoped model keeps the base class's repository manager plus
 * injected Gson and Application, and onDestroy runs the base cleanup before nulling both fields.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.unicorn.mvp.contract.CommonTestContract;

import javax.inject.Inject;

@FragmentScope
public class CommonTestModel extends BaseModel implements CommonTestContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommonTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
