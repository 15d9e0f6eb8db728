/*
 * Data layer for a course listing screen that reads and saves a category selection and searches or
 * recommends courses. Each method obtains a Retrofit service from the repository manager held by
 * BaseModel, wraps any arguments in a params object inside a RequestBody, and applies
 * DefaultTransformer.io_main() before returning the Observable. Category calls go to SRService,
 * while course listing and recommendation go to ICourseService. Nothing runs until the presenter
 * subscribes to the returned Observable, and onDestroy clears the injected Gson and Application.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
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

@FragmentScope
public class VipCourseChildModel extends BaseModel implements AllKindCourseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VipCourseChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * BaseModel is destroyed first, then the field references are dropped; mRepositoryManager,
     * which every request method uses, is not touched here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Uses the navigationBarSRJY overload with no arguments, which is distinct from the one taking
     * a body in saveOrUpdateSRJY.
     */
    @Override
    public Observable<SRCategoryResult> getCategory() {
        return mRepositoryManager.obtainRetrofitService(SRService.class)
                .navigationBarSRJY()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> saveOrUpdateSRJY(String category) {
        // The single category string becomes the whole payload; it is wrapped first in
        // SaveCategoryParams and then in the common RequestBody envelope.
        SaveCategoryParams saveCategoryParams = new SaveCategoryParams(category);
        RequestBody requestBody = new RequestBody(saveCategoryParams);
        return mRepositoryManager.obtainRetrofitService(SRService.class)
                .navigationBarSRJY(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Paged search: the six arguments are copied into SearchCourseParams in the same order, so
     * pageNum 2 with pageSize 10 is sent as those two values, without any offset computed here.
     */
    @Override
    public Observable<OnlineCourseBean> listCourse(int type, int pageNum, int pageSize, String keyWords, String condition, String sort) {
        SearchCourseParams params = new SearchCourseParams(type, pageNum, pageSize, keyWords, condition, sort);
        RequestBody requestBody = new RequestBody(params);
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .srjyCategory(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Same srjyCategory endpoint as the paged overload, but it sends recommend and isOnSales flags
     * in place of paging, along with the codes of the checked courses.
     */
    @Override
    public Observable<OnlineCourseBean> listCourse(int type, int recommend, int isOnSales, String keyWords, String condition, String sort, List<OnlineCourseBean.OnlineCourseChildBean> checkedData) {
        // Collects only courseCode, keeping list order; checked items with codes A and B give ids
        // [A, B], an empty list sends an empty id list, and a null list throws before any request
        // is made.
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < checkedData.size(); i++) {
            ids.add(checkedData.get(i).courseCode);
        }
        SearchCourseParams params = new SearchCourseParams(type, recommend, isOnSales, keyWords, condition, sort, ids);
        RequestBody requestBody = new RequestBody(params);
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .srjyCategory(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * @return 推荐课程
     */
    @Override
    public Observable<OnlineCourseBean> recommend() {
        // Takes no parameters, so no RequestBody is built.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .recommend()
                .compose(DefaultTransformer.io_main());
    }
}
