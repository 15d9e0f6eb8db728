/*
 * Fetches appointment records through the account Retrofit service, obtained from the repository
 * manager, and applies DefaultTransformer.io_main to the call. Gson and Application are injected
 * into fields after construction and cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.AppointmentRecordContract;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.bean.AppointResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * @Description: AppointmentRecordModel
 */
@ActivityScope
public class AppointmentRecordModel extends BaseModel implements AppointmentRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AppointmentRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references, so this activity-scoped model holds no Gson or Application
     * after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 新预约记录
     */
    @Override
    public Observable<List<AppointResult>> getNewTrainRecord(int pageSize, int pageIndex) {
        // The service is looked up from the repository manager on every call rather than kept in a
        // field.
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .getNewTrainRecord()
                .compose(DefaultTransformer.io_main());
    }
}
