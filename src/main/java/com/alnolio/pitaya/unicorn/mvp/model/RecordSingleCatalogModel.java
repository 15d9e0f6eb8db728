/*
 * Fragment-scoped model with a single request: it sends a course id and liveItemId to the
 * queryCourseCatalog endpoint of ICourseService and hands back the transformed Observable. The
 * injected Gson and Application references are not used by that request and are dropped in
 * onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroParams;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordSingleCatalogContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class RecordSingleCatalogModel extends BaseModel implements RecordSingleCatalogContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecordSingleCatalogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CourseIntroResponse> queryCourseCatalog(String couresId, String liveItemId) {
        // Unlike the one-argument CourseIntroParams in RecordPlayModel, this also passes
        // liveItemId, so the same endpoint receives an extra value.
        RequestBody requestBody = new RequestBody(new CourseIntroParams(couresId, liveItemId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .queryCourseCatalog(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
