/*
 * Provides comment requests for a fragment-scoped view through ISpecialColumnService: fetching a
 * page of reviews, sending a review and sending a difficulty-rated reply. Each method builds its
 * params, wraps them in RequestBody and returns the service Observable after
 * DefaultTransformer.io_main(); lookOverReviewList first maps the response to its list field. As
 * in the other models here, Gson and Application are field-injected and cleared in onDestroy.
 */
package com.alnolio.pitaya.sr.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.ColumnReviewParams;
import com.alnolio.pitaya.mvp.model.api.params.CommentListParams;
import com.alnolio.pitaya.mvp.model.api.params.SytReviewParams;
import com.alnolio.pitaya.mvp.model.api.service.ISpecialColumnService;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.sr.mvp.contract.SRRunCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class SRRunCommentModel extends BaseModel implements SRRunCommentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SRRunCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * CommentListParams gets (columnType, page, "SYT", columnId), with the third value fixed. The
     * map step emits response.list, so callers get the bare list; if that field is null, RxJava 2
     * turns the null into an error instead of an emission.
     */
    @Override
    public Observable<List<CourseIntroResponse.CommentBean>> lookOverReviewList(int page, int columnType, String columnId) {
        RequestBody body = new RequestBody(new CommentListParams(columnType,page,"SYT",columnId));
        return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class)
                .getLookOverReviewList(body)
                .map(response -> response.list)
                .compose(DefaultTransformer.<List<CourseIntroResponse.CommentBean>>io_main());
    }

    @Override
    public Observable<BaseResponse> review(String id,String content,String email) {
        RequestBody body = new RequestBody(new ColumnReviewParams(id, content));
        return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class).review(body)
                .compose(DefaultTransformer.<BaseResponse>io_main());
    }

    /**
     * SytReviewParams is built from difficulty, content and pager, in that order, and sent to
     * replySyt; the reply comes back as a PlatformCourseCommentResponse.
     */
    @Override
    public Observable<PlatformCourseCommentResponse> reviewSyt(String columnId, String content, String pager,String email,int difficulty) {
        RequestBody body = new RequestBody(new SytReviewParams(difficulty, content, pager));
        return mRepositoryManager.obtainRetrofitService(ISpecialColumnService.class).replySyt(body)
                .compose(DefaultTransformer.<PlatformCourseCommentResponse>io_main());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
