/*
 * Wraps one remote search call: queryQuizByCourse puts the page number, a fixed value 20 and the
 * search content into QueryAllQuizParams3, wraps it in a RequestBody, and sends it through
 * IStudyService.queryAllQuiz composed with DefaultTransformer.io_main(). The injected Gson and
 * Application fields are cleared in onDestroy.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.sr.mvp.contract.SearchQaContract;
import com.alnolio.pitaya.sr.mvp.model.api.params.QueryAllQuizParams3;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchQaModel extends BaseModel implements SearchQaContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchQaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<QuestionResponse> queryQuizByCourse(String content, int pageNum) {
        // The arguments are reordered for the params object, so queryQuizByCourse("abc", 2) builds
        // QueryAllQuizParams3(2, 20, "abc").
        RequestBody requestBody = new RequestBody(new QueryAllQuizParams3(pageNum, 20, content));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).queryAllQuiz(requestBody).compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // After base cleanup, both injected fields are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
