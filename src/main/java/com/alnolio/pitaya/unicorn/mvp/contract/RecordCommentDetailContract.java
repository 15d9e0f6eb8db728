/*
 * Handles one recorded-course comment thread through paired requests with and without the Syt
 * suffix. getAllComment and getAllSytComment both return CommentDetailBean. review and reviewSyt
 * take the same arguments but return ReviewBean and PlatformCourseCommentResponse respectively.
 * The View receives a position on delete, comment and praise outcomes, and commentSuccess flags
 * whether the reply was a main reply.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.Observable;

public interface RecordCommentDetailContract {
    interface Model extends IModel {
        Observable<CommentDetailBean> getAllComment(String commentId);
        Observable<CommentDetailBean> getAllSytComment(String commentId);

        Observable<BaseResponse> deleteComment(String id);

        Observable<ReviewBean> review(String id, String userId, String content, String courseId, int commentId);

        Observable<PlatformCourseCommentResponse> reviewSyt(String id, String userId, String content, String courseId, int commentId);

    }

    interface View extends IView {

        void CommentDetailSuccess(CommentDetailBean detail);

        void CommentDetailFail(String errorMsg,int position);

        void deleteSuccess(int position);

        void deleteFail(String errorMsg);

        void commentSuccess( int position,boolean isMainReply);

        void commentFail(String errorMsg,int position);

        void praiseSuccess(int position);

        void praiseFail(String msg,int position);
    }
}
