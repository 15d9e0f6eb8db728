/*
 * Activity-scoped model that supplies unread counts for the message center. Both queries fetch
 * IMineService from the repository manager, issue one request and compose it with
 * DefaultTransformer.io_main(). They differ in that getUnReadNum sends an empty RequestBody, while
 * queryCompanyNoticeCount sends no body at all.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.MessageCenterContract;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.UnreadNumBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MessageCenterModel extends BaseModel implements MessageCenterContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Unlike the field-injected models, this one receives Gson and Application through the
     * constructor, so both are set before any method runs.
     */
    @Inject
    public MessageCenterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<UnreadNumBean> getUnReadNum() {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getUnReadNum(new RequestBody())
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<UnreadNumBean> queryCompanyNoticeCount() {
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .queryCompanyNoticeCount()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Drops both references on destroy, after the base class cleanup has run.
        super.onDestroy();
        this.mGson=null;
        this.mApplication=null;
    }
}
