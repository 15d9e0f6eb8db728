/*
 * Wraps one remote call: getSystemVariable passes its key straight to the IMineService request,
 * without a RequestBody, and composes the result with DefaultTransformer.io_main(). Gson and
 * Application are field-injected after construction and set to null in onDestroy.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.sr.mvp.contract.SRSplashContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SRSplashModel extends BaseModel implements SRSplashContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SRSplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String key) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class).getSystemVariable(key).compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the fields are cleared; the model should not be used after this
        // returns.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
