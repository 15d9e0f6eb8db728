/*
 * Fetches lesson details and a course catalogue for video playback. Each method obtains
 * IStudyService from the repository manager and returns its Observable composed with
 * DefaultTransformer.io_main(). queryLessonInfo passes the lesson code straight through, while
 * queryCourseCatalog wraps the course code in CoursePlatformParams inside a RequestBody. Neither
 * method reads the injected Gson or Application, and onDestroy clears both.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.bean.clerk.CoursePlatformParams;
import com.alnolio.pitaya.unicorn.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatFormCourseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class VideoPlayModel extends BaseModel implements VideoPlayContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoPlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LessonInfoBean> queryLessonInfo(String lessonCode) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryLessonInfo(lessonCode)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlatFormCourseBean> queryCourseCatalog(String courseCode) {
        // The catalogue endpoint takes a RequestBody, so the course code is wrapped in
        // CoursePlatformParams instead of being passed as a bare string.
        RequestBody requestBody = new RequestBody(new CoursePlatformParams(courseCode));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryCourseCatalog(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup, then drops the two injected references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
