/*
 * Declares a paged course list. The Model fetches a MainCourseBean by page, course id and type,
 * and the View receives the unpacked CourseInfoBean list or an error message, each tagged with
 * whether it was a refresh.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;

import io.reactivex.Observable;

import java.util.List;

public interface MainCourseContract {
    interface Model extends IModel {
        Observable<MainCourseBean> listMainCourse(int page,String courseId, int type);

    }

    interface View extends IView {
        void onListMainCourseSuccess(boolean isRefresh, List<CourseInfoBean> list);

        void onListMainCourseFail(boolean isRefresh, String msg);
    }
}
