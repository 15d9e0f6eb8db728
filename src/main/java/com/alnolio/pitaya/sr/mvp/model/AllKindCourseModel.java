/*
 * Reads and saves category choices and lists courses through Retrofit services taken from the
 * injected repository manager. Each method returns an Observable with DefaultTransformer.io_main()
 * composed onto it. The Gson and Application fields are set by field injection after the
 * constructor runs and are cleared in onDestroy, so they are only usable between those two points.
 * None of the shown methods reads them.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.SaveCategoryParams;
import com.alnolio.pitaya.mvp.model.api.params.SearchCourseParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.OnlineCourseBean;
import com.alnolio.pitaya.sr.mvp.contract.AllKindCourseContract;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;
import com.alnolio.pitaya.sr.mvp.model.bean.SRCategoryResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AllKindCourseModel extends BaseModel implements AllKindCourseContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllKindCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SRCategoryResult> getCategory() {
        return mRepositoryManager.obtainRetrofitService(SRService.class).navigationBarSRJY()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> saveOrUpdateSRJY(String code) {
        RequestBody body = new RequestBody<>(new SaveCategoryParams(code));
        return mRepositoryManager.obtainRetrofitService(SRService.class).navigationBarSRJY(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<OnlineCourseBean> listCourse(int pageNumber, int pageSize, int type, String categoryCode, String name, String status) {
        RequestBody body = new RequestBody<>(new SearchCourseParams(pageNumber, pageSize, type, categoryCode, name, status));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).srjyCategory(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<OnlineCourseBean> listCourse(int pageNumber, int pageSize, int type, String categoryCode, String name, String status, List<OnlineCourseBean.OnlineCourseChildBean> onlineCourse) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < onlineCourse.size(); i++) {
            ids.add(onlineCourse.get(i).courseCode);
        }
        RequestBody body = new RequestBody<>(new SearchCourseParams(pageNumber, pageSize, type, categoryCode, name, status, ids));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).srjyCategory(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<OnlineCourseBean> recommend() {
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).recommend()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
