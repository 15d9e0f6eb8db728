/*
 * Wraps two ICourseService requests for the study clock screen as RxJava Observables, each
 * composed with DefaultTransformer.io_main(). todayClock sends the date in StudyClockParams inside
 * a RequestBody; recommendCourse sends no body. Gson and Application are field-injected after
 * construction and set to null in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.StudyClockContract;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.clerk.ClockResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.StudyClockParams;
import com.alnolio.pitaya.mvp.model.bean.course.CartRecommendResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class StudyClockModel extends BaseModel implements StudyClockContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyClockModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ClockResponse> todayClock(String clockDate) {
        // clockDate is sent exactly as given; this model neither checks nor formats it.
        RequestBody body = new RequestBody(new StudyClockParams(clockDate));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .todayClock(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CartRecommendResponse> recommendCourse() {
        // No RequestBody is built here; the endpoint is called without arguments.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .recommendCourse()
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the model's scope ends; any later read of these
        // fields gets null.
        this.mGson = null;
        this.mApplication = null;
    }
}
