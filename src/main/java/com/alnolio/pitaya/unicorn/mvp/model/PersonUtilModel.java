/*
 * Implements the bank query. It builds a RequestBody around a new, argument-free BankParms, sends
 * it through the IMineService obtained from the repository manager, and composes the response with
 * DefaultTransformer.io_main() before returning it.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.BankParms;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.pitaya.unicorn.mvp.contract.PersonUtilContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PersonUtilModel extends BaseModel implements PersonUtilContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonUtilModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BankBean> bank() {
        // BankParms takes no arguments, so bank() sends nothing supplied by the caller.
        RequestBody requestBody = new RequestBody(new BankParms());
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .bank(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected Gson and Application after BaseModel's own teardown; bank() reads
        // neither field.
        this.mGson = null;
        this.mApplication = null;
    }
}
