/*
 * Backs a comment detail screen with four requests: list a page of replies under a replyId,
 * praise, disable by an array of ids, and post a review. Every View callback except
 * CommentDetailSuccess and deleteFail carries an int position, tying the outcome to one item.
 * commentSuccess also says whether the reply was a main reply.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;

import io.reactivex.Observable;

public interface MicroCommentDetailContract {
    interface Model extends IModel {
        Observable<MicroCommentBean> listComment(int index, int pageSize, String replyId);

        /**
         * Returns the PlatformCourseCommentResponse type that the platform comment contracts also
         * use, and praiseSuccess receives the updated praise count.
         */
        Observable<PlatformCourseCommentResponse> parise(String id, String replyId);

        Observable<BaseResponse> disableByIds(String[] ids);

        Observable<ReviewBean> review(String replyId, String content);
    }

    interface View extends IView {

        void CommentDetailSuccess(MicroCommentBean response);

        void CommentDetailFail(String errorMsg, int position);

        void deleteSuccess(int position);

        void deleteFail(String errorMsg);

        void commentSuccess(int position,boolean isMainreply);

        void commentFail(String errorMsg, int position);

        void praiseSuccess(int position,int praiseCount);

        void praiseFail(String msg,int position);
    }
}
