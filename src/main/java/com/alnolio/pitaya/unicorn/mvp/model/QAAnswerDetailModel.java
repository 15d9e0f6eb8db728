/*
 * Network model for an activity that shows one answer of a question-and-answer thread. Each method
 * builds a params object and wraps it in a RequestBody. It then calls a matching endpoint on the
 * IStudyService Retrofit service obtained from the inherited repository manager, and composes the
 * Observable with DefaultTransformer.io_main(). Together the methods list the comments under an
 * answer, like one, post an answer or a reply, and delete an answer or a question. None of them
 * keeps any state between calls, and onDestroy clears the injected fields.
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
import com.alnolio.pitaya.unicorn.mvp.contract.QAAnswerDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryAnswerBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateAnswerCommentParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.QueryQuestionCommentParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.QuestionPariseParms;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QAAnswerDetailModel extends BaseModel implements QAAnswerDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Receives the repository manager by constructor; mGson and mApplication are filled afterwards
     * by field injection.
     */
    @Inject
    public QAAnswerDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 问答答案列表
     * @param pageIndex
     * @param questionId
     * @param subjectId
     * @return
     */
    @Override
    public Observable<QueryAnswerBean> queryQuestionComment(int pageIndex, String questionId, String subjectId, String answerId, int pageSize) {
        // The arguments are reordered for the params constructor: page index, question id, page
        // size, then subject id and answer id. This does not match the method's own parameter
        // order, so keep both orders in step if either changes.
        RequestBody body = new RequestBody(new QueryQuestionCommentParms(pageIndex, questionId, pageSize, subjectId, answerId));
        // Sends the body to queryAnswerComment, not to the endpoint that bears this method's name.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).queryAnswerComment(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlatformCourseCommentResponse> parise(String questionId, String answerCommentId) {
        // Sends both the question id and the answer comment id to addLike. QADetailModel reaches
        // the same endpoint with only one id.
        RequestBody body = new RequestBody(new QuestionPariseParms(questionId, answerCommentId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).addLike(body)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * 回答或者回复回答
     * @param questionId
     * @param content
     * @param answerId
     * @param answerCommentId
     * @return
     */
    @Override
    public Observable<PlatformCourseCommentResponse> createQuestionComment(String questionId, String content, String answerId, String answerCommentId, String reply) {
        // All five strings, including reply, pass to CreateAnswerCommentParms in the same order
        // they arrive. None of them is checked for null or emptiness here.
        RequestBody body = new RequestBody(new CreateAnswerCommentParms(questionId, content, answerId, answerCommentId, reply));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).createQuestionAnswerComment(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> delQAAnswer(String answerId) {
        // The answer id goes in the id slot of QuestionPariseParms with the second argument fixed
        // at 0, the same shape delQA uses with a question id.
        RequestBody body = new RequestBody(new QuestionPariseParms(answerId, 0));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).delQAAnswer(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> delQA(String questionId) {
        RequestBody body = new RequestBody(new QuestionPariseParms(questionId, 0));
        // Here a question delete goes to delQAComment, whereas QADetailModel.delQA goes to the
        // service's delQA endpoint.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).delQAComment(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing happens after super.onDestroy(); any later use of these fields on this instance
        // sees null.
        this.mGson = null;
        this.mApplication = null;
    }

}
