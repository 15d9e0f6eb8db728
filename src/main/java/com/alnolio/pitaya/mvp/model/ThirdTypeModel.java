/*
 * Fetches position details from the map course service and returns them as an Observable composed
 * with the shared DefaultTransformer. Gson and Application arrive by field injection and are
 * dropped again in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.ThirdTypeContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IMapCourseService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ThirdTypeModel extends BaseModel implements ThirdTypeContract.Model {
    /**
     * Set by field injection only after the constructor returns, so both fields are still null
     * inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ThirdTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Looks up the Retrofit service through the repository manager on every call; the request runs
     * only when the returned Observable is subscribed.
     */
    @Override
    public Observable<MapPositionBean> detailOfPosition() {
        return mRepositoryManager.obtainRetrofitService(IMapCourseService.class)
                .detailOfPosition()
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Clears both references after the base teardown so the destroyed model holds neither.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
