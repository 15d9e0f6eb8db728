/*
 * Contract for course reviews: the Model posts a review, posts a review with extra fields, and
 * pages the existing reviews of a course. The View gets success or failure for commenting, a
 * data-free review signal, the comment list and praise results by position.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;

import io.reactivex.Observable;

import java.util.List;

public interface SRRunCommentContract {
    interface View extends IView {
        void commentSuccess(String msg);
        void commentFail(String msg);
        void onReviewSuccess();
        void onSuccess(List<CourseIntroResponse.CommentBean> commentBeans);
        void praiseSuccess(int position);
        void praiseFail(String msg);
    }

    interface Model extends IModel {
        Observable<BaseResponse> review(String courseId, String reviewContent, String score);
        /**
         * Takes the same course id, content and score as review, plus a uuid and an int type.
         */
        Observable<PlatformCourseCommentResponse> reviewSyt(String courseId, String reviewContent, String score, String uuid, int type);
        /**
         * Paged by currentPage and pageSize; emits the comment list that onSuccess takes.
         */
        Observable<List<CourseIntroResponse.CommentBean>> lookOverReviewList(int currentPage, int pageSize, String courseId);
    }
}
