/*
 * Supplies the VIP record screen with two network streams: the invite record list and a picture.
 * Each is fetched through the SRService Retrofit interface that the repository manager supplies
 * and composed with DefaultTransformer.io_main. Neither request takes parameters. The Gson and
 * Application fields are set by injection after construction and cleared in onDestroy, and neither
 * request reads them.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.bean.PictureBean;
import com.alnolio.pitaya.sr.mvp.contract.VipRecordContract;
import com.alnolio.pitaya.sr.mvp.model.api.response.VipRecordResponse;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VipRecordModel extends BaseModel implements VipRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VipRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<VipRecordResponse>> inviteRecord() {
        return mRepositoryManager.obtainRetrofitService(SRService.class)
                .inviteRecord()
                .compose(DefaultTransformer.<List<VipRecordResponse>>io_main());
    }

    @Override
    public Observable<PictureBean> getPicture() {
        return mRepositoryManager.obtainRetrofitService(SRService.class)
                .getPicture()
                .compose(DefaultTransformer.<PictureBean>io_main());
    }
}
