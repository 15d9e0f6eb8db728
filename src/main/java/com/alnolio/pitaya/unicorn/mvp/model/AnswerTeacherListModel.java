/*
 * Loads the settled-teacher list for the answer-teacher screen. querySettleTeacher gets
 * IStudyService from the repository manager passed to the constructor and returns the Observable
 * of TeacherResult lists with DefaultTransformer's io_main composed on. Gson and Application are
 * injected into fields after construction and set to null in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.sr.mvp.model.bean.TeacherResult;
import com.alnolio.pitaya.unicorn.mvp.contract.AnswerTeacherListContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AnswerTeacherListModel extends BaseModel implements AnswerTeacherListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AnswerTeacherListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<TeacherResult>> querySettleTeacher() {
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .querySettleTeacher()
                .compose(DefaultTransformer.<List<TeacherResult>>io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), and never set again by this class, so both fields stay
        // null from then on.
        this.mGson = null;
        this.mApplication = null;
    }
}
