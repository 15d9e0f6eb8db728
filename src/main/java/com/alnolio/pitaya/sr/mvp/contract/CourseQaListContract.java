/*
 * Contract for a paged question list: one Model query by quiz type and page index feeds a success
 * callback and a failure callback, both carrying isRefresh.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;

import io.reactivex.Observable;

import java.util.List;

public interface CourseQaListContract {
    interface View extends IView {
        /**
         * Receives the extracted question list together with the whole QuestionResponse it came
         * from.
         */
        void onListSuccess(boolean isRefresh, List<QuestionResponse.QuestionBean> list, QuestionResponse result);
        void onListFail(boolean isRefresh, String msg);
    }

    interface Model extends IModel {
        Observable<QuestionResponse> queryQuizByCourse(String quizType, int currentIndex);
    }
}
