/*
 * Implements the comment list model. Each call wraps its arguments in a params object inside a
 * RequestBody, sends it through the IStudyService Retrofit service from the repository manager,
 * and composes DefaultTransformer.io_main() onto the returned Observable. The model keeps no
 * request state between calls, so the four methods are independent and can be called in any order.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.ApproveParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.CommentMicroParams;
import com.alnolio.pitaya.unicorn.mvp.model.params.DeleteMicroParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.MicroCommentParams;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroCourseCommentListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MicroCourseCommentListModel extends BaseModel implements MicroCourseCommentListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MicroCourseCommentListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MicroCommentBean> listComment(int page, int pageSize, String businessId) {
        // The Observable is returned unsubscribed; the request runs only when a caller subscribes
        // to it.
        RequestBody body = new RequestBody( new MicroCommentParams(page, pageSize , businessId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .listComment(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ReviewBean> review(String content, String businessId) {
        // CommentMicroParams takes content first and the target (businessId) second, the same
        // order as this method's parameters.
        RequestBody body = new RequestBody( new CommentMicroParams(content, businessId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .publishComment(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlatformCourseCommentResponse> parise(String commentId, String praiseId) {
        // commentId and praiseId go into ApproveParams in that order, and the praise endpoint's
        // response is passed on unchanged.
        RequestBody body = new RequestBody(new ApproveParams(commentId, praiseId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .praise(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> disableByIds(String [] ids) {
        // The whole ids array goes into one DeleteMicroParms, so disabling three comments is one
        // request, not three.
        RequestBody body = new RequestBody(new DeleteMicroParms(ids));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .disableByIds(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first; the injected references are then dropped, so this model
        // holds no Gson or Application after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
