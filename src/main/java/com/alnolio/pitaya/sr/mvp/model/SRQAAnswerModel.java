/*
 * Sends new answers and edited answers to the study service. Each method wraps an AnswerParams in
 * a RequestBody and gets the IStudyService implementation from the inherited repository manager.
 * It returns that call's Observable after composing DefaultTransformer.io_main() onto it. Gson and
 * Application are set by field injection after the constructor runs, and onDestroy clears them.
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
import com.alnolio.pitaya.sr.mvp.contract.SRQAAnswerContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.params.AnswerParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   :回答问题model
 * </pre>
 */
@ActivityScope
public class SRQAAnswerModel extends BaseModel implements SRQAAnswerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SRQAAnswerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, and then both injected references are cleared. After that
        // the destroyed model holds neither, and reading either field yields null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> answer(String titleId, String replyId,String content) {
        // answer uses the three-argument AnswerParams constructor, so no replyAnswerId is sent.
        RequestBody body = new RequestBody(
                new AnswerParams(titleId, replyId,content));
        return mRepositoryManager
                .obtainRetrofitService(IStudyService.class)
                .answer(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> editAnswerContent(String quizzesId, String replyId, String replyAnswerId,String content) {
        // Uses the four-argument AnswerParams constructor, which carries replyAnswerId as well as
        // the ids and content that answer sends.
        RequestBody body = new RequestBody(
                new AnswerParams(quizzesId, replyId,replyAnswerId,content));
        return mRepositoryManager
                .obtainRetrofitService(IStudyService.class)
                .editAnswerContent(body)
                .compose(DefaultTransformer.io_main());
    }

}
