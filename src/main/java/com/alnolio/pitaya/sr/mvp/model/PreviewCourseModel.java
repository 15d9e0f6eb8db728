/*
 * Fetches the preview-course data for an id from the remote SRService and hands it back as an
 * Observable of PublicCourseBean. The Retrofit service is obtained from the repository manager on
 * each call. The Gson and Application fields are filled by field injection after construction and
 * cleared in onDestroy.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.sr.mvp.contract.PreviewCourseContract;
import com.alnolio.pitaya.sr.mvp.model.api.service.SRService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PublicCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.params.BaseParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PreviewCourseModel extends BaseModel implements PreviewCourseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PreviewCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PublicCourseBean> listPreviewCourse(int id) {
        // The id is wrapped twice: first in BaseParams, then in the RequestBody envelope that
        // listLessons takes.
        RequestBody<BaseParams> request = new RequestBody<>(new BaseParams(id));
        return mRepositoryManager.obtainRetrofitService(SRService.class)
                .listLessons(request)
                .compose(DefaultTransformer.<PublicCourseBean>io_main());
    }
}
