/*
 * Pages public courses by page number and logo id. The Model emits PublicCourseBean, but the View
 * receives an unpacked CourseInfoBean list, and both callbacks carry an isLoad flag.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PublicCourseBean;

import io.reactivex.Observable;

import java.util.List;

public interface PublicCourseContract {
    interface Model extends IModel {
        Observable<PublicCourseBean> listPublicCourse(int page, String logoId);
    }

    interface View extends IView {
        void onListPublicCourseSuccess(boolean isLoad, List<CourseInfoBean> list);
        void onListPublicCourseFail(boolean isLoad,String msg);
    }
}
