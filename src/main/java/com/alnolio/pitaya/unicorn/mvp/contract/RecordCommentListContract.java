/*
 * Pages a course's comments by pageNum and pageSize into a CourseIntroResponse, and posts replies
 * through review, which returns ReviewBean. The View gets list outcomes tagged with isRefresh, a
 * praiseSuccess that takes only a position, and an onSendSuccess with no arguments.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;

import io.reactivex.Observable;

public interface RecordCommentListContract {

    interface Model extends IModel {
        Observable<CourseIntroResponse> listComment(int pageNum, int pageSize, String courseId);

        Observable<ReviewBean> review(String id, String userId, String content, String course, int commentId);

    }

    interface View extends IView {

        void onListCommentSuccess(boolean isRefresh, CourseIntroResponse commentResponse);

        void onListCommentFail(boolean isRefresh, String msg);

        void praiseSuccess(int position);

        void onSendSuccess();
    }
}
