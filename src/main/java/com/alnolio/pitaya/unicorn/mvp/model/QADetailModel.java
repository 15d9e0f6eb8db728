/*
 * Network model for an activity that shows a single question. It lists the question's comments,
 * likes a comment, posts a comment, likes or collects the question, and deletes it. Each method
 * wraps a params object in a RequestBody and calls the matching IStudyService endpoint through the
 * repository manager. It then composes the Observable with DefaultTransformer.io_main(). No state
 * is kept between calls, and onDestroy clears the two injected fields.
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
import com.alnolio.pitaya.unicorn.mvp.contract.QADetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryQuestionBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.CreateQuestionCommentParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.QueryQuestionCommentParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.QuestionPariseParms;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QADetailModel extends BaseModel implements QADetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Takes the repository manager by constructor; mGson and mApplication arrive later by field
     * injection.
     */
    @Inject
    public QADetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QueryQuestionBean> queryQuestionComment(int pageNum, String questionId, int pageSize) {
        // Uses the three-argument QueryQuestionCommentParms constructor, with no subject or answer
        // id, and posts to queryQuestionComment.
        RequestBody body = new RequestBody(new QueryQuestionCommentParms(pageNum, questionId, pageSize));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).queryQuestionComment(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlatformCourseCommentResponse> parise(String commentId) {
        // The params carry only the comment id. QAAnswerDetailModel calls the same addLike
        // endpoint with two ids.
        RequestBody body = new RequestBody(new QuestionPariseParms(commentId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).addLike(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> createQuestionComment(String content, String commentId) {
        // The third CreateQuestionCommentParms argument is always null; only the content and the
        // comment id come from the caller.
        RequestBody body = new RequestBody(new CreateQuestionCommentParms(content, commentId,null));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).createQuestionComment(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> questionLike(String questionId, int type) {
        // questionLike and questionCollect build identical bodies from the question id and type;
        // they differ only in the endpoint they call.
        RequestBody body = new RequestBody(new QuestionPariseParms(questionId, type));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).questionLike(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> questionCollect(String questionId, int type) {
        RequestBody body = new RequestBody(new QuestionPariseParms(questionId, type));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).questionCollect(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> delQA(String questionId) {
        // The second QuestionPariseParms argument is fixed at 0, the same shape
        // QAAnswerDetailModel uses for its deletes.
        RequestBody body = new RequestBody(new QuestionPariseParms(questionId, 0));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).delQA(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Nulls the injected fields only after the base teardown has run.
        this.mGson = null;
        this.mApplication = null;
    }

}
