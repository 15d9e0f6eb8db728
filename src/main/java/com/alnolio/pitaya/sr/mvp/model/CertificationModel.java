/*
 * Serves login state, a user's certificates and all certificate records. Each comes from a
 * different Retrofit service taken through the repository manager. Every call returns its own
 * Observable with DefaultTransformer.io_main() composed onto it. The three share no state here, so
 * callers can subscribe in any order. Gson and Application are field-injected after construction,
 * cleared in onDestroy, and unused by these calls.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.service.EducationService;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.sr.mvp.contract.CertificationContract;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CertificationModel extends BaseModel implements CertificationContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CertificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<IsLoginBean> isLogin() {
        return mRepositoryManager
                .obtainRetrofitService(IMineService.class)
                .isLogin().compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<List<CertBean>> queryUserCerts(String userId) {
        return mRepositoryManager
                .obtainRetrofitService(EducationService.class)
                .queryUserCerts(userId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<List<CertResult>> allCertificate() {
        return mRepositoryManager
                .obtainRetrofitService(SRService.class)
                .allCertificate().compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
