/*
 * Drives one comment thread with four requests: load details for a replyId, praise, add a comment,
 * and delete. The list, praise and add requests share PlatformCourseCommentResponse, while delete
 * yields a BaseResponse.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.Observable;

public interface PlatformCommentDetailContract {
    interface Model extends IModel {
        Observable<PlatformCourseCommentResponse> listCommentDetail(String replyId);

        Observable<PlatformCourseCommentResponse> praise(String replyId);

        /**
         * Takes an int isReply together with both a replyId and a parentReplyId.
         * onAddCommentSuccess reports back a count and an isReplyComment flag.
         */
        Observable<PlatformCourseCommentResponse> addComment(String courseId, String content, int isReply, String userId, String replyId, String parentReplyId);

        Observable<BaseResponse> deleteComment(String replyId);
    }

    interface View extends IView {
        void onListSuccess(boolean isRefresh, PlatformCourseCommentResponse response);

        /**
         * Carries a position as well as isRefresh, which onListSuccess does not.
         */
        void onListFail(boolean isRefresh, String msg, int position);

        void praiseSuccess(int position, int praiseCount);

        void praiseFail(String msg, int position);

        void onAddCommentSuccess(int praiseCount, boolean isReplyComment);

        void onAddCommentFail(String msg, int position);

        void deleteSuccess(int position);

        void deleteFail(String errorMsg);
    }
}
