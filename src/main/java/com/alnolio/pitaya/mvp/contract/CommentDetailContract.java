/*
 * Declares the comment detail screen's MVP pair. The Model loads all comments for a course,
 * deletes one by review id and posts a review, and the View receives each result or failure.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;

import io.reactivex.Observable;

/**
 * 课程评论详情
 */
public interface CommentDetailContract {
    interface View extends IView {
        void CommentDetailSuccess(CommentDetailBean bean);
        void CommentDetailFail(String msg);
        void deleteSuccess(int type);
        void commentFail(String msg);
        void commentSuccess(String msg);
        void praiseSuccess();
        void praiseFail(String msg);
    }

    interface Model extends IModel {
        Observable<CommentDetailBean> getAllComment(String courseId);
        Observable<BaseResponse> deleteComment(String reviewId);
        /**
         * praiseId comes before type here, the reverse of the type-then-praiseType order in
         * CommentContract.review. All of them are Strings, so a swap still compiles.
         */
        Observable<ReviewBean> review(String courseId, String content, String praiseId, String type, int movementId);
    }
}
