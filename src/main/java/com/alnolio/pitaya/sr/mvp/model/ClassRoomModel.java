/*
 * Gathers classroom data from two Retrofit services taken through the repository manager. A user's
 * classes come from EducationService; recent study and company status come from SRService. Each
 * method returns an independent Observable with DefaultTransformer.io_main() composed onto it, so
 * callers can request them in any order. Gson and Application are field-injected after
 * construction, cleared in onDestroy, and not read by these calls.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.service.EducationService;
import com.alnolio.pitaya.mvp.model.bean.study.ClassInfoResult;
import com.alnolio.pitaya.sr.mvp.contract.ClassRoomContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.CompanyResponse;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;
import com.alnolio.pitaya.sr.mvp.model.bean.RecentStudyResult;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ClassRoomModel extends BaseModel implements ClassRoomContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassRoomModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<ClassInfoResult>> queryUserClass(String userId) {
        return mRepositoryManager
                .obtainRetrofitService(EducationService.class)
                .queryUserClass(userId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<RecentStudyResult> recentlyStudy() {
        return mRepositoryManager
                .obtainRetrofitService(SRService.class)
                .recentlyStudy()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CompanyResponse> queryCompanyStatus() {
        return mRepositoryManager
                .obtainRetrofitService(SRService.class)
                .queryCompanyStatus()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
