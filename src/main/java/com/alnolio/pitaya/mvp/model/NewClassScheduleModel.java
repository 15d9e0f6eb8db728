/*
 * Fetches class data for one schedule id from AchievementService and returns the
 * SubscribeClassBean through DefaultTransformer.io_main(). The class is fragment-scoped, so the
 * graph shares one instance per fragment scope; the stored Gson and Application are not read by
 * the method shown and are not cleared, as onDestroy is not overridden.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.NewClassScheduleContract;
import com.alnolio.pitaya.mvp.model.api.service.AchievementService;
import com.alnolio.pitaya.mvp.model.bean.course.SubscribeClassBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NewClassScheduleModel extends BaseModel implements NewClassScheduleContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NewClassScheduleModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<SubscribeClassBean> getClassList(String scheduleId) {
        return mRepositoryManager.obtainRetrofitService(AchievementService.class)
                .getClassList(scheduleId).compose(DefaultTransformer.<SubscribeClassBean>io_main());
    }
}
