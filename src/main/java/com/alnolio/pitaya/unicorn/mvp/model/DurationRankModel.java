/*
 * Supplies paged weekly and monthly study-time rankings from IStudyService to a fragment-scoped
 * presenter. Each call returns its Observable composed with DefaultTransformer.io_main() and
 * unsubscribed.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.DurationRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRankResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DurationRankModel extends BaseModel implements DurationRankContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DurationRankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyRankResponse> listWeekRank(int page) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listWeekRank(page, 20)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<StudyRankResponse> listMonthRank(int page) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listMonthRank(page, 20)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
