/*
 * Supplies the data for the screen that implements DraftCourseContract. It lists drafts page by
 * page, publishes a lecture, and deletes an entry by id. Listing and publishing go through
 * IMineService, while deletion goes through IStudyService, and every request composes
 * DefaultTransformer.io_main(). The injected Gson and Application are unused here and are cleared
 * in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.DraftCourseContract;
import com.alnolio.pitaya.mvp.model.api.service.IMineService;
import com.alnolio.pitaya.mvp.model.bean.mine.MicroLectureResponse;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DraftCourseModel extends BaseModel implements DraftCourseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The fields are injected after this constructor returns, so they are null inside it.
     */
    @Inject
    public DraftCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MicroLectureResponse> listDraft(int pageNum, int pageSize) {
        // The service takes page size before page number, the reverse of this method's parameters.
        // For example, listDraft(1, 20) calls the service with (20, 1).
        return mRepositoryManager.obtainRetrofitService(IMineService.class).listDraft(pageSize, pageNum)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> publishLecture(String id) {
        // The id is forwarded unchanged. The BaseResponse is passed to the subscriber without
        // inspection here.
        return mRepositoryManager.obtainRetrofitService(IMineService.class).publishLecture(id)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteMicroOrDraf(String id) {
        // Deletion uses IStudyService, unlike the other two requests, which use IMineService.
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).deleteMicroOrDraf(id)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing both references lets the injected instances go once the model is destroyed.
        mGson = null;
        mApplication = null;
    }
}
