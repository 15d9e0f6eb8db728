/*
 * Loads course information, a course test and a user's class detail for one screen, each as an
 * RxJava Observable. Each call goes to a different Retrofit service: IStudyService, ITestService
 * and EducationService. The id or token arguments are passed straight through with no wrapping in
 * a request body. Each stream is composed with DefaultTransformer.io_main(). Gson and Application
 * are field-injected after construction and set to null in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.service.EducationService;
import com.alnolio.pitaya.mvp.model.bean.study.ClassDetailsResult;
import com.alnolio.pitaya.unicorn.mvp.contract.SingleCatalogPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.api.ITestService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseTestBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SingleCatalogPlayModel extends BaseModel implements SingleCatalogPlayContract.Model {

    /**
     * Injected only after the constructor runs, so it is null during construction and again after
     * onDestroy.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public SingleCatalogPlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CourseInfoBean> queryCourseInfo(String id) {
        // The id goes to the service unchanged, with no local check for null or empty values.
        return mRepositoryManager
            .obtainRetrofitService(IStudyService.class)
            .queryCourseInfo(id)
            .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CourseTestBean> queryCourseTest(String id) {
        // Uses ITestService rather than the study service, even though it takes the same kind of
        // id argument.
        return mRepositoryManager
            .obtainRetrofitService(ITestService.class)
            .queryCourseTest(id)
            .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ClassDetailsResult> queryUserClassDetail(String token, String classId) {
        // The caller supplies the token on each call, because this model does not store one.
        return mRepositoryManager
                .obtainRetrofitService(EducationService.class)
                .queryUserClassDetail(token, classId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Clears the injected references only after the base class has done its own teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
