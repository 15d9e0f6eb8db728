/*
 * Loads position detail for the fragment-scoped MapCourseHomeContract screen. detailOfPosition
 * gets the IMapCourseService Retrofit service from the repository manager, calls it with no
 * arguments and applies DefaultTransformer.io_main. onDestroy runs the base teardown and then
 * clears the injected Gson and Application.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.MapCourseHomeContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IMapCourseService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MapCourseHomeModel extends BaseModel implements MapCourseHomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MapCourseHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MapPositionBean> detailOfPosition() {
        // No request body or parameters are built, so every call asks the service the same way.
        return mRepositoryManager.obtainRetrofitService(IMapCourseService.class)
                .detailOfPosition()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Fields are cleared after the base teardown. detailOfPosition does not read either field,
        // so it does not depend on them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
