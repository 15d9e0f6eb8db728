/*
 * Issues the study-service requests for a question-and-answer list: four list queries that take a
 * page number and one praise request keyed by a comment id and an author id. Each method builds a
 * params object, wraps it in a RequestBody and calls the matching IStudyService method obtained
 * from the repository manager. It returns that Observable with DefaultTransformer.io_main()
 * composed onto it. No request method reads or changes this model's own fields, so the calls can
 * be made in any order. Gson and Application are injected into fields and cleared in onDestroy.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.sr.mvp.contract.SRQAListContract;
import com.alnolio.pitaya.sr.mvp.model.api.params.QueryAllQuizParams;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.ApproveParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.BaseParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.MicroCourseParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * <pre>
 *     desc   : 答疑-提问和回答列表model
 * </pre>
 */
@FragmentScope
public class SRQAListModel extends BaseModel implements SRQAListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SRQAListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MainCourseBean> listMicroCourse(int pageNo, String productName) {
        // pageNo and productName travel together in MicroCourseParams. pageNo is passed through
        // unchecked, so its valid range is whatever the service accepts.
        RequestBody body = new RequestBody(new MicroCourseParams(pageNo, productName));

        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listMicroCourse(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QuestionResponse> myQuestion(int pageNo) {
        // myQuestion and myAttention send the same BaseParams(pageNo) body and differ only in the
        // service method called. Both return QuestionResponse pages.
        RequestBody body = new RequestBody(new BaseParams(pageNo));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .myQuestion(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QuestionResponse> myAttention(int pageNo) {
        RequestBody body = new RequestBody(new BaseParams(pageNo));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .myAttention(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QuestionResponse> queryAllQuiz(int pageNo, String content) {
        // content goes into QueryAllQuizParams together with the page number, and the result uses
        // the same QuestionResponse type as the two calls above.
        RequestBody body = new RequestBody(new QueryAllQuizParams(pageNo, content));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryAllQuiz(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlatformCourseCommentResponse> parise(String commentId, String authorId) {
        // The ids are packed into ApproveParams and sent through the service's praise method, and
        // the reply is typed as PlatformCourseCommentResponse.
        RequestBody body = new RequestBody(new ApproveParams(commentId, authorId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .praise(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs before the injected references are nulled. Reading mGson or
        // mApplication after destruction yields null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
