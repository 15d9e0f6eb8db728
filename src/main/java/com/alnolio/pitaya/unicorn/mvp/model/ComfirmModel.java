/*
 * Implements the join-company model call. It wraps the company code in JoinCompanyParams inside a
 * RequestBody, sends it through the ILoginService obtained from the repository manager, and
 * composes the result with DefaultTransformer.io_main() before handing it back.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.ComfirmContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILoginService;
import com.alnolio.pitaya.unicorn.mvp.model.params.JoinCompanyParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ComfirmModel extends BaseModel implements ComfirmContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ComfirmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 申请加入企业
     */
    @Override
    public Observable<BaseResponse> joinCompany(String code) {
        RequestBody requestBody = new RequestBody(new JoinCompanyParams(code));
        // The service is looked up on each call rather than kept in a field.
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .joinCompany(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references on teardown. joinCompany reads neither field, so clearing
        // them does not change the stream it already returned.
        this.mGson = null;
        this.mApplication = null;
    }
}
