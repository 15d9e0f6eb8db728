/*
 * Supplies a fragment-scoped comment list with two IStudyService calls: a paged comment list for
 * an id and a like on one comment. Each wraps its parameter object in the app's RequestBody, gets
 * the service from the repository manager and applies DefaultTransformer.io_main() to the returned
 * Observable. The Gson and Application fields are injected after construction and cleared in
 * onDestroy().
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.bean.course.PlatformCommentListParams;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.params.QuestionPariseParms;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PlatformCommentModel extends BaseModel implements PlatformCommentContract.Model{

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlatformCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before both injected references are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<PlatformCourseCommentResponse> listComment(String id, int page, int size) {
        // The arguments go in as (size, 20, id, page), so the order differs from this method's own
        // parameters. For example, listComment("c1", 2, 10) builds PlatformCommentListParams(10,
        // 20, "c1", 2). The fixed 20 is sent on every call, and PlatformCommentListParams defines
        // what it means.
        RequestBody requestBody = new RequestBody(new PlatformCommentListParams(size, 20, id, page));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).listPlatformComment(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<PlatformCourseCommentResponse> praise(String commentId) {
        // commentId is wrapped in QuestionPariseParms and posted to the like endpoint; the
        // response type is the same as for the list call.
        RequestBody requestBody = new RequestBody(new QuestionPariseParms(commentId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).commentLike(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
