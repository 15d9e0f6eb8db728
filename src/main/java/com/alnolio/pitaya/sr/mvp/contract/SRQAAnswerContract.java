/*
 * Contract for posting or editing an answer to a question, with a single data-free success
 * callback on the View.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;

import io.reactivex.Observable;

public interface SRQAAnswerContract {
    interface View extends IView {
        void answerSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> answer(String quizId, String uid, String content);
        /**
         * Takes the same arguments as answer, plus the id of the answer being edited.
         */
        Observable<BaseResponse> editAnswerContent(String answerId, String quizId, String uid, String content);
    }
}
