/*
 * Contract for question lists: the Model pages all questions by type, the user's own questions,
 * followed questions and micro courses, and praises an item. The View receives the question list
 * with its response, a failure message, or the position of a praised item.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.sr.mvp.model.bean.QuestionResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.Observable;

import java.util.List;

public interface SRQAListContract {
    interface View extends IView {
        void onListSuccess(boolean isRefresh, List<QuestionResponse.QuestionBean> list, QuestionResponse result);
        void onListFail(boolean isRefresh, String msg);
        /**
         * Reports only a list position, not the PlatformCourseCommentResponse that parise emits,
         * so the caller must keep the position of the item it praised.
         */
        void praiseSuccess(int position);
    }

    interface Model extends IModel {
        Observable<QuestionResponse> queryAllQuiz(int currentIndex, String quizType);
        Observable<QuestionResponse> myQuestion(int currentIndex);
        Observable<QuestionResponse> myAttention(int currentIndex);
        /**
         * Emits MainCourseBean, which no View method in this contract takes.
         */
        Observable<MainCourseBean> listMicroCourse(int currentIndex, String keyWord);
        Observable<PlatformCourseCommentResponse> parise(String id, String source);
    }
}
