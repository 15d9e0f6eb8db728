/*
 * Loads pages of study records through the IStudyService that the repository manager provides.
 * Each method builds a RequestBody from its parameters, passes it to the matching service call and
 * applies DefaultTransformer.io_main() to the Observable before returning it. Gson and Application
 * arrive by field injection after the constructor and are nulled in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.params.StudyParams;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyRecordContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.BaseParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class StudyRecordModel extends BaseModel implements StudyRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StudyRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first; after this mGson and mApplication read as null, so nothing may use
     * them once the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    //获取学习记录
    public Observable<StudyRecordBean> listStudyRecord(int pageNum) {
        RequestBody body = new RequestBody(new BaseParams(pageNum));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listStudyRecord(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    //获取个人学习历史
    public Observable<StudyRecordBean> historyFromSrjy(int pageNum) {

        // The identity id and mobile are read from CurUserInfoCache at call time, so the cache
        // must hold the current user before this runs.
        RequestBody body = new RequestBody(new StudyParams(pageNum, CurUserInfoCache.identityId, CurUserInfoCache.mobile));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .personalHistory(body)
                .compose(DefaultTransformer.io_main());
    }
}
