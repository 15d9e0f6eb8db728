/*
 * Activity-scoped model that requests one page of the teacher list. It packs pageNo and pageSize
 * into TeacherListParams inside a RequestBody, sends it through ICourseService, and returns that
 * Observable with DefaultTransformer.io_main() composed on. Dependencies come through the
 * constructor, and onDestroy clears the Gson and Application references.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.RecommendedTeacherContract;
import com.alnolio.pitaya.mvp.model.api.params.TeacherListParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.teacher.TeacherListBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RecommendedTeacherModel extends BaseModel implements RecommendedTeacherContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RecommendedTeacherModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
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
    public Observable<TeacherListBean> getTeacherList(int pageNo, int pageSize) {
        // Arguments keep their order: pageNo 1 with pageSize 10 becomes TeacherListParams(1, 10),
        // with no range check here.
        RequestBody body = new RequestBody(new TeacherListParams(pageNo, pageSize));
        // The Observable is returned unsubscribed, so the request waits until the caller
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getTeacherList(body)
                .compose(DefaultTransformer.io_main());
    }
}
