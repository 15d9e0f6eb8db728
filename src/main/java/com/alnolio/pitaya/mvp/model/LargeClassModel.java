/*
 * Backs the large-class screen with three network calls: a training dispatch request, a reminder
 * insertion for a document bag code, and a course list fetch. Each call gets its Retrofit service
 * from the repository manager and applies DefaultTransformer.io_main(). Only the reminder call
 * builds a request body. Gson and Application are injected into fields after construction and
 * cleared in onDestroy.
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
import com.alnolio.pitaya.mvp.contract.LargeClassContract;
import com.alnolio.pitaya.mvp.model.api.params.QRcodeParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.api.service.IOnlineClockService;
import com.alnolio.pitaya.mvp.model.bean.LargeClassResult;
import com.alnolio.pitaya.mvp.model.bean.SendStudyAllResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LargeClassModel extends BaseModel implements LargeClassContract.Model {
    /**
     * Because these fields are injected after the constructor runs, they are null until the
     * factory or the members injector sets them. For that reason they cannot be private.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LargeClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops this model's references to the shared Gson and
        // Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<SendStudyAllResult> newTrainDispatch() {
        // Takes no arguments, so no request body is built for this call.
        return mRepositoryManager.obtainRetrofitService(IAccountService.class).newTrainDispatch()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> insertReminder(String documentBagCode) {
        // Pairs the code with the fixed second value "srjy" in QRcodeParams and wraps that in the
        // RequestBody envelope. For example, a documentBagCode of "B7" sends QRcodeParams("B7",
        // "srjy").
        RequestBody requestBody = new RequestBody(new QRcodeParams(documentBagCode, "srjy"));
        return mRepositoryManager.obtainRetrofitService(IOnlineClockService.class)
                .insertReminder(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<LargeClassResult> newCourseList() {
        // Uses IOnlineClockService, the same service as insertReminder, while newTrainDispatch
        // goes through IAccountService.
        return mRepositoryManager.obtainRetrofitService(IOnlineClockService.class)
                .newCourseList()
                .compose(DefaultTransformer.io_main());
    }
}
