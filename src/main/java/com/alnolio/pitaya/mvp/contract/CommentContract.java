/*
 * Declares the course comment list screen's MVP pair. The Model fetches a page of comments and
 * posts a review, and the View gets the comment list, praise by position, send and completion
 * signals, and failures.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 历史课程评论contract
 */
public interface CommentContract {
    interface View extends IView {
        void onGetCommentListSuccess(boolean isRefresh, List<CourseIntroResponse.CommentBean> commentBeans);
        void praiseSuccess(int position);
        void onLoadCourseIntroFail(String msg);
        void onSendSuccess();
        void onLoadCourseIntroCompleted();
        void commentSuccess(String msg);
    }

    interface Model extends IModel {
        /**
         * courseId is an int here but a String in review, and order is a String passed along with
         * the page.
         */
        Observable<CourseIntroResponse> getCommentListData(int courseId, int page, String order);

        /**
         * Both type and praiseType are Strings, next to each other, so a swap still compiles.
         */
        Observable<ReviewBean> review(String courseId, String content, String type, String praiseType, int movementId);
    }
}
