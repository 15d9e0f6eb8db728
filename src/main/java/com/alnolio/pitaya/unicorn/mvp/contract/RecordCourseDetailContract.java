/*
 * Declares the Model/View pair for a course introduction screen: the Model fetches recommended
 * courses and a page of comments, and posts a review, each as an Observable.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 校企课程 简介接口
 */
public interface RecordCourseDetailContract {
    interface Model extends IModel {
        Observable<CourseIntroResponse> queryRecommendCourse(String courseId);

        Observable<CourseIntroResponse> getCommentListData(int pageIndex, int pageSize, String courseId);

        Observable<ReviewBean> review(String courseId, String content, String tags, String commentScore, int latitude);
    }
    interface View extends IView {
        /**
         * The View takes a list of HomeCourseBean.CourseBean, while queryRecommendCourse emits a
         * whole CourseIntroResponse, so the list has to be taken out of that response first.
         */
        void onQueryRecommendCourseSuccess(List<HomeCourseBean.CourseBean> beanList);

        void onQueryRecommendCourseFail(String result);

        void showError();
    }
}
