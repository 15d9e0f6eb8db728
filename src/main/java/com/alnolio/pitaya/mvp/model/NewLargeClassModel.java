/*
 * Collects four parameterless remote queries for NewLargeClassContract: getCourseType and
 * getSubscribeRecord go through AchievementService, while getFirstSubscribe and approval go
 * through EducationService. Each one fetches its service from the repository manager on every call
 * and returns that service's Observable composed with DefaultTransformer.io_main(). None of them
 * reads mGson or mApplication, and onDestroy clears those two references after the base teardown.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.NewLargeClassContract;
import com.alnolio.pitaya.mvp.model.api.service.AchievementService;
import com.alnolio.pitaya.mvp.model.api.service.EducationService;
import com.alnolio.pitaya.mvp.model.bean.course.NewCourseTypeBean;
import com.alnolio.pitaya.mvp.model.bean.course.RecordBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewLargeClassModel extends BaseModel implements NewLargeClassContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NewLargeClassModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<List<NewCourseTypeBean>> getCourseType() {
        return mRepositoryManager.obtainRetrofitService(AchievementService.class)
                .getCourseType().compose(DefaultTransformer.<List<NewCourseTypeBean>>io_main());
    }

    @Override
    public Observable<List<RecordBean>> getSubscribeRecord() {
        return mRepositoryManager.obtainRetrofitService(AchievementService.class)
                .getSubscribeRecord().compose(DefaultTransformer.<List<RecordBean>>io_main());
    }

    @Override
    public Observable<Boolean> getFirstSubscribe() {
        // Unlike the other methods, io_main() has no explicit type witness here; Java infers
        // Boolean from the declared return type.
        return mRepositoryManager.obtainRetrofitService(EducationService.class).firstSubscribe()
                .compose(DefaultTransformer.io_main());

    }

    @Override
    public Observable<String> approval() {
        return mRepositoryManager.obtainRetrofitService(EducationService.class).approval()
                .compose(DefaultTransformer.<String>io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
