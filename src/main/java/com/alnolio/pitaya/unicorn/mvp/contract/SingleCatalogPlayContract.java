/*
 * Declares the Model/View pair for playing a single-catalog course: the Model queries course info,
 * course tests and a user's class detail, and the View receives each result.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.study.ClassDetailsResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseTestBean;

import io.reactivex.Observable;

public interface SingleCatalogPlayContract {
    interface Model extends IModel {
        Observable<CourseInfoBean> queryCourseInfo(String courseId);

        Observable<CourseTestBean> queryCourseTest(String courseId);

        /**
         * Both arguments are Strings, so swapping classId and userInfoId would still compile.
         */
        Observable<ClassDetailsResult> queryUserClassDetail( String classId,String userInfoId);
    }
    interface View extends IView {
        /**
         * The info and test success callbacks both pass a boolean fromNetwork flag alongside the
         * data.
         */
        void onQueryCourseInfoSuccess(CourseInfoBean infoBean, boolean fromNetwork);

        void onQueryCourseInfoFail(String msg);

        void onQueryCourseTestSuccess(CourseTestBean testBean, boolean fromNetwork);

        void onQueryCourseTestFail(String msg);

        void classDetailSuccess(ClassDetailsResult response);
    }
}
