package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of the question search screen: one paged list of questions matching the typed text.
 */
public interface SearchQaContract {
    interface View extends IView {
        /**
         * The list is questionResponse.getList(), passed separately for the adapter.
         */
        void onListSuccess(boolean isRefresh, List<QuestionResponse.QuestionBean> questionResponseList, QuestionResponse questionResponse);

        void onListFail(boolean isRefresh, String errorMsg);
    }

    interface Model extends IModel {
        /**
         * pageNum counts from 0, like the other queryAllQuiz callers.
         */
        Observable<QuestionResponse> queryQuizByCourse(String content, int pageNum);
    }
}
