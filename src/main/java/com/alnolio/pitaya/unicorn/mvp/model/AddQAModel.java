/*
 * Backs the add-question screen with two server calls: createQuestion posts a question type id and
 * text, and questionTypes fetches the available types. Both get IStudyService from the repository
 * manager given to the constructor and return its Observable with DefaultTransformer's io_main
 * composed on. Gson and Application are set into fields after construction and cleared again in
 * onDestroy.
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
import com.alnolio.pitaya.unicorn.mvp.contract.AddQAContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateQuestionParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddQAModel extends BaseModel implements AddQAContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddQAModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> createQuestion(String questionTypeId, String content) {
        // The service method takes a RequestBody, so the id and text are first wrapped in
        // CreateQuestionParams; an empty or null value is passed on without any check here.
        RequestBody requestBody = new RequestBody(new CreateQuestionParams(questionTypeId, content));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .createQuestion(requestBody)
                .compose(DefaultTransformer.<BaseResponse>io_main());
    }

    @Override
    public Observable<QATypeResult> questionTypes() {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .questionTypes()
                .compose(DefaultTransformer.<QATypeResult>io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are dropped after the base cleanup, and nothing in this class sets them
        // again, so after onDestroy both fields stay null.
        this.mGson = null;
        this.mApplication = null;
    }
}
