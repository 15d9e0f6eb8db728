/*
 * Backs micro-course playback with four requests to IStudyService: base info and lesson info
 * looked up by id, a like, and a score submission. The two lookups pass the id straight to the
 * service. The like and the score wrap their arguments in a params object inside a RequestBody.
 * Every method returns the service's Observable composed with DefaultTransformer.io_main(), and
 * the model keeps no state between calls beyond its injected fields, which onDestroy clears.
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
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCoursePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroBaseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MicroSendInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.ApproveParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.ScoreParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MicroCoursePlayModel extends BaseModel implements MicroCoursePlayContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MicroCoursePlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MicroBaseInfoBean> queryMicroBaseInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryMicroBaseInfo(id)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MicroSendInfoBean> queryMicroLessonInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryMicroLessonInfo(id)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlatformCourseCommentResponse> parise(String resourceId, String userId) {
        RequestBody requestBody = new RequestBody<>(new ApproveParams(resourceId,userId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .praise(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> score(String id, String score) {
        // The score stays a String all the way into ScoreParams; this model neither parses it nor
        // checks its range, so whatever the caller passes is sent.
        RequestBody requestBody = new RequestBody<>(new ScoreParams(id,score));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .score(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then both injected references are cleared, leaving them null
        // for any later call.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
