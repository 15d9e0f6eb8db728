/*
 * Serves a comment detail screen with three remote calls to the course service: loading all
 * comments for one item, posting a review or reply, and deleting a comment. Each method packs its
 * arguments into a parameter object, wraps that in a request body, obtains the Retrofit service
 * from the repository manager on every call, and returns the composed Observable. Gson and
 * Application arrive through the constructor and are dropped in onDestroy.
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
import com.alnolio.pitaya.mvp.contract.CommentDetailContract;
import com.alnolio.pitaya.mvp.model.api.params.AllCommentParams;
import com.alnolio.pitaya.mvp.model.api.params.ReviewParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommentDetailHideKeyBoardModel extends BaseModel implements CommentDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CommentDetailHideKeyBoardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CommentDetailBean> getAllComment(String typeId) {
        // The type is fixed to the literal COURSE, so this model only asks for course comments,
        // whatever context the caller is in.
        RequestBody params = new RequestBody(new AllCommentParams(typeId, "COURSE"));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getAllComment(params)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ReviewBean> review(String replyContent, String replyId, String courseId, String parentId, int star) {
        RequestBody params = new RequestBody(new ReviewParams(replyContent, replyId, courseId, parentId, star));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .review(params)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteComment(String id) {
        // Deletion reuses the parameter class of the comment query, placing the comment id where
        // getAllComment puts the type id and again tagging it COURSE.
        RequestBody params = new RequestBody(new AllCommentParams(id, "COURSE"));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .deleteComment(params)
                .compose(DefaultTransformer.io_main());
    }
}
