/*
 * Supports a question detail page with six requests: comments paged by index with a praiseEnum,
 * praise, a comment post, collect and like toggles, and deletion. Each toggle takes an int state
 * value.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryQuestionBean;

import io.reactivex.Observable;

public interface QADetailContract {
    interface Model extends IModel {
        Observable<QueryQuestionBean> queryQuestionComment(int index, String questionId, int praiseEnum);

        Observable<PlatformCourseCommentResponse> parise(String questionId);

        Observable<BaseResponse> createQuestionComment(String userId, String content);
        /**
         * Each toggle's success callback carries nothing, while its fail callback carries a
         * position.
         */
        Observable<BaseResponse> questionCollect(String questionId, int collectState);

        Observable<BaseResponse> questionLike(String questionId, int likeState);
        Observable<BaseResponse> delQA(String questionId);

    }

    interface View extends IView {

        /**
         * The list callbacks receive a QueryQuestionBean and an isLoad flag.
         */
        void onListMicroCourseSuccess(boolean isLoad, QueryQuestionBean response);

        void onListMicroCourseFail(boolean isLoad,String error);

        void praiseSuccess(int position, int hadLike);

        void praiseFail(int position);

        void createQuestionCommentSuccess(BaseResponse response);
        void questionCollectSuccess();
        void questionCollectFail(int position);
        void questionLikeSuccess();
        void questionLikeFail(int position);

        void delSuccess(BaseResponse response);
    }
}
