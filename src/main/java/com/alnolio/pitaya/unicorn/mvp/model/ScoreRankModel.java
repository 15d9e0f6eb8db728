/*
 * Fragment-scoped model that requests listScoreRank pages from IStudyService: listScoreRank builds
 * a RequestBody around BaseRequestParams and returns the transformed Observable. onDestroy
 * releases the injected Gson and Application, which the request does not use.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.bean.login.BaseRequestParams;
import com.alnolio.pitaya.unicorn.mvp.contract.ScoreRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRankResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ScoreRankModel extends BaseModel implements ScoreRankContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScoreRankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<StudyRankResponse> listScoreRank(int pageNum) {
        // Only pageNum varies and 20 is always the second BaseRequestParams argument, so
        // listScoreRank(3) sends BaseRequestParams(3, 20).
        RequestBody requestBody = new RequestBody(new BaseRequestParams(pageNum, 20));
        // Uses IStudyService, not the ICourseService used by the course models.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listScoreRank(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
