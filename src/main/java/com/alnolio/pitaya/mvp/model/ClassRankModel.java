/*
 * Fetches class ranking data as an Observable list of ClassRankResult from IMineService. Gson and
 * Application are field-injected after construction and nulled again in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.ClassRankContract;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.ClassRankResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ClassRankModel extends BaseModel implements ClassRankContract.Model {

    /**
     * Left package-private so ClassRankModel_MembersInjector can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassRankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes classId and studentId to the service as two int arguments with no RequestBody
     * wrapper, then applies DefaultTransformer.io_main().
     */
    @Override
    public Observable<List<ClassRankResult>> studyprogress(int classId, int studentId) {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .studyprogress(classId, studentId)
                .compose(DefaultTransformer.io_main());
    }
}
