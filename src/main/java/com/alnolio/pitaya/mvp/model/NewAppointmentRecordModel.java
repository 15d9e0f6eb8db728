/*
 * Loads the subscribe record list from AchievementService and returns it as an Observable passed
 * through DefaultTransformer.io_main(). The injected Gson and Application are stored but not read
 * by the method here, and this class does not override onDestroy, so those references last as long
 * as the model.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.NewAppointmentRecordContract;
import com.alnolio.pitaya.mvp.model.api.service.AchievementService;
import com.alnolio.pitaya.mvp.model.bean.course.RecordBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewAppointmentRecordModel extends BaseModel implements NewAppointmentRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NewAppointmentRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<List<RecordBean>> getSubscribeRecord() {
        // The explicit type witness on io_main() fixes the transformer's element type to
        // List<RecordBean> so compose returns the matching Observable type.
        return mRepositoryManager.obtainRetrofitService(AchievementService.class)
                .getSubscribeRecord()
                .compose(DefaultTransformer.<List<RecordBean>>io_main());
    }
}
