/*
 * Activity-scoped model with a single query that builds StudyCourseParams from the filter and sort
 * arguments. It sends them to IMineService.getPurchasedCourse through the repository manager and
 * composes the result with DefaultTransformer.io_main().
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.MineCourseContract;
import com.alnolio.pitaya.mvp.model.api.params.StudyCourseParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.course.MineCourseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MineCourseModel extends BaseModel implements MineCourseContract.Model {

    @Inject
    public MineCourseModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<MineCourseBean> getStudyingCourse(int parentId, int articleType, String title
            , String order, String sortField, String keyword) {
        // The method is named for studying courses, but the request goes to getPurchasedCourse.
        // All six arguments are passed to StudyCourseParams in the same order in which they
        // arrive.
        return mRepositoryManager.obtainRetrofitService(IMineService.class)
                .getPurchasedCourse(new RequestBody(new StudyCourseParams(parentId, articleType, title, order, sortField, keyword)))
                .compose(DefaultTransformer.io_main());
    }

}
