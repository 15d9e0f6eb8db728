/*
 * Submits a star-rated course comment and reads scores. addComment takes the star count and an int
 * parentReplyId, and review sends a userId, a courseId and an int id. getMemberScore and
 * userCommentStar both emit CommentScoreBean, the type that the single getScoreSuccess callback
 * receives.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CommentScoreBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.Observable;

public interface PlatformCourseCommentContract {
    interface Model extends IModel {
        Observable<PlatformCourseCommentResponse> addComment(String courseId, int star, String content, int parentReplyId);

        Observable<ReviewBean> review(String userId, String courseId, int id, String content);

        Observable<CommentScoreBean> getMemberScore(String courseId);

        Observable<CommentScoreBean> userCommentStar(String courseId);
    }

    interface View extends IView {
        void onAddCommentSuccess();

        void onAddCommentFail(String msg);

        void getScoreSuccess(CommentScoreBean response);

        void getScoreFail(String errorMsg);
    }
}
