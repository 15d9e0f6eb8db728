/*
 * Implements the question-and-answer model calls against IStudyService, which each method obtains
 * from the repository manager. Calls that take input first wrap a params object in a RequestBody,
 * while calls without input hit the endpoint directly. Every stream is composed with
 * DefaultTransformer.io_main() before it is returned. questionLibrarySerach and
 * questionLibraryWordSearch both call the service's questionLibrarySerach endpoint and differ only
 * in their params class, QueryLibraryParms versus QueryQAParms.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.QAContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QABean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QALibraryType;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QATypeResult;
import com.alnolio.pitaya.unicorn.mvp.model.params.ListQuestionParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.QueryLibraryParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.QueryQAParms;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QAModel extends BaseModel implements QAContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QAModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 列出全部问答
     */
    @Override
    public Observable<QABean> listQuestion(int page, String word, int minute, String type) {
        // ListQuestionParms receives page, minute and type in that order, which differs from this
        // method's own parameter order.
        RequestBody requestBody = new RequestBody(new ListQuestionParms(page, minute, type));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listQuestion(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * 列出问题分类
     */
    @Override
    public Observable<QATypeResult> questionTypes() {
        // Takes no input, so no RequestBody is built.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .questionTypes()
                .compose(DefaultTransformer.io_main());
    }

    /**
     * 问题库搜索
     */
    @Override
    public Observable<QALibraryBean> questionLibrarySerach(int page, String keyword) {
        // Page and keyword go into QueryLibraryParms in the same order as this method's
        // parameters.
        RequestBody requestBody = new RequestBody(new QueryLibraryParms(page, keyword));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .questionLibrarySerach(requestBody)
                .compose(DefaultTransformer.io_main());
    }


    /**
     * 问题库搜索
     */
    @Override
    public Observable<QALibraryBean> questionLibraryWordSearch(int page, String keyword) {
        // Returns QALibraryBean because it shares the questionLibrarySerach endpoint, so callers
        // get the same result type from both searches.
        RequestBody requestBody = new RequestBody(new QueryQAParms(page, keyword));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .questionLibrarySerach(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * 问题库类型
     */
    @Override
    public Observable<QALibraryType> questionLibraryTypes() {
        // Like questionTypes, this sends no parameters; the result type is QALibraryType instead
        // of QATypeResult.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .questionLibraryTypes()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after BaseModel's teardown; none of the request methods
        // here read them.
        this.mGson = null;
        this.mApplication = null;
    }
}
