/*
 * Loads a single course lesson for an audio list screen. getSpecificLesson wraps the course id and
 * lesson id in SpecificLessonParams inside a RequestBody, gets the ICourseService Retrofit service
 * from the repository manager, and returns its Observable<AudioBean> with
 * DefaultTransformer.io_main() applied. The Gson and Application passed to the constructor are
 * held until onDestroy clears them.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.AudioListContract;
import com.alnolio.pitaya.mvp.model.api.params.SpecificLessonParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.AudioBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AudioListModel extends BaseModel implements AudioListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AudioListModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = app;
    }

    /**
     * Runs the base class cleanup first, then drops the two references so the model no longer
     * holds the Application once its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    @Override
    public Observable<AudioBean> getSpecificLesson(String courseId, String lessonId) {
        // No request is sent here. Retrofit's Rx call only runs when the returned Observable is
        // subscribed, and io_main is composed last so that it wraps the whole chain.
        RequestBody reqBody = new RequestBody(new SpecificLessonParams(courseId, lessonId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getSpecificLesson(reqBody)
                .compose(DefaultTransformer.io_main());
    }
}
