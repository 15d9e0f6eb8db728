/*
 * Supports an answer detail page: a paged comment query, praise, posting a comment, and two
 * deletions. The query is keyed by index, questionId, userId, answerId and a praiseEnum, and
 * praiseSuccess reports a hadLike int with the position.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryAnswerBean;

import io.reactivex.Observable;

public interface QAAnswerDetailContract {
    interface Model extends IModel {
        Observable<QueryAnswerBean> queryQuestionComment(int index, String questionId, String userId, String answerId, int praiseEnum);

        Observable<PlatformCourseCommentResponse> parise(String id, String isLike);

        Observable<PlatformCourseCommentResponse> createQuestionComment(String answerContent, String questionId, String replyId, String commentId, String userId);
        /**
         * delQAAnswer and delQA both take a replyId and return a BaseResponse. Only
         * delQAAnswerSuccess also receives a position, so the two outcomes go through different
         * callbacks.
         */
        Observable<BaseResponse> delQAAnswer(String replyId);

        Observable<BaseResponse> delQA(String replyId);

    }

    interface View extends IView {

        void onListMicroCourseSuccess(boolean isLoad, QueryAnswerBean response);

        void onListMicroCourseFail(boolean isLoad,String error);

        void praiseSuccess(int position, int hadLike);

        void praiseFail(int position);

        void createQuestionCommentSuccess(int position);

        void delQAAnswerSuccess(BaseResponse response, int position);

        void delSuccess(BaseResponse response);
    }
}
