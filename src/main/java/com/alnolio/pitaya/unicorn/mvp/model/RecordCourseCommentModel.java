/*
 * Data layer for a course comment tab, scoped with FragmentScope. It pages comments, loads star
 * data, looks up two CommentScoreBean results, posts reviews and pages quiz entries by course.
 * Every method builds a params object, wraps it in a RequestBody, obtains ICourseService or
 * IStudyService from the inherited repository manager, and returns that endpoint's Observable
 * composed with DefaultTransformer.io_main(). The calls do not depend on one another. No state is
 * kept beyond the injected Gson and Application, which onDestroy clears.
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
import com.alnolio.pitaya.mvp.model.api.params.StarParams;
import com.alnolio.pitaya.mvp.model.api.service.ICourseService;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.StarBean;
import com.alnolio.pitaya.mvp.model.bean.course.CourseQaParams;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.IStudyService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CommentScoreBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class RecordCourseCommentModel extends BaseModel implements RecordCourseCommentContract.Model {

    /**
     * Package-private so the members injector in this package can assign it after the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecordCourseCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Fixed "COURSE" tag, with pageNo and pageSize sent unchanged. A call with (1, 20, id) sends
     * (1, 20, "COURSE", id).
     */
    @Override
    public Observable<CourseIntroResponse> listComment(int pageNo, int pageSize, String commentId) {
        RequestBody requestBody = new RequestBody(new CommentListParams(pageNo,pageSize,"COURSE",commentId));
       return mRepositoryManager.obtainRetrofitService(ICourseService.class).getCommentListData(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * Only courseId is sent, wrapped in StarParams, to ICourseService.courseCommentStar. The
     * result is a StarBean, unlike the two CommentScoreBean lookups below.
     */
    @Override
    public Observable<StarBean> courseCommentStar(String courseId) {
        RequestBody requestBody = new RequestBody(new StarParams(courseId));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).courseCommentStar(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    /**
     * ReviewParams receives the five arguments in the order given and goes to
     * ICourseService.review.
     */
    @Override
    public Observable<ReviewBean> review(String classId, String commentId, String content, String pid, int starNum) {
        RequestBody requestBody = new RequestBody(new ReviewParams(classId,commentId,content,pid,starNum));
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).review(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<QuestionResponse> queryQuizByCourse(String courseId, int pageNum) {
        // The page size is fixed at 20 rather than taken from the caller, so pageNum 2 sends
        // CourseQaParams(2, 20, courseId) to IStudyService.
        RequestBody requestBody = new RequestBody(new CourseQaParams(pageNum, 20,courseId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).queryQuizByCourse(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CommentScoreBean> getMemberScore(String courseId) {
        // Sends a ReviewBean built with its one-argument constructor to
        // IStudyService.getMemberScore.
        RequestBody requestBody = new RequestBody(new ReviewBean(courseId));
        return mRepositoryManager.obtainRetrofitService(IStudyService.class).getMemberScore(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<CommentScoreBean> userCommentStar(String courseId) {
        // Builds the ReviewBean with the no-argument constructor and sets only courseId. It is
        // sent to ICourseService rather than IStudyService as in getMemberScore, although both
        // return CommentScoreBean.
        ReviewBean reviewBean = new ReviewBean();
        reviewBean.courseId = courseId;
        RequestBody requestBody = new RequestBody(reviewBean);
        return mRepositoryManager.obtainRetrofitService(ICourseService.class).userCommentStar(requestBody)
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs before the injected references are cleared, and they are null
        // afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
