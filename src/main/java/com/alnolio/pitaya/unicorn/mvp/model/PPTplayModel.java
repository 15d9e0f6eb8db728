/*
 * Fetches lesson details for a PPT play screen. queryLessonInfo() gets IStudyService from the
 * repository manager, requests the lesson by id and applies DefaultTransformer.io_main() to the
 * resulting Observable. The Gson and Application fields are injected after construction, and
 * onDestroy() releases them. The model is bound to FragmentScope.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.PPTplayContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PPTplayModel extends BaseModel implements PPTplayContract.Model{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PPTplayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LessonInfoBean> queryLessonInfo(String lessonId) {
        // The lessonId is sent unchanged; a null or empty id is not rejected before the request is
        // built.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).queryLessonInfo(lessonId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the injected fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
