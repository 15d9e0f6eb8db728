/*
 * Network model for rating and reviewing a course. Each method wraps its arguments in a
 * RequestBody, gets a Retrofit service from the repository manager held by BaseModel, and returns
 * that call's Observable after DefaultTransformer.io_main(). Review and star lookups go to
 * ICourseService, while the platform comment and member score go to IStudyService. The Gson and
 * Application fields are set after construction and cleared in onDestroy, so they hold values only
 * between injection and destroy.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.ReviewParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CommentScoreBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.PlatformCommentParms;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PlatformCourseCommentModel extends BaseModel implements PlatformCourseCommentContract.Model {
    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor and becomes null again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlatformCourseCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references means the model no longer holds the Application or Gson once
        // the owning screen ends; nothing here may use them afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ReviewBean> review(String courseId, String avatar, int star, String text) {
        // The target type is fixed to COURSE and one numeric slot to 0, so callers choose only the
        // course, avatar, star count and text.
        RequestBody body = new RequestBody(new ReviewParams("COURSE", courseId, avatar, text, 0, star, text));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .review(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlatformCourseCommentResponse> addComment(String type, int teacher, String avatar, int star) {
        // The second params argument is always 0; type, teacher, avatar and star are passed
        // through from the caller unchanged.
        RequestBody body = new RequestBody(new PlatformCommentParms(type, 0, teacher, avatar, star));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .addComment(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CommentScoreBean> getMemberScore(String courseId) {
        RequestBody body = new RequestBody(new ReviewBean(courseId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class)
                .getMemberScore(body)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CommentScoreBean> userCommentStar(String courseId) {
        // Takes the same course id as getMemberScore, but sets it on the field of an empty
        // ReviewBean and sends it to ICourseService instead of IStudyService.
        ReviewBean bean = new ReviewBean();
        bean.courseId = courseId;
        RequestBody body = new RequestBody(bean);
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .userCommentStar(body)
                .compose(DefaultTransformer.io_main());
    }
}
