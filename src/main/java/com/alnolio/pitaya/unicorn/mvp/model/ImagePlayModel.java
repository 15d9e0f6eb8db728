/*
 * Loads the data for one lesson for the image-play fragment. It calls
 * IStudyService.queryLessonInfo through the repository manager's Retrofit service and composes
 * DefaultTransformer.io_main() onto the result. Gson and Application are field-injected after the
 * constructor runs and cleared in onDestroy; queryLessonInfo never reads them.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.ImagePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * With FragmentScope, Dagger reuses one instance within a fragment-scoped component.
 */
@FragmentScope
public class ImagePlayModel extends BaseModel implements ImagePlayContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ImagePlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LessonInfoBean> queryLessonInfo(String lessonId) {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryLessonInfo(lessonId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
