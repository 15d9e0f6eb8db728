/*
 * Serves the course-source fragment with three requests. listSource searches platform sources by
 * name through IStudyService. courseRTasks loads a course's tasks through ITestService, and
 * bindExam binds a task code through ITestService. Each method gets its service from the
 * repository manager and composes DefaultTransformer's io_main onto the Observable. Gson and
 * Application are injected after construction and nulled in onDestroy.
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
import com.alnolio.pitaya.unicorn.mvp.contract.CourseSourceContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.api.ITestService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformSourceResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.params.BindTestParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CourseSourceModel extends BaseModel implements CourseSourceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseSourceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PlatformSourceResponse> listSource(String name) {
        // The service method is spelled listSoruce. name is passed straight through, so an empty
        // or null search string reaches the service unchanged.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listSoruce(name)
                .compose(DefaultTransformer.<PlatformSourceResponse>io_main());
    }

    @Override
    public Observable<CourseSourceBean> courseRTasks(String courseId) {
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .courseRTasks(courseId)
                .compose(DefaultTransformer.<CourseSourceBean>io_main());
    }

    @Override
    public Observable<BaseResponse> bindExam(String taskCode) {
        // memberId and tenantId are read from the static UnicornCurUserInfoCache each time
        // bindExam runs. The bind therefore uses whichever user is cached at that moment, not when
        // the model was built.
        RequestBody requestBody = new RequestBody(new BindTestParams(taskCode, UnicornCurUserInfoCache.memberId, UnicornCurUserInfoCache.tenantId));
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .bindCourseTest(requestBody)
                .compose(DefaultTransformer.<BaseResponse>io_main());
    }
}
