/*
 * Fragment-scoped model that fetches system tags for a business type from IMapCourseService and
 * returns them as an Observable<MapTagBean> after DefaultTransformer.io_main(). Gson and
 * Application are injected fields that are cleared in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.PostCourseHomeContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IMapCourseService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapTagBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.TagParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PostCourseHomeModel extends BaseModel implements PostCourseHomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PostCourseHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references so the model stops holding them once the fragment is gone.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<MapTagBean> listSystemTags(String businessType) {
        new RequestBody(new TagParams(businessType));
        // The service method receives the businessType string itself rather than a RequestBody.
        return mRepositoryManager.obtainRetrofitService(IMapCourseService.class)
                .listSystemTags(businessType)
                .compose(DefaultTransformer.io_main());
    }
}
