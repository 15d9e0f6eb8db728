/*
 * Loads a course list from IStudyService. It picks the route or the position endpoint depending on
 * whether a position id is supplied. The repository manager comes through the constructor, while
 * Gson and Application arrive later by field injection.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.FunnelCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.FunnelCourseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class FunnelCourseModel extends BaseModel implements FunnelCourseContract.Model {

    /**
     * Package-private so that the members injector in this package can assign it directly; it is
     * still null while the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FunnelCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<FunnelCourseBean> listCourse(String positionId, String routeId) {
        // Only positionId decides the branch. listCourse(null, "r1") calls listRoute("r1"), and
        // listCourse("p1", "r1") calls listPosition("p1") without using routeId. An empty,
        // non-null positionId still goes to listPosition.
        if (positionId == null){
            return mRepositoryManager
                    .obtainRetrofitService(IStudyService.class)
                    .listRoute(routeId)
                    .compose(DefaultTransformer.io_main());
        }else {
            return mRepositoryManager
                    .obtainRetrofitService(IStudyService.class)
                    .listPosition(positionId)
                    .compose(DefaultTransformer.io_main());
        }
    }
}
