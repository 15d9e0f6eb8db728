/*
 * Backs a question detail view with two IStudyService calls, one loading a quiz's detail and one
 * removing the quiz. Both wrap quizId in QueryBaseParams inside a RequestBody and return the
 * service Observable after DefaultTransformer.io_main(). Gson and Application arrive by field
 * injection after the constructor and are set to null in onDestroy.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.sr.mvp.contract.SRQuestionDetailContract;
import com.alnolio.pitaya.sr.mvp.model.api.params.QueryBaseParams;
import com.alnolio.pitaya.sr.mvp.model.bean.QADetailResponse;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SRQuestionDetailModel extends BaseModel implements SRQuestionDetailContract.Model{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SRQuestionDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * BaseModel's cleanup runs before the two fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * page is not put into the request; only quizId is sent.
     */
    @Override
    public Observable<QADetailResponse> queryQuizDetial(int page, String quizId) {
        RequestBody body = new RequestBody(new QueryBaseParams(quizId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryQuizDetial(body)
                .compose(DefaultTransformer.<QADetailResponse>io_main());
    }

    /**
     * Sends the same body as queryQuizDetial, so only the endpoint distinguishes reading a quiz
     * from removing it.
     */
    @Override
    public Observable<BaseResponse> removeQuiz(String quizId) {
        RequestBody body = new RequestBody(new QueryBaseParams(quizId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .removeQuiz(body)
                .compose(DefaultTransformer.<BaseResponse>io_main());
    }
}
