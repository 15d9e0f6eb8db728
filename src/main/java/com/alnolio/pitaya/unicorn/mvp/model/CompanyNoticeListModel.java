/*
 * Fetches company notices one page at a time. listNotice wraps the page number in BaseParams
 * inside a RequestBody, sends it through IStudyService from the repository manager given at
 * construction, and returns the CompanyNoticeResponse Observable with DefaultTransformer's io_main
 * composed on. Gson and Application are field-injected after the constructor and released in
 * onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.CompanyNoticeListContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyNoticeResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.BaseParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CompanyNoticeListModel extends BaseModel implements CompanyNoticeListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CompanyNoticeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CompanyNoticeResponse> listNotice(int currentPage) {
        // currentPage is passed on as given, with no range check here, so the caller decides the
        // page numbering and the bounds.
        RequestBody requestBody = new RequestBody(new BaseParams(currentPage));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listNotice(requestBody)
                .compose(DefaultTransformer.<CompanyNoticeResponse>io_main());
    }
}
