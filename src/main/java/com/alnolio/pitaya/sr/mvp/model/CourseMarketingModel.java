/*
 * Supplies the course-marketing screen with network data. Each method obtains a Retrofit service
 * from the repository manager inherited from BaseModel, calls one endpoint and applies
 * DefaultTransformer.io_main() to the returned Observable. listCourse wraps its arguments in a
 * RequestBody before sending, the two type queries send nothing, and getShareCard passes a plain
 * id. The injected Gson and Application fields are set after construction and cleared in
 * onDestroy, and no method here reads them.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.sr.mvp.contract.CourseMarketingContract;
import com.alnolio.pitaya.sr.mvp.model.api.params.MarketingCourseParams;
import com.alnolio.pitaya.sr.mvp.model.api.response.TypeResponse;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CourseMarketingModel extends BaseModel implements CourseMarketingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseMarketingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<HomeCourseBean> listCourse(int pageNum, String courseType, String teacherType) {

        // Page size is fixed at 20 and the fifth MarketingCourseParams argument is always null, so
        // only pageNum, courseType and teacherType vary per call; asking for page 3 sends pageNum
        // 3 with size 20.
        RequestBody markingCourseParams = new RequestBody(new MarketingCourseParams(pageNum, 20, courseType, teacherType, null));


        return mRepositoryManager
                .obtainRetrofitService(SRService.class)
                .listCourse(markingCourseParams)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TypeResponse> queryCourseType() {

        return mRepositoryManager
                .obtainRetrofitService(SRService.class)
                .queryCourseType()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<TypeResponse> queryTeacherType() {
        return mRepositoryManager
                .obtainRetrofitService(SRService.class)
                .queryTeacherType()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<String> getShareCard(String id) {
        // Unlike the other calls in this class, this one goes through ICourseService rather than
        // SRService, passing the id as given.
        return mRepositoryManager
                .obtainRetrofitService(ICourseService.class)
                .getShareCard(id)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // The injected fields are nulled after the base class's own teardown, so a destroyed
        // instance no longer holds the Application or Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
