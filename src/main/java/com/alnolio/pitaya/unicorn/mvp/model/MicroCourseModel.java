/*
 * Serves the micro-course list: listMicroCourse fetches one page of courses of a given type, and
 * parise sends a like. Each method wraps its arguments in a params object inside a RequestBody and
 * calls IStudyService. Both return the service's Observable composed with
 * DefaultTransformer.io_main(). Gson and Application arrive by field injection and are dropped in
 * onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.ApproveParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.MicroCourseParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MicroCourseModel extends BaseModel implements MicroCourseContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MicroCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MainCourseBean> listMicroCourse(int pageIndex,String type) {
        // The page index and type go together into one MicroCourseParams. No paging position is
        // tracked here, so the caller must pass the page it wants each time.
        RequestBody requestBody = new RequestBody<>(new MicroCourseParams(pageIndex,type));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listMicroCourse(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlatformCourseCommentResponse> parise(String commentId,String type) {
        RequestBody requestBody = new RequestBody<>(new ApproveParams(commentId,type));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .praise(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the fields are cleared, and any later read of mGson or
        // mApplication sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
