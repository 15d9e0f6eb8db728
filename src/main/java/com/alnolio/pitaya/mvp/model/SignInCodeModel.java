/*
 * Fetches the sign-in QR code list through the Retrofit EducationService from the shared
 * repository manager, and returns an Observable already composed with
 * DefaultTransformer.io_main(). Gson and Application are set by field injection after construction
 * and dropped in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SignInCodeContract;
import com.alnolio.pitaya.mvp.model.api.service.EducationService;
import com.alnolio.pitaya.mvp.model.bean.SignInCodeListBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SignInCodeModel extends BaseModel implements SignInCodeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SignInCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the injected references releases the Application and Gson once the model is torn
        // down. No other method in this class reads them.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<List<SignInCodeListBean>> getQrCodeList() {
        // The service is looked up on every call rather than stored, so the model holds no
        // per-request state.
        EducationService educationService = mRepositoryManager.obtainRetrofitService(EducationService.class);
        return educationService.qrCode().compose(DefaultTransformer.io_main());
    }
}
