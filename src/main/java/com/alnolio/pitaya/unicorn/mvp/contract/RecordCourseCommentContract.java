/*
 * Declares the Model/View pair for a course's comment screen. The Model returns RxJava Observables
 * for paged comments, member scores, star ratings, posting a review and a quiz query. The View
 * declares the callbacks that take those results or an error message.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.StarBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CommentScoreBean;

import io.reactivex.Observable;

/**
 * 我的课程/评论
 */
public interface RecordCourseCommentContract {
    interface Model extends IModel {

        Observable<CourseIntroResponse> listComment(int pageIndex, int pageSize, String courseId);

        Observable<CommentScoreBean> getMemberScore(String courseId);

        Observable<StarBean> courseCommentStar(String courseId);

        Observable<CommentScoreBean> userCommentStar(String courseId);

        /**
         * The score goes in as a String and latitude as an int, so a caller converts both before
         * calling.
         */
        Observable<ReviewBean> review(String courseId, String content, String tags, String commentScore, int latitude);

        Observable<QuestionResponse> queryQuizByCourse(String courseId, int pageSize);
    }

    interface View extends IView {
        void onListCommentSuccess(boolean isRefresh, CourseIntroResponse csRes);

        void onListCommentFail(boolean isRefresh, String msg);

        void onQueryScoreSuccess(StarBean star);

        void getScoreSuccess(CommentScoreBean starBean);

        void getScoreFail(String msg);

        void onSendSuccess();

        /**
         * praiseSuccess names the affected row by its list position along with the new like count,
         * and praiseFail also carries a numeric code.
         */
        void praiseSuccess(int position, int likes);

        void praiseFail(String msg, int code);

        void queryQuizByCourseSuccess(boolean isRefresh, QuestionResponse result);
    }
}
