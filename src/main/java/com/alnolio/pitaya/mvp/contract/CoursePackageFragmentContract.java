/*
 * Pairs a paged course package request for a subject type with list callbacks and an
 * all-data-loaded signal.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;

import io.reactivex.Observable;

/**
 * 课程套餐列表contract
 */
public interface CoursePackageFragmentContract {
    interface View extends IView {
        void listCourseSuccess(boolean isRefresh, HomeCourseBean bean);
        void listCourseFail(String msg, boolean isRefresh);
        void loadAllDataComplete();
    }

    interface Model extends IModel {
        /**
         * Page number comes before page size here, the reverse of CourseListContract.listCourse,
         * and both are ints.
         */
        Observable<HomeCourseBean> coursePackage(int subjectTypeId, int pageNum, int pageSize);
    }
}
