/*
 * Serves a course catalog screen with two calls to ITestService: courseRTasks() loads course data
 * for a lesson id, and bindExam() posts a request that ties a question id to the current member
 * and tenant. Both get the service from the repository manager and apply
 * DefaultTransformer.io_main() before returning. The Gson and Application fields are injected
 * after construction and cleared in onDestroy().
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ITestService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.params.BindTestParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PlatformCatalogModel extends BaseModel implements PlatformCatalogContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlatformCatalogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the two injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<CourseSourceBean> courseRTasks(String lessonId) {
        // lessonId is passed straight to the endpoint without validation.
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .courseRTasks(lessonId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> bindExam(String questionId) {
        // memberId and tenantId are read from UnicornCurUserInfoCache when bindExam() is called,
        // not when the Observable is subscribed. That cache must be filled first, or whatever
        // those fields hold at that moment goes into the body. The params are wrapped in the app's
        // RequestBody before posting.
        RequestBody requestBody = new RequestBody(new BindTestParams(questionId, UnicornCurUserInfoCache.memberId, UnicornCurUserInfoCache.tenantId));
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .bindCourseTest(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
