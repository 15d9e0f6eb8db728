/*
 * Data layer for a comment detail screen. Each request method follows the same steps: put its
 * arguments in a params object, wrap that in a RequestBody, get a Retrofit service from the
 * repository manager inherited from BaseModel, and return that endpoint's Observable after
 * composing it with DefaultTransformer.io_main(). No request state is kept between calls. The only
 * fields are the injected Gson and Application, which onDestroy clears. The course and SYT
 * variants share this pattern but differ in the tag string or the service they call.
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
import com.alnolio.pitaya.mvp.model.api.params.AllCommentParams;
import com.alnolio.pitaya.mvp.model.api.params.ReviewParams;
import com.alnolio.pitaya.mvp.model.api.params.SytReviewParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.api.service.ISpecialColumnService;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RecordCommentDetailModel extends BaseModel implements RecordCommentDetailContract.Model {

    /**
     * Package-private rather than private so the generated members injector in this package can
     * assign it directly, after the constructor has run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecordCommentDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Requests all replies under commentId with the tag "COURSE". getAllSytComment hits the same
     * getAllComment endpoint and differs only by sending "SYT".
     */
    @Override
    public Observable<CommentDetailBean> getAllComment(String commentId) {
        RequestBody requestBody = new RequestBody(new AllCommentParams(commentId,"COURSE"));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).getAllComment(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CommentDetailBean> getAllSytComment(String commentId) {
        RequestBody requestBody = new RequestBody(new AllCommentParams(commentId,"SYT"));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).getAllComment(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Posts through ICourseService.review, passing all five arguments into ReviewParams in the
     * order received. starNum goes through as given.
     */
    @Override
    public Observable<ReviewBean> review(String classId, String commentId,
                                         String content, String pid, int starNum) {
        RequestBody requestBody = new RequestBody(new ReviewParams(classId,commentId,content,pid,starNum));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).review(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Unlike review, this goes to ISpecialColumnService.replySyt and builds SytReviewParams from
     * just starNum, commentId and content, in that order. The response is a
     * PlatformCourseCommentResponse rather than a ReviewBean.
     */
    @Override
    public Observable<PlatformCourseCommentResponse> reviewSyt(String classId, String commentId,
                                                               String content, String pid, int starNum) {
        RequestBody requestBody = new RequestBody(new SytReviewParams(starNum,commentId,content));
        return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class).replySyt(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Reuses AllCommentParams with the "COURSE" tag, so the delete request has the same shape as
     * getAllComment. For example, commentId "42" is sent as ("42", "COURSE").
     */
    @Override
    public Observable<BaseResponse> deleteComment(String commentId) {
        RequestBody requestBody = new RequestBody(new AllCommentParams(commentId,"COURSE"));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).deleteComment(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first. The two injected references are dropped afterwards, so
        // they read as null for any use after this call.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
