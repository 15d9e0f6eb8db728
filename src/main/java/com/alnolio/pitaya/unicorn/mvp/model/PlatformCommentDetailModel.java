/*
 * Backs an activity-scoped comment detail screen with four IStudyService calls: load a comment's
 * details, add a reply, like a comment and delete one. Each method wraps a parameter object in the
 * app's RequestBody, gets the service from the repository manager and applies
 * DefaultTransformer.io_main() to the returned Observable. Three of the calls return
 * PlatformCourseCommentResponse. deleteComment() returns BaseResponse. The Gson and Application
 * fields are injected after construction and cleared in onDestroy().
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
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.PlatformCommentDeleteParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.PlatformCommentParms;
import com.alnolio.pitaya.unicorn.mvp.model.params.QuestionPariseParms;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PlatformCommentDetailModel extends BaseModel implements PlatformCommentDetailContract.Model{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlatformCommentDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PlatformCourseCommentResponse> listCommentDetail(String id) {
        // The id is carried in QuestionPariseParms, the same type praise() uses; only the endpoint
        // differs between the two calls.
        RequestBody requestBody = new RequestBody(new QuestionPariseParms(id));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).platformCommentDetail(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlatformCourseCommentResponse> addComment(String courseId, String commentId, int replyType, String content, String nickName, String headIcon) {

        // Arguments are placed in this fixed order: courseId, the constant 1, replyType, content,
        // the constant 0, commentId, nickName, headIcon. commentId is the second parameter of
        // addComment but the sixth value here. The two constants are the same for every comment
        // this method adds, so callers cannot change them; their meaning is defined by
        // PlatformCommentParms.
        RequestBody requestBody = new RequestBody(new PlatformCommentParms(courseId, 1, replyType, content, 0, commentId , nickName, headIcon));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).addComment(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlatformCourseCommentResponse> praise(String commentId) {
        // commentId is wrapped the same way as in listCommentDetail before being posted to the
        // like endpoint.
        RequestBody requestBody = new RequestBody(new QuestionPariseParms(commentId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).commentLike(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteComment(String commentId) {
        // Deletion uses its own PlatformCommentDeleteParms type and returns a plain BaseResponse,
        // not a comment response.
        RequestBody requestBody = new RequestBody(new PlatformCommentDeleteParms(commentId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).deleteComment(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
