/*
 * Gives the experience-answer screen its four network calls. Each method obtains the IStudyService
 * Retrofit interface from the repository manager, calls one endpoint and composes
 * DefaultTransformer.io_main() onto the result before returning the Observable. The Gson and
 * Application fields are filled after construction and cleared in onDestroy. No request method
 * reads them; every request goes through mRepositoryManager instead.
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
import com.alnolio.pitaya.unicorn.mvp.contract.ExprienceAnswerContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ExprienceAnswerBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MineExperienceBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.UpdateExprienceParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * With ActivityScope, Dagger reuses one instance within an activity-scoped component.
 */
@ActivityScope
public class ExprienceAnswerModel extends BaseModel implements ExprienceAnswerContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExprienceAnswerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<MineExperienceBean> getExtrationQusetion(String qustionId, int page) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .getExtrationQusetion(qustionId, page)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ExprienceAnswerBean> saveQuestionAnswer(UpdateExprienceParams params) {
        // Only this call wraps its argument in the app's RequestBody; the other three pass plain
        // ids.
        RequestBody body = new RequestBody(params);
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .saveQuestionAnswer(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> finishTask(String ownTaskId, String qustionId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .finishTask(ownTaskId, qustionId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteQuestionAnswer(String answerId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .deleteQuestionAnswer(answerId)
                .compose(DefaultTransformer.io_main());
    }
}
