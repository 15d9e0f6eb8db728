/*
 * Requests one page of survey tasks for a course through ITestService, obtained from the
 * repository manager. listSurvey wraps the page number and course id in a RequestBody, calls the
 * service and applies DefaultTransformer.io_main() to the result. Gson and Application are
 * field-injected after construction and cleared on destroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.SurveyContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ITestService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SurveyTaskResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.TestTaskParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SurveyModel extends BaseModel implements SurveyContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SurveyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SurveyTaskResponse> listSurvey(int pageNum, String courseId) {
        // courseId is passed to TestTaskParams without any check here, so a null or empty id goes
        // on as given.
        RequestBody body = new RequestBody(new TestTaskParams(pageNum, courseId));
        return mRepositoryManager.obtainRetrofitService(ITestService.class)
                .listSurvey(body)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * After the base cleanup both injected fields are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
