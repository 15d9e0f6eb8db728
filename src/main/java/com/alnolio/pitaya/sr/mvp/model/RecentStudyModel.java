/*
 * Loads a user's study history from IStudyService in two forms: a paged list of recent study
 * records, and a personal history request that also carries the cached identityId and mobile. Both
 * return StudyRecordBean and compose DefaultTransformer.io_main() onto the call.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.params.StudyParams;
import com.alnolio.pitaya.sr.mvp.contract.RecentStudyContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.BaseParams;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @description 最近学习
 */
@ActivityScope
public class RecentStudyModel extends BaseModel implements RecentStudyContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecentStudyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 查询最近学习记录
     * */
    @Override
    public Observable<StudyRecordBean> listStudyRecord(int page){
        // Only the page number is sent, through the one-argument BaseParams constructor.
        RequestBody requestBody = new RequestBody(new BaseParams(page));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listStudyRecord(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<StudyRecordBean> historyFromSrjy(int page){
        // Reads identityId and mobile from the static CurUserInfoCache at call time, so the
        // request uses whatever user is cached when the method runs; if those fields are unset,
        // their current values are sent as they are.
        RequestBody requestBody = new RequestBody(
                new StudyParams(page, CurUserInfoCache.identityId, CurUserInfoCache.mobile));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .personalHistory(requestBody)
                .compose(DefaultTransformer.io_main());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
