/*
 * Gathers the activity-scoped requests for a question-and-answer screen: user permissions,
 * pending-reply queries and totals, a paged question search, a teacher list and a category list.
 * Calls without arguments go straight to the IStudyService obtained from the repository manager.
 * The others first wrap a params object in a RequestBody. Each method returns the service
 * Observable with DefaultTransformer.io_main() composed onto it. No request method reads this
 * model's fields, so the calls are independent of each other. Gson and Application are injected
 * into fields after construction and nulled in onDestroy.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.sr.mvp.contract.SRQAContract;
import com.alnolio.pitaya.sr.mvp.model.api.params.QueryAllQuizParams;
import com.alnolio.pitaya.sr.mvp.model.bean.PermissionResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QACategoryResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QueryPendReplyQuizResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.TeacherResult;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.params.BaseParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.QueryPendReplayParams;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SRQAModel extends BaseModel implements SRQAContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SRQAModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then clears both injected references so the destroyed model
        // holds neither.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<PermissionResult>> getUserPermission() {
        return mRepositoryManager
                .obtainRetrofitService(IStudyService.class)
                .getUserPermission()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QueryPendReplyQuizResult> queryPendReplyQuiz(String quizzesId) {
        RequestBody requestBody = new RequestBody(new QueryPendReplayParams());
        return mRepositoryManager
                .obtainRetrofitService(IStudyService.class)
                .queryPendReplyQuiz(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QueryPendReplyQuizResult> queryToReplyTotal() {
        // Sends no body and shares the QueryPendReplyQuizResult response type with
        // queryPendReplyQuiz.
        return mRepositoryManager
                .obtainRetrofitService(IStudyService.class)
                .queryToReplyTotal()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QuestionResponse> queryAllQuiz(int pageNo, String quizzesId) {
        // pageNo and quizzesId go into QueryAllQuizParams. The request uses the same params type
        // and service call as SRQAListModel.queryAllQuiz, so both return QuestionResponse pages.
        RequestBody body = new RequestBody(new QueryAllQuizParams(pageNo, quizzesId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryAllQuiz(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<List<TeacherResult>> querySettleTeacher() {
        // Sends no body, and each item the Observable emits is a whole List of TeacherResult.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .querySettleTeacher()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QACategoryResult> queryAll() {
        // BaseParams gets the fixed values 0 and 100 instead of caller input, so every call sends
        // the same body.
        RequestBody body = new RequestBody(new BaseParams(0, 100));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryAll(body)
                .compose(DefaultTransformer.io_main());
    }
}
