/*
 * Activity-scoped model that sends two QR code requests to IClerkService, one looking up details
 * for a code and one adding a contact. Each request wraps its arguments in a params object inside
 * a RequestBody and returns the service Observable after composing DefaultTransformer.io_main().
 * Unlike the field-injected models, it gets all its dependencies through the constructor, and
 * onDestroy drops the Gson and Application references.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.QRcodeResultContract;
import com.alnolio.pitaya.mvp.model.api.params.AddContactParams;
import com.alnolio.pitaya.mvp.model.api.params.QrCodeInfoParams;
import com.alnolio.pitaya.mvp.model.api.service.IClerkService;
import com.alnolio.pitaya.mvp.model.bean.clerk.AddContactBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.QrResultBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QRcodeResultModel extends BaseModel implements QRcodeResultContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Runs the base constructor before storing the other two dependencies, because it receives the
     * repository manager that the request methods use.
     */
    @Inject
    public QRcodeResultModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<QrResultBean> infoByQrCode(String qrCode) {
        // qrCode goes into QrCodeInfoParams unchanged, with no null or empty check in this method.
        RequestBody body = new RequestBody(new QrCodeInfoParams(qrCode));
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .infoByQrCode(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<AddContactBean> addContact(String qrCode, int isClerk) {
        // Both arguments go into AddContactParams in call order; isClerk is a plain int with no
        // range check here.
        RequestBody body = new RequestBody(new AddContactParams(qrCode, isClerk));
        // Returns without subscribing, so no request is made until the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(IClerkService.class)
                .addContact(body)
                .compose(DefaultTransformer.io_main());
    }
}
