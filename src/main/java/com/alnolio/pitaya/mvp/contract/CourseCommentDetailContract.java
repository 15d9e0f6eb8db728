/*
 * Declares the course comment detail screen's MVP pair. It has two loaders, getAllComment and
 * getAllSytComment, and two ways to post, review and reviewSyt. It also deletes a comment by
 * review id, and the View has success and failure callbacks for each of these actions.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.Observable;

/**
 * 课程评论详情
 */
public interface CourseCommentDetailContract {
    interface View extends IView {
        void CommentDetailSuccess(CommentDetailBean bean);
        void CommentDetailFail(String msg);
        void deleteSuccess(int type);
        /**
         * Unlike CommentDetailContract's version, commentSuccess here carries no message, and
         * delete failures have their own callback.
         */
        void commentSuccess();
        void commentFail(String msg);
        void praiseSuccess();
        void praiseFail(String msg);
        void deleteFail(String msg);
    }

    interface Model extends IModel {
        Observable<CommentDetailBean> getAllComment(String courseId);
        /**
         * Emits the same CommentDetailBean as getAllComment, so CommentDetailSuccess can take the
         * result of either loader.
         */
        Observable<CommentDetailBean> getAllSytComment(String courseId);
        /**
         * reviewSyt takes movementId as a String with a trailing int type, while review takes
         * movementId as an int, and the two order their leading arguments differently.
         */
        Observable<PlatformCourseCommentResponse> reviewSyt(String reviewType, String courseId, String content, String movementId, int type);


        Observable<BaseResponse> deleteComment(String reviewId);
        Observable<ReviewBean> review(String courseId, String content, String praiseId, String type, int movementId);
    }
}
