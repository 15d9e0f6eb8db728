/*
 * Activity-scoped model that wraps ICourseService endpoints as Observables. Each method asks the
 * repository manager for the ICourseService Retrofit service, calls one endpoint and applies
 * DefaultTransformer.io_main() to the result, so every request gets the same transformer. Some
 * endpoints take a RequestBody wrapping a params object, others take the raw id or type string.
 * onDestroy releases the injected Gson and Application references, while the request methods read
 * only the inherited repository manager.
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
import com.alnolio.pitaya.unicorn.mvp.contract.RecordPlayContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RecordPlayModel extends BaseModel implements RecordPlayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecordPlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CourseIntroResponse> getCourseDetail(String courseId) {
        // courseId is wrapped twice, first into CourseIntroParams and then into the RequestBody
        // envelope that the endpoint takes.
        RequestBody requestBody = new RequestBody(new CourseIntroParams(courseId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .queryCourseDeatail(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CourseShareBean> getShareInfoFromServer(String commentId) {
        // commentId goes to the service as a plain string with no RequestBody envelope, unlike
        // getCourseDetail.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getShareInfoFromServer(commentId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<String> getShareCard(String courseId) {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getShareCard(courseId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<SystemVariableResponse> getSystemShareInfo(String shareType) {
        // shareType is passed straight through to getSystemVariable as a raw string.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getSystemVariable(shareType)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CarResult> addToCar(String courseId) {
        // Same envelope pattern as getCourseDetail, but with AddCarParams carrying courseId.
        RequestBody requestBody = new RequestBody(new AddCarParams(courseId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .addToCar(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<Long> getGoodsCount() {
        // The only request here that takes no arguments; it has no params object to build.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getGoodsCount()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CourseIntroResponse> queryCourseCatalog(String courseId) {
        // Builds the same CourseIntroParams body as getCourseDetail but sends it to
        // queryCourseCatalog, so the two methods differ only in the endpoint called.
        RequestBody requestBody = new RequestBody(new CourseIntroParams(courseId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .queryCourseCatalog(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * After this runs mGson and mApplication are null; none of the request methods above read
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
