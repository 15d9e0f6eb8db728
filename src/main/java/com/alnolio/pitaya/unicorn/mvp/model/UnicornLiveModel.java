/*
 * Loads one page of live courses through ILiveService from the repository manager. listLiveCourse
 * wraps only the page number in BaseParams inside a RequestBody, calls the service and applies
 * DefaultTransformer.io_main() before returning the Observable. Gson and Application are
 * field-injected after the constructor and released in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornLiveContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.ILiveService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LiveCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.BaseParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class UnicornLiveModel extends BaseModel implements UnicornLiveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UnicornLiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<LiveCourseBean> listLiveCourse(int pageNum) {
        RequestBody body = new RequestBody(new BaseParams(pageNum));
        return mRepositoryManager.obtainRetrofitService(ILiveService.class)
                .listLiveCourse(body)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Base cleanup runs first; after this both injected fields are null and must not be used.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
