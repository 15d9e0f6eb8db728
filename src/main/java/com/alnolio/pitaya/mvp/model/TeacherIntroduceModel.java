/*
 * Requests a teacher's detail from ICourseService as an RxJava Observable, composed with
 * DefaultTransformer.io_main(). Gson and Application come in through the constructor into private
 * fields, so no members injector is needed; onDestroy sets both to null.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.TeacherIntroduceContract;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.login.TeacherDetailParams;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherDetailBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TeacherIntroduceModel extends BaseModel implements TeacherIntroduceContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public TeacherIntroduceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        // The constructor stores the injected values in the private fields before any method can
        // run.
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
    public Observable<TeacherDetailBean> getTeacherDetail(int userId, int pageNum, String columnId) {
        // TeacherDetailParams takes userId, pageNum and columnId in this order. No page size is
        // sent, so this call does not set one.
        RequestBody body = new RequestBody(new TeacherDetailParams(userId, pageNum, columnId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getTeacherDetail(body)
                .compose(DefaultTransformer.io_main());
    }

}
