/*
 * Turns paging and search arguments into request bodies for the course service and returns the
 * results as HomeCourseBean streams. Both query methods obtain ICourseService from the repository
 * manager on each call and pass the response through DefaultTransformer.io_main(). Gson and
 * Application arrive through the constructor and are cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CourseListContract;
import com.alnolio.pitaya.mvp.model.api.params.SearchCourseParams;
import com.alnolio.pitaya.mvp.model.api.params.SearchExperienceCourseParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CourseListModel extends BaseModel implements CourseListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CourseListModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Clears the held references after the base cleanup, so the model must not be used once it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards all six arguments unchanged, and in the same order, to SearchCourseParams. Null or
     * empty strings reach the request as given, since nothing here checks them.
     */
    @Override
    public Observable<HomeCourseBean> listCourse(int type, int pageNum, int pageSize, String searchName, String keyword, String largeCourseId) {
        RequestBody requestBody = new RequestBody(new SearchCourseParams(type, pageNum, pageSize, searchName, keyword, largeCourseId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .searchCourse(requestBody).compose(DefaultTransformer.io_main());
    }

    /**
     * Differs from listCourse in two ways: it calls searchExperienceCourse, and it passes a fixed
     * 1 as the first SearchExperienceCourseParams argument. Callers therefore choose only the page
     * number and page size.
     */
    @Override
    public Observable<HomeCourseBean> listExperienceCourse(int pageNum, int pageSize) {
        RequestBody requestBody = new RequestBody(new SearchExperienceCourseParams(1, pageNum, pageSize));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .searchExperienceCourse(requestBody).compose(DefaultTransformer.io_main());
    }


}
