/*
 * Fetches study dispatch data and cancels a distribution through the account service. The
 * constructor takes only the repository manager; Gson and the Application are set into
 * package-visible fields after construction and cleared in onDestroy. Both calls get the Retrofit
 * service from the repository manager and apply DefaultTransformer.io_main to the response stream.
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
import com.alnolio.pitaya.mvp.contract.SendStudyContract;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.bean.SendStudyAllResult;
import com.alnolio.pitaya.mvp.model.bean.SendStudyResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SendStudyModel extends BaseModel implements SendStudyContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SendStudyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<SendStudyAllResult> newTrainDispatch() {


        // No arguments are sent; the request is defined entirely by the service method.
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .newTrainDispatch()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> cancelDistribute(SendStudyResult sendStudyResult) {
        // Copies mobile, nowMobile and code out of the given result, in that order. A null
        // sendStudyResult throws NullPointerException here, before any request is made.
        CancelParams cancelParams = new CancelParams(sendStudyResult.mobile, sendStudyResult.nowMobile, sendStudyResult.code);
        RequestBody<CancelParams> requestBody = new RequestBody<>(cancelParams);
        return mRepositoryManager.obtainRetrofitService(IAccountService.class)
                .cancelDistribute(requestBody)
                .compose(DefaultTransformer.io_main());
    }

}
