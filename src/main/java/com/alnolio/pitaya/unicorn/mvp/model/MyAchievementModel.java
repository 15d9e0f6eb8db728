/*
 * Loads achievements by calling listAchivement on IMapCourseService, which it gets from the
 * repository manager, and returns that Observable composed with DefaultTransformer.io_main(). Gson
 * and Application are field-injected and cleared in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.MyAchievementContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IMapCourseService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AchivementBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyAchievementModel extends BaseModel implements MyAchievementContract.Model {

    /**
     * Injected after construction, so it is null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyAchievementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AchivementBean> listAchivement(int type) {
        return mRepositoryManager.obtainRetrofitService(IMapCourseService.class)
                .listAchivement()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; the injected Gson and Application are then set to null so they
        // are not held after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
