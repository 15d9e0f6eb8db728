/*
 * Requests a personal QR code for sign-in. The caller's string is wrapped in QRcodeParams inside a
 * RequestBody and sent through the Retrofit IOnlineClockService from the repository manager. The
 * Observable is composed with DefaultTransformer.io_main(); Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SignInContract;
import com.alnolio.pitaya.mvp.model.api.params.QRcodeParams;
import com.alnolio.pitaya.mvp.model.api.service.IOnlineClockService;
import com.alnolio.pitaya.mvp.model.bean.QRBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SignInModel extends BaseModel implements SignInContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SignInModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after super.onDestroy() leaves the model with no Application reference
        // once its scope ends.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<QRBean> personalQrcode(String parameter) {
        // The parameter is passed along without any check, so a null or empty string reaches
        // QRcodeParams as given.
        RequestBody body = new RequestBody(new QRcodeParams(parameter));
        IOnlineClockService iOnlineClockService = mRepositoryManager.obtainRetrofitService(IOnlineClockService.class);
        return iOnlineClockService.personalQrcode(body).compose(DefaultTransformer.io_main());
    }
}
