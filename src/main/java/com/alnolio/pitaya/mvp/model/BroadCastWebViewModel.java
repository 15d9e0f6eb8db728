/*
 * Fetches a system variable by key through SystemService.getSystemVariable and applies
 * DefaultTransformer.io_main(). Unlike the other models in this package, its constructor takes
 * only the repository manager. mGson and mApplication are field-injected afterwards, so they stay
 * null until that injection has run.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.BroadCastWebViewContract;
import com.alnolio.pitaya.mvp.model.api.service.SystemService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 广播静态页面
 */
@ActivityScope
public class BroadCastWebViewModel extends BaseModel implements BroadCastWebViewContract.Model {
    /**
     * The field is package-private, not private, so BroadCastWebViewModel_MembersInjector in the
     * same package can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BroadCastWebViewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String key) {
        // The key is passed to the service as it is, not wrapped in a RequestBody like the other
        // models do.
        return mRepositoryManager.obtainRetrofitService(SystemService.class).getSystemVariable(key)
                .compose(DefaultTransformer.io_main());
    }


    /**
     * Sets both injected fields back to null after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
