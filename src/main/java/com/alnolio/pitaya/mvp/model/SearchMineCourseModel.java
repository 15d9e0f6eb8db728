/*
 * Fetches the user's own courses for the mine-course search screen: a filtered, paged course list
 * and hot keywords, both from IMineService. Each method obtains the service from the repository
 * manager held by BaseModel and applies DefaultTransformer.io_main(). Only the repository manager
 * is passed on from the constructor, so the model holds no fields of its own.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.SearchMineCourseContract;
import com.alnolio.pitaya.mvp.model.api.params.StudyCourseParams;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.course.MineCourseBean;
import com.alnolio.pitaya.mvp.model.bean.mine.HotWordBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchMineCourseModel extends BaseModel implements SearchMineCourseContract.Model {

    @Inject
    public SearchMineCourseModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // With no fields of its own, destroy only runs BaseModel's cleanup.
        super.onDestroy();
    }

    @Override
    public Observable<MineCourseBean> getStudyingCourse(int courseType, int page, String order, String chargeType, String keyword, String teacherId) {
        // Argument order is kept, and order is a String here rather than the int used by
        // SearchCourseModel. The request goes to the getPurchasedCourse endpoint.
        RequestBody requestBody = new RequestBody(new StudyCourseParams(courseType, page, order, chargeType, keyword, teacherId));
        return mRepositoryManager.obtainRetrofitService(IMineService.class).getPurchasedCourse(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<HotWordBean> hotKeywords() {
        // Unlike SearchCourseModel.hotKeywords, this call sends no RequestBody at all.
        return mRepositoryManager.obtainRetrofitService(IMineService.class).hotKeywords()
                .compose(DefaultTransformer.io_main());
    }
}
