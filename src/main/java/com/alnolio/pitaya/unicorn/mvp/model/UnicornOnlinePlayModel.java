/*
 * Activity-scoped model for the online play screen that fetches course and lesson details by id
 * from IStudyService. Each query passes its id straight to the service, emits the response bean
 * unchanged, and composes it with DefaultTransformer.io_main(). onDestroy() drops the injected
 * Gson and Application after the base teardown.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlinePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UnicornOnlinePlayModel extends BaseModel implements UnicornOnlinePlayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UnicornOnlinePlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * No RequestBody is built; the id goes to the service as a plain argument, and the bean from
     * the reply is emitted without mapping.
     */
    @Override
    public Observable<CourseInfoBean> queryCourseInfo(String courseId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryCourseInfo(courseId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<LessonInfoBean> queryLessonInfo(String lessonId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryLessonInfo(lessonId)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Runs the base teardown before nulling the injected fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
