/*
 * Backs a course comment list with two remote calls: a paged fetch of comments for one course, and
 * posting a review. Both build a parameter object, wrap it in a request body, and return the
 * course service's Observable after composing it with the shared transformer. Gson and Application
 * come in through the constructor and are cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.CommentContract;
import com.alnolio.pitaya.mvp.model.api.params.CommentListParams;
import com.alnolio.pitaya.mvp.model.api.params.ReviewParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommentModel extends BaseModel implements CommentContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CommentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<CourseIntroResponse> getCommentListData(int page, int pageSize, String courseId) {
        // The page values pass through unchanged and the type is fixed to COURSE, so for page 2,
        // size 10 and course id c1 the parameters are built from 2, 10, COURSE and c1 in that
        // order.
        RequestBody param = new RequestBody(new CommentListParams(page, pageSize, "COURSE", courseId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .getCommentListData(param)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ReviewBean> review(String replyContent, String replyId, String courseId, String parentId, int star) {
        RequestBody params = new RequestBody(new ReviewParams(replyContent, replyId, courseId, parentId, star));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class)
                .review(params)
                .compose(DefaultTransformer.io_main());
    }


}
