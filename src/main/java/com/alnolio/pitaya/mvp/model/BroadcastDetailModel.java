/*
 * Loads a broadcast teacher's detail. getTeacherDetail wraps the teacher id in
 * BroadcastTeacherParams inside a RequestBody, sends it through
 * IBroadcastService.getTeacherDetail, and returns the Observable with DefaultTransformer.io_main()
 * applied. The Gson and Application from the constructor are kept until onDestroy sets them to
 * null after the base cleanup.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.BroadcastDetailContract;
import com.alnolio.pitaya.mvp.model.api.params.BroadcastTeacherParams;
import com.alnolio.pitaya.mvp.model.api.service.IBroadcastService;
import com.alnolio.pitaya.mvp.model.bean.broadcast.BroadcastTeacherDetail;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BroadcastDetailModel extends BaseModel implements BroadcastDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BroadcastDetailModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = app;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BroadcastTeacherDetail> getTeacherDetail(String teacherId) {
        // A new body is built on each call, so calls with different teacher ids share no request
        // state.
        RequestBody reqBody = new RequestBody(new BroadcastTeacherParams(teacherId));
        return mRepositoryManager
                .obtainRetrofitService(IBroadcastService.class)
                .getTeacherDetail(reqBody)
                .compose(DefaultTransformer.io_main());
    }
}
