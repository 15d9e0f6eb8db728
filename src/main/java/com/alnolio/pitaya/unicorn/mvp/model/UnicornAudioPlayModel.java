/*
 * Fetches the details of one lesson by its id through IStudyService from the repository manager,
 * applying DefaultTransformer.io_main() to the Observable it returns. Gson and Application come in
 * by field injection and are set to null in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornAudioPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class UnicornAudioPlayModel extends BaseModel implements UnicornAudioPlayContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UnicornAudioPlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<LessonInfoBean> queryLessonInfo(String lessId) {
        // Unlike the other models here, the lesson id goes to the service as it is, with no
        // RequestBody around it.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .queryLessonInfo(lessId)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
