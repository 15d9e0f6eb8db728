/*
 * Data layer for a course detail screen, scoped with FragmentScope. It loads recommended courses,
 * pages course comments and posts reviews, all through ICourseService obtained from the inherited
 * repository manager. Each method wraps its params object in a new RequestBody and returns the
 * endpoint's Observable composed with DefaultTransformer.io_main(). No request state is kept, only
 * the injected Gson and Application, which onDestroy clears.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.CommentListParams;
import com.alnolio.pitaya.mvp.model.api.params.ReviewParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroParams;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class RecordCourseDetailModel extends BaseModel implements RecordCourseDetailContract.Model {

    /**
     * Package-private so the members injector in this package can set it after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecordCourseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<CourseIntroResponse> queryRecommendCourse(String courseId) {
        // Sends courseId inside CourseIntroParams to queryRecommendCourse. The response type
        // CourseIntroResponse is the same one the comment list call below returns.
        RequestBody requestBody = new RequestBody(new CourseIntroParams(courseId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).queryRecommendCourse(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CourseIntroResponse> getCommentListData(int pageNo, int pageSize, String commentId) {
        // Same request shape as listComment in the comment models: with pageNo 2 and pageSize 10
        // the params are (2, 10, "COURSE", commentId).
        RequestBody requestBody = new RequestBody(new CommentListParams(pageNo,pageSize,"COURSE",commentId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).getCommentListData(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<ReviewBean> review(String classId, String commentId, String content, String pid, int starNum) {
        // ReviewParams takes the five arguments in the order received and is posted to
        // ICourseService.review.
        RequestBody requestBody = new RequestBody(new ReviewParams(classId,commentId,content,pid,starNum));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).review(requestBody)
                .compose(DefaultTransformer.io_main());
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs before the injected references are dropped; they read as null
        // after this.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
