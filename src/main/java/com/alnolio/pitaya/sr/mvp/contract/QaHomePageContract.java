/*
 * Contract for a Q&A home page: three paged Model queries by category, keyword or user all emit
 * QAHomeResult, and the View has success callbacks for them plus one failure callback, each with
 * isRefresh.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.sr.mvp.model.bean.QAHomeResult;

import io.reactivex.Observable;

public interface QaHomePageContract {
    interface View extends IView {
        void onSuccess(boolean isRefresh, QAHomeResult data);
        void onFail(boolean isRefresh, String message);
        void onCategorySuccess(boolean isRefresh, QAHomeResult data);
        void onKeyWordSuccess(boolean isRefresh, QAHomeResult data);
    }

    interface Model extends IModel {
        Observable<QAHomeResult> queryQuizByCategoryId(int page, String id);
        Observable<QAHomeResult> queryByKeyWord(int page, String createUser);
        /**
         * Adds a type string to the page and createUser that queryByKeyWord takes.
         */
        Observable<QAHomeResult> userQuestions(int page, String createUser,String type);
    }
}
