/*
 * Requests one page of system notifications from ICourseService as an RxJava Observable, composed
 * with DefaultTransformer.io_main(). Unlike field-injected models, this one takes Gson and
 * Application as constructor arguments and keeps them in private fields, which onDestroy sets to
 * null.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SystemNotificationContract;
import com.alnolio.pitaya.mvp.model.api.params.BaseParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.SystemNotificationBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SystemNotificationModel extends BaseModel implements SystemNotificationContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SystemNotificationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<SystemNotificationBean> getSystemMessage(int pageNum, int pageSize) {
        // BaseParams takes pageNum then pageSize, matching this method's order; both values are
        // sent unchecked.
        RequestBody body = new RequestBody(new BaseParams(pageNum, pageSize));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getSystemMessage(body)
                .compose(DefaultTransformer.io_main());
    }
}
