/*
 * Issues the class-table requests through the online-clock Retrofit service. personalCourse loads
 * the course table and insertReminder registers a reminder, both for the given openId. Each method
 * wraps the openId, with a fixed second argument, in a QRcodeParams inside a RequestBody, and
 * sends its result through DefaultTransformer.io_main.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.ClassTableContract;
import com.alnolio.pitaya.mvp.model.api.params.QRcodeParams;
import com.alnolio.pitaya.mvp.model.api.service.IOnlineClockService;
import com.alnolio.pitaya.mvp.model.bean.clock.ClassTableBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Description: ClassTableModel
 */
@ActivityScope
public class ClassTableModel extends BaseModel implements ClassTableContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClassTableModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ClassTableBean> personalCourse(String openId) {
        // The fixed string literal goes unchanged with every request, so both methods build
        // identical request bodies for the same openId.
        RequestBody<QRcodeParams> requestBody = new RequestBody<>(new QRcodeParams(openId, "srjy"));
        return mRepositoryManager.obtainRetrofitService(IOnlineClockService.class)
                .personalCourse(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> insertReminder(String openId) {
        RequestBody<QRcodeParams> requestBody = new RequestBody<>(new QRcodeParams(openId, "srjy"));
        return mRepositoryManager.obtainRetrofitService(IOnlineClockService.class)
                .insertReminder(requestBody)
                .compose(DefaultTransformer.io_main());

    }

    /**
     * Drops the injected Gson and Application references when the model is destroyed; neither
     * request method reads them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
