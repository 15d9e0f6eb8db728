/*
 * Contract for a question detail view: the Model removes a question by id and reloads its paged
 * detail, and the View gets removeSuccess with no data plus an onSuccess message.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.QADetailResponse;

import io.reactivex.Observable;

public interface SRQuestionDetailContract {
    interface View extends IView {
        void onSuccess(String msg);
        void removeSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> removeQuiz(String quizId);
        /**
         * Emits QADetailResponse, which no View method in this contract takes.
         */
        Observable<QADetailResponse> queryQuizDetial(int currentIndex, String quizId);
    }
}
