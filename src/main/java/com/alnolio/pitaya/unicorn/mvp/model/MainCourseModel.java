/*
 * Fetches one page of main courses filtered by study status, for a fragment-scoped
 * MainCourseContract screen. listMainCourse wraps the page index and a one-item query list in a
 * RequestBody. It sends that body, plus the page size, through the IStudyService Retrofit service
 * and applies DefaultTransformer.io_main to the result. onDestroy runs the base teardown and then
 * drops the injected Gson and Application.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.MainCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.ListMainParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.QueryItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MainCourseModel extends BaseModel implements MainCourseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MainCourseBean> listMainCourse(int pageIndex, String studyStatus, int pageSize) {
        // The list holds a single filter. For pageIndex 2 and studyStatus "A", the body carries
        // page 2 with the query [studyStatus=A]. pageSize is not part of the body; it goes to the
        // service as a separate argument.
        List<QueryItem> queryItems = new ArrayList<>();
        queryItems.add(new QueryItem("studyStatus", studyStatus));
        RequestBody bodyA = new RequestBody(new ListMainParams(pageIndex, queryItems));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listMainCourse(bodyA, pageSize)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
