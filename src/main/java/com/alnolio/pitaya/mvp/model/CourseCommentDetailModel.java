/*
 * Reads, writes and deletes comments for a course or a SYT object, sending each request as a
 * RequestBody through ICourseService, except SYT replies, which go through ISpecialColumnService.
 * A string tag in AllCommentParams, "COURSE" or "SYT", tells the shared comment endpoint which
 * kind of object the id refers to. Every request method returns its Observable after
 * DefaultTransformer.io_main(); Gson and Application are constructor-injected and cleared in
 * onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CourseCommentDetailContract;
import com.alnolio.pitaya.mvp.model.api.params.AllCommentParams;
import com.alnolio.pitaya.mvp.model.api.params.ReviewParams;
import com.alnolio.pitaya.mvp.model.api.params.SytReviewParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.api.service.ISpecialColumnService;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CourseCommentDetailModel extends BaseModel implements CourseCommentDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CourseCommentDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<CommentDetailBean> getAllComment(String courseId) {
        // Uses the same endpoint as getAllSytComment and differs only in the tag, so
        // getAllComment("42") sends id "42" with "COURSE" while getAllSytComment("42") sends it
        // with "SYT".
        RequestBody<AllCommentParams> body = new RequestBody<>(new AllCommentParams(courseId, "COURSE"));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).getAllComment(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CommentDetailBean> getAllSytComment(String sytId) {
        RequestBody<AllCommentParams> body = new RequestBody<>(new AllCommentParams(sytId, "SYT"));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).getAllComment(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ReviewBean> review(String objId, String parentId, String content, String type, int starsNum) {
        // The caller supplies the type string directly, together with the parent id, the content
        // and the star count, all packed into one ReviewParams body.
        RequestBody<ReviewParams> body = new RequestBody<>(new ReviewParams(objId, parentId, content, type, starsNum));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).review(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlatformCourseCommentResponse> reviewSyt(String sytId, String objId, String parentId, String content, int starsNum) {
        // Builds its body from SytReviewParams and posts it with replySyt on
        // ISpecialColumnService, the only method in this model that does not go through
        // ICourseService.
        RequestBody<SytReviewParams> body = new RequestBody<>(new SytReviewParams(starsNum, objId, parentId));
        return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class).replySyt(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteComment(String objId) {
        // Deletion reuses AllCommentParams with the fixed "COURSE" tag, so the object id is sent
        // in the same shape as a course comment listing.
        RequestBody<AllCommentParams> body = new RequestBody<>(new AllCommentParams(objId, "COURSE"));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).deleteComment(body)
                .compose(DefaultTransformer.io_main());
    }
}
