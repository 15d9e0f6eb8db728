/*
 * Requests one page of test tasks for a course through ITestService from the repository manager.
 * listTest packs the page number and course id into TestTaskParams inside a RequestBody, calls the
 * service's listTest and applies DefaultTransformer.io_main() before returning. SurveyModel's
 * listSurvey builds its request from the same params type.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.TestContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ITestService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.TestTaskParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class TestModel extends BaseModel implements TestContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected Gson and Application after the base cleanup, so they read as null once
     * the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<TestTaskResponse> listTest(int pageNum, String courseId) {
        RequestBody body = new RequestBody(new TestTaskParams(pageNum, courseId));
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .listTest(body)
                .compose(DefaultTransformer.io_main());
    }
}
