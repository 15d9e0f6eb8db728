/*
 * Fetches a system variable for the personal center screen from SystemService. imageName is passed
 * through unchanged, and the service's Observable is returned after DefaultTransformer.io_main().
 * Gson and Application are supplied to the constructor and set to null in onDestroy without being
 * read anywhere else in the class.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.PersonalCenterContract;
import com.alnolio.pitaya.mvp.model.api.service.SystemService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PersonalCenterModel extends BaseModel implements PersonalCenterContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public PersonalCenterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String imageName) {
        // This uses SystemService, not the IMineService used by the order models in this package,
        // and sends imageName as a bare argument.
        return mRepositoryManager.obtainRetrofitService(SystemService.class)
                .getSystemVariable(imageName)
                .compose(DefaultTransformer.io_main());
    }
}
