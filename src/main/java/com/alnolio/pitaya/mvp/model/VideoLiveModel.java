/*
 * Model behind VideoLiveContract that sends three requests through ICourseService, obtained from
 * the repository manager: a course intro, a system variable by name, and share info by course id.
 * Every result passes through DefaultTransformer.io_main. Unlike the field-injected download
 * models, Gson and Application arrive through the constructor, which VideoLiveModel_Factory calls
 * with all three dependencies.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.VideoLiveContract;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroParams;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CourseShareBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Description : 视频直播
 */
@ActivityScope
public class VideoLiveModel extends BaseModel implements VideoLiveContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public VideoLiveModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        // Set from constructor parameters, so both fields are present as soon as the object
        // exists; none of the request methods reads them.
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CourseIntroResponse> getCourseIntro(String courseId) {

        // Only the intro request wraps its argument in a RequestBody around CourseIntroParams; the
        // other two methods pass the raw string straight to the service.
        RequestBody requestBody = new RequestBody(new CourseIntroParams(courseId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getCourseIntro(requestBody)
                .compose(DefaultTransformer.<CourseIntroResponse>io_main());
    }

    @Override
    public Observable<SystemVariableResponse> getSystemVariable(String variableName) {
        // This model fetches system variables from ICourseService, whereas the download models
        // fetch them from IMineService.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getSystemVariable(variableName)
                .compose(DefaultTransformer.<SystemVariableResponse>io_main());
    }

    @Override
    public Observable<CourseShareBean> getShareInfoFromServer(String courseId) {
        return  mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getShareInfoFromServer(courseId)
                .compose(DefaultTransformer.<CourseShareBean>io_main());
    }
}
