/*
 * Fetches VIP member details for one member id: the id is wrapped in a params object, that in a
 * request body, and the body is sent through the account Retrofit service that the repository
 * manager supplies. The response stream is returned after being composed with
 * DefaultTransformer.io_main. The Gson and Application fields are filled by injection after the
 * constructor runs and are released in onDestroy, and the request method never reads them.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.sr.mvp.contract.VipBuySuccessContract;
import com.alnolio.pitaya.sr.mvp.model.api.params.VipMemberParams;
import com.alnolio.pitaya.sr.mvp.model.api.response.VipMemberResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * VIP购买成功
 */
@ActivityScope
public class VipBuySuccessModel extends BaseModel implements VipBuySuccessContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VipBuySuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the two injected references are then dropped so the model no
        // longer holds the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<VipMemberResponse> vipMemberMessage(String memberId) {
        VipMemberParams params=new VipMemberParams(memberId);
        RequestBody body=new RequestBody(params);
        return  mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .vipMemberMessage(body)
                .compose(DefaultTransformer.<VipMemberResponse>io_main());
    }
}
