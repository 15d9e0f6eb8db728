/*
 * Turns the comment-detail actions into IStudyService calls: replying, liking, disabling a set of
 * ids, and loading one comment's details. Each method wraps its arguments in a params object
 * inside a RequestBody. It then gets the service from the repository manager given to the
 * constructor and returns the service's Observable composed with DefaultTransformer.io_main(). The
 * model keeps no per-request state; the injected Gson and Application are held only until
 * onDestroy clears them.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.ApproveParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.CommentDetailParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.DeleteMicroParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.ReplayMicroParms;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MicroCommentDetailModel extends BaseModel implements MicroCommentDetailContract.Model {

    /**
     * Set by field injection after construction, so it is null inside the constructor and again
     * after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager is handed to BaseModel, which exposes it as mRepositoryManager for
     * every request method below.
     */
    @Inject
    public MicroCommentDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ReviewBean> review(String replayId, String commentId) {
        // Both ids travel in one ReplayMicroParms, with commentId passed first and replayId
        // second.
        RequestBody requestBody = new RequestBody<>(new ReplayMicroParms(commentId, replayId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .reply(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlatformCourseCommentResponse> parise(String commentId, String type) {
        RequestBody requestBody = new RequestBody<>(new ApproveParams(commentId, type));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .praise(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> disableByIds(String[] ids) {
        // The whole ids array goes into a single DeleteMicroParms, so one request covers every id
        // given.
        RequestBody requestBody = new RequestBody<>(new DeleteMicroParms(ids));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .disableByIds(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<MicroCommentBean> listComment(int page,int size,String id) {
        RequestBody requestBody = new RequestBody<>(new CommentDetailParams(id));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .commentDetail(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are dropped so the model no
        // longer holds the Application after it is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
