/*
 * Fetches one certificate's details by id from the SR service, taken through the repository
 * manager. It returns an Observable with DefaultTransformer.io_main() composed onto it. Gson and
 * Application are field-injected after construction and cleared in onDestroy; the lookup does not
 * read either of them.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.sr.mvp.contract.CertDetailContract;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CertDetailModel extends BaseModel implements CertDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CertDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CertResult> findCertificate(String certificateId) {
        return mRepositoryManager
                .obtainRetrofitService(SRService.class)
                .findCertificate(certificateId).compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
