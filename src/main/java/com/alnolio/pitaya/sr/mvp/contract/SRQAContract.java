/*
 * Contract for a Q&A home screen that loads user permissions, categories, settled teachers, a
 * paged question list and pending-reply data. Each Model Observable has a matching View success
 * callback, and four of the six also have a failure callback carrying a message.
 * queryPendReplyQuiz and queryToReplyTotal both emit the QueryPendReplyQuizResult that
 * getReplyQuizSuccess takes, while allFail and showContent take no data.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.sr.mvp.model.bean.PermissionResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QACategoryResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QueryPendReplyQuizResult;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.sr.mvp.model.bean.TeacherResult;

import io.reactivex.Observable;

import java.util.List;

public interface SRQAContract {
    interface View extends IView {
        void getUserPermissionFail(String msg);
        void getUserPermissionSuccess(List<PermissionResult> result);
        void queryAllFail(String msg);
        /**
         * Receives the ListBean entries together with the QACategoryResult they were taken from.
         */
        void queryAllSuccess(List<QACategoryResult.ListBean> datas, QACategoryResult result);
        void querySettleTeacherSuccess(List<TeacherResult> datas);
        void querySettleTeacherFail(String msg);
        /**
         * Passes the extracted question list with the whole QuestionResponse; isRefresh is not an
         * argument of queryAllQuiz, so the caller supplies it.
         */
        void onListSuccess(boolean isRefresh, List<QuestionResponse.QuestionBean> list, QuestionResponse result);
        void onListFail(boolean isRefresh, String msg);
        void allFail();
        void showContent();
        void getReplyQuizSuccess(QueryPendReplyQuizResult data);
    }

    interface Model extends IModel {
        Observable<List<PermissionResult>> getUserPermission();
        Observable<QACategoryResult> queryAll();
        Observable<List<TeacherResult>> querySettleTeacher();
        Observable<QuestionResponse> queryAllQuiz(int page, String categoryId);
        Observable<QueryPendReplyQuizResult> queryPendReplyQuiz(String userId);
        /**
         * Unlike queryPendReplyQuiz, this takes no user id.
         */
        Observable<QueryPendReplyQuizResult> queryToReplyTotal();
    }
}
