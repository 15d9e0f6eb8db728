/*
 * Fragment-scoped model that turns listing and delete requests into Observables from Retrofit
 * services, which it obtains through the inherited repository manager and pipes through
 * DefaultTransformer.io_main(). Gson and Application are injected into fields after construction,
 * so they are still null inside the constructor, and onDestroy clears them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.PublishedMicroCourseContract;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PublishedMicroCourseModel extends BaseModel implements PublishedMicroCourseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PublishedMicroCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * Builds and returns the Observable without subscribing to it; the caller subscribes.
     */
    @Override
    public Observable<MicroLectureResponse> listMicroLecture(int pageNo,int pageSize) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .listMicroLecture(pageSize,pageNo)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Goes to IStudyService rather than the IMineService used for listing; microId is forwarded
     * unchanged, with no null or empty check here.
     */
    @Override
    public Observable<BaseResponse> deleteMicroOrDraf(String microId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .deleteMicroOrDraf(microId).compose(DefaultTransformer.io_main());
    }

    /**
     * Runs the base cleanup first; afterwards both injected fields are null, so the model must not
     * be used again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
