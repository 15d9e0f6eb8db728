/*
 * Fetches a company list and submits a chosen company id through the ILoginService Retrofit
 * interface, returning RxJava Observables to the caller. listCompany sends no input, while
 * selectCompany wraps the id first in SelectCompanyParams and then in RequestBody. Both calls pass
 * through DefaultTransformer.io_main() before they are returned. Gson and Application are injected
 * into fields after construction and cleared in onDestroy.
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
import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILoginService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.SelectCompanyParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SelectCompanyModel extends BaseModel implements SelectCompanyContract.Model {
    /**
     * Field injection runs after the constructor, so this is still null inside the constructor
     * body.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectCompanyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CompanyListBean> listCompany() {
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .listCompany()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> selectCompany(String companyId) {
        // The service method takes a RequestBody, so the bare id is wrapped twice: once as params,
        // then as the body.
        SelectCompanyParams params = new SelectCompanyParams(companyId);
        RequestBody body = new RequestBody(params);
        return mRepositoryManager.obtainRetrofitService(ILoginService.class)
                .selectCompany(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first. After this, both injected fields are null, so any later use
        // of them on a destroyed model would fail.
        this.mGson = null;
        this.mApplication = null;
    }
}
