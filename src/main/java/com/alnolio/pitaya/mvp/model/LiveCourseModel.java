/*
 * Backs the live-course screen with four CRMService calls: the live course list, the video ids for
 * a channel, a page-view report, and a message sent on entering a live course. Each call gets the
 * service from the repository manager and applies DefaultTransformer.io_main(). Gson and
 * Application are injected into fields after construction, and this class does not clear them
 * itself.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.EducationResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.LiveCourseContract;
import com.alnolio.pitaya.mvp.model.bean.live.HomeBlvLiveBean;
import com.alnolio.pitaya.sr.mvp.model.api.service.CRMService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.VideoIdBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LiveCourseModel extends BaseModel implements LiveCourseContract.Model {
    /**
     * Because these are set after the constructor runs, they are null until the factory or a
     * members injector fills them, so they cannot be private.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<HomeBlvLiveBean>> onLiveCourseList() {
        // Takes no arguments and returns the whole list in one response.
        return mRepositoryManager.obtainRetrofitService(CRMService.class)
                .liveCourseList()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<List<VideoIdBean>> onChannelVideoId(String videoId) {
        return mRepositoryManager.obtainRetrofitService(CRMService.class)
                .onChannelVideoId(videoId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<EducationResponse> reportPV(String reportDto) {
        // The reportDto string is sent as given. Any encoding of the report has to happen before
        // this call.
        return mRepositoryManager.obtainRetrofitService(CRMService.class)
                .reportPV(reportDto)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<EducationResponse> enterCourseLivePushMsg(String reportDto) {
        // Uses the same argument handling as reportPV, but calls a different CRMService method.
        return mRepositoryManager.obtainRetrofitService(CRMService.class)
                .enterCourseLivePushMsg(reportDto)
                .compose(DefaultTransformer.io_main());
    }
}
