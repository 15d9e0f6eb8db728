/*
 * Offers a single parameterless request for a list of course entries through ICourseService,
 * composed with DefaultTransformer.io_main(), for an activity-scoped screen. Gson and Application
 * are field-injected after the constructor returns and are nulled in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.AppointDetailContract;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AppointDetailModel extends BaseModel implements AppointDetailContract.Model {

    /**
     * Package-visible so the members injector can write it; null during construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AppointDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No RequestBody is built here, since the service call takes no arguments.
     */
    @Override
    public Observable<List<HomeCourseBean.CourseBean>> getNewTrainTempCourse() {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getNewTrainTempCourse()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
