/*
 * Supplies the VIP course list screen with three network streams: one page of courses filtered by
 * type and teacher, and the lists of course types and teacher types used for those filters. Each
 * method gets the SRService Retrofit interface from the repository manager and composes the result
 * with DefaultTransformer.io_main. The Gson and Application fields are set by injection after
 * construction and cleared in onDestroy, and none of the request methods read them.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.sr.mvp.contract.VipCourseListContract;
import com.alnolio.pitaya.sr.mvp.model.api.params.MarketingCourseParams;
import com.alnolio.pitaya.sr.mvp.model.api.response.TypeResponse;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 会员课程列表
 */
@ActivityScope
public class VipCourseListModel extends BaseModel implements VipCourseListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VipCourseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HomeCourseBean> listCourse(int page, String typeId, String teacherId) {
        // Page size is fixed at 20, so every page asks for 20 courses; page, typeId and teacherId
        // are passed on unchanged, along with the constant 1 in the last position.
        MarketingCourseParams params = new MarketingCourseParams(page, 20, typeId, teacherId, 1);

        RequestBody requestBody = new RequestBody(params);

        return mRepositoryManager.obtainRetrofitService(SRService.class)
                .listCourse(requestBody)
                .compose(DefaultTransformer.<HomeCourseBean>io_main());

    }

    @Override
    public Observable<TypeResponse> queryCourseType() {
        return mRepositoryManager.obtainRetrofitService(SRService.class).queryCourseTypeVip()
                .compose(DefaultTransformer.<TypeResponse>io_main());

    }

    @Override
    public Observable<TypeResponse> queryTeacherType() {
        return mRepositoryManager.obtainRetrofitService(SRService.class).queryTeacherTypeVIP()
                .compose(DefaultTransformer.<TypeResponse>io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The request methods never read these fields, so clearing them only drops the references
        // after base cleanup.
        this.mGson = null;
        this.mApplication = null;
    }
}
