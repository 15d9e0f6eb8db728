/*
 * Fetches pages of question lists from SRService in three ways: by question type and keyword, by
 * keyword only, or by category id. Each method wraps its paging inputs in a params object inside a
 * RequestBody and composes DefaultTransformer.io_main() onto the call. All three return
 * QAHomeResult, so a caller can switch query kinds without changing how it reads results.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.sr.mvp.contract.QaHomePageContract;
import com.alnolio.pitaya.sr.mvp.model.api.params.QueryByCategoryIdParams;
import com.alnolio.pitaya.sr.mvp.model.api.params.QueryByKeyWordParams;
import com.alnolio.pitaya.sr.mvp.model.api.params.UserQuestonParams;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;
import com.alnolio.pitaya.sr.mvp.model.bean.QAHomeResult;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 优答Model
 */
@ActivityScope
public class QaHomePageModel extends BaseModel implements QaHomePageContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QaHomePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected fields after the base teardown; none of the query methods read them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<QAHomeResult> userQuestions(int page,String questionType,String keyword) {
        // The second argument is the constant 20, repeated in all three queries; changing it here
        // alone would leave the other two sending the old value.
        RequestBody requestBody = new RequestBody(
                new UserQuestonParams(page,20,questionType,keyword));
        return mRepositoryManager.obtainRetrofitService(SRService.class)
                .userQuestions(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QAHomeResult> queryByKeyWord(int page, String keyword) {
        RequestBody requestBody = new RequestBody(
                new QueryByKeyWordParams(page,20,keyword));
        return mRepositoryManager.obtainRetrofitService(SRService.class)
                .queryByKeyword(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QAHomeResult> queryQuizByCategoryId(int page, String categoryId) {
        // Same shape as the keyword query, with categoryId in place of the keyword.
        RequestBody requestBody = new RequestBody(
                new QueryByCategoryIdParams(page,20,categoryId));
        return mRepositoryManager.obtainRetrofitService(SRService.class)
                .queryQuizByCategoryId(requestBody)
                .compose(DefaultTransformer.io_main());
    }

}
