/*
 * Gives the invite-friends screen one network query, which fetches a system variable by its code.
 * Gson and Application come in through the constructor and are released in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.InviteFriendsContract;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 邀请朋友
 */
@ActivityScope
public class InviteFriendsModel extends BaseModel implements InviteFriendsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InviteFriendsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after the base cleanup means the model no longer holds references to the
        // shared Gson and Application once it is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String code) {
        // Gets the IMineService Retrofit interface from the repository manager on every call,
        // requests the variable for the given code and applies DefaultTransformer.io_main(). The
        // code string is passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getSystemVariable(code)
                .compose(DefaultTransformer.io_main());
    }

}
