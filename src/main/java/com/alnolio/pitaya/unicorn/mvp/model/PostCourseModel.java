/*
 * Map-course data source. listPositionCourses posts paging values and coordinates to
 * IMapCourseService, and detailOfPosition calls the same service with no arguments; both return
 * Observables after DefaultTransformer.io_main(). Gson and Application are field-injected and
 * cleared in onDestroy, so they are null before injection and after destroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.PostCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IMapCourseService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.ListPositionCourseParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PostCourseModel extends BaseModel implements PostCourseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PostCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MapCourseBean> listPositionCourses(int pageSize, int pageIndex, String longitude, String latitude) {
        // Longitude and latitude stay strings and are passed on as given, with no parsing or range
        // check here.
        RequestBody body = new RequestBody(new ListPositionCourseParams(pageIndex, pageSize, longitude, latitude));
        return mRepositoryManager.obtainRetrofitService(IMapCourseService.class)
                .listPositionCourses(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MapPositionBean> detailOfPosition() {
        // No RequestBody is built because the service method takes no arguments.
        return mRepositoryManager.obtainRetrofitService(IMapCourseService.class)
                .detailOfPosition()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these references means the model no longer holds them after the fragment ends.
        this.mGson = null;
        this.mApplication = null;
    }
}
