/*
 * Serves the live-play screen: course details, two kinds of share data, a system share variable,
 * addToCar and getGoodsCount. Every method obtains ICourseService from the repository manager,
 * makes one call and composes DefaultTransformer.io_main() onto the result. getCourseDetail and
 * addToCar wrap their id in a params object and then in RequestBody; the other methods pass plain
 * arguments. Gson and Application are injected after construction and released in onDestroy, and
 * no request reads them.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.AddCarParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroParams;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CarResult;
import com.alnolio.pitaya.mvp.model.bean.course.CourseShareBean;
import com.alnolio.pitaya.unicorn.mvp.contract.LivePlayContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * With ActivityScope, Dagger reuses one instance within an activity-scoped component.
 */
@ActivityScope
public class LivePlayModel extends BaseModel implements LivePlayContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LivePlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CourseIntroResponse> getCourseDetail(String courseId) {
        RequestBody body = new RequestBody(new CourseIntroParams(courseId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .queryCourseDeatail(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CourseShareBean> getShareInfoFromServer(String bizId) {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getShareInfoFromServer(bizId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<String> getShareCard(String bizId) {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getShareCard(bizId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SystemVariableResponse> getSystemShareInfo(String variableName) {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getSystemVariable(variableName)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CarResult> addToCar(String goodsId) {
        RequestBody body = new RequestBody(new AddCarParams(goodsId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .addToCar(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<Long> getGoodsCount() {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getGoodsCount()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
