/*
 * Serves paged course lists. listWeek and listNew send identical WeekListParams to two
 * IStudyService endpoints. listCourse searches through ICourseService, passing the codes of the
 * courses the caller already holds. recommend sends no parameters. Every result is composed with
 * DefaultTransformer.io_main(). No method reads the field-injected Gson or Application, and
 * onDestroy clears them.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.SearchCourseParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.OnlineCourseBean;
import com.alnolio.pitaya.unicorn.mvp.contract.WeekListContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.WeekListBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.WeekListParams;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity scope gives one instance per activity component.
 */
@ActivityScope
public class WeekListModel extends BaseModel implements WeekListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WeekListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<WeekListBean> listWeek(int pageNo, int pageSize) {
        // pageNo and pageSize are passed through without any range check.
        RequestBody requestBody = new RequestBody(new WeekListParams(pageNo, pageSize));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listWeek(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<WeekListBean> listNew(int pageNo, int pageSize) {
        // Only the endpoint differs from listWeek. For example, listNew(1, 20) and listWeek(1, 20)
        // send the same body.
        RequestBody requestBody = new RequestBody(new WeekListParams(pageNo, pageSize));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listNewList(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<OnlineCourseBean> listCourse(int pageNo, int pageSize, int studyOrder,
                                                   String keyWord, String categoryCode,
                                                   String levelCode,
                                                   List<OnlineCourseBean.OnlineCourseChildBean> allCourse) {
        // collect the codes of the given courses for the search request
        List<String> list = new ArrayList<>();
        // allCourse must not be null. An empty list yields an empty code list, which is still
        // sent. Codes keep the list's order, so courses with codes A then B give [A, B].
        for(int i = 0; i< allCourse.size(); i++){
            list.add(allCourse.get(i).courseCode);
        }
        // The filters go into SearchCourseParams unchanged, with the collected codes as the last
        // argument.
        RequestBody requestBody = new RequestBody(new SearchCourseParams(pageNo, pageSize, studyOrder, keyWord, categoryCode, levelCode, list));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .srjyCategory(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<OnlineCourseBean> recommend() {
        // Takes no parameters and sends no body.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .recommend()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
