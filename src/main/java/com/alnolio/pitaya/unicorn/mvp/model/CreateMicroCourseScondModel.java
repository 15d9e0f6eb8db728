/*
 * Fetches, creates and deletes micro lesson content through the study service for an
 * activity-scoped presenter. Each method gets the IStudyService Retrofit interface from the
 * repository manager that the BaseModel constructor stores. It calls one endpoint and returns the
 * Observable composed with DefaultTransformer.io_main(), without subscribing to it. The injected
 * Gson and Application references are released in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseScondContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroLessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateMicroContentParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CreateMicroCourseScondModel extends BaseModel implements CreateMicroCourseScondContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreateMicroCourseScondModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MicroSendInfoBean> queryMicroLessonInfo(String lessonId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryMicroLessonInfo(lessonId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MicroLessonBean> createMicroContent(CreateMicroContentParams params) {
        // The params object is not sent bare: it is wrapped in a RequestBody, and the endpoint
        // receives that wrapper.
        RequestBody<CreateMicroContentParams> body = new RequestBody<>(params);
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .createMicroContent(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteMicroContent(String lessonId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .deleteMicroContent(lessonId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
