/*
 * Requests the trade course categories from the course live service and returns them as an
 * Observable composed with the shared DefaultTransformer. Gson and Application come by field
 * injection and are cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.TradeCourseContract;
import com.alnolio.pitaya.mvp.model.api.service.CourseLiveService;
import com.alnolio.pitaya.mvp.model.bean.course.TradeCategoryBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TradeCourseModel extends BaseModel implements TradeCourseContract.Model {
    /**
     * Filled only after construction by the members injector, so it is null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TradeCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Obtains the Retrofit service from the repository manager on each call, takes no parameters,
     * and sends nothing until the Observable is subscribed.
     */
    @Override
    public Observable<TradeCategoryBean> tradeCourse() {
        return mRepositoryManager.obtainRetrofitService(CourseLiveService.class)
                .tradeCourse()
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Drops both references once the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
