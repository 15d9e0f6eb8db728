package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.sr.mvp.model.api.response.TypeResponse;

import io.reactivex.Observable;

/**
 * Contract of the VIP course list: the course and teacher filters and the paged course list.
 */
public interface VipCourseListContract {
    interface View extends IView {
        void onQueryCourseTypeSuccess(TypeResponse response);

        void onQueryCourseTypeFail(String msg);

        void onQueryTeacherTypeSuccess(TypeResponse response);

        void onQueryTeacherTypeFail(String msg);

        void onListSuccess(boolean isFirst, HomeCourseBean response);

        void onListFail(boolean isFirst, String message);
    }

    interface Model extends IModel {
        /**
         * Both type queries emit TypeResponse; each reports to its own callback.
         */
        Observable<TypeResponse> queryCourseType();

        Observable<TypeResponse> queryTeacherType();

        /**
         * page counts from 1; typeId and teacherId are the selected filters.
         */
        Observable<HomeCourseBean> listCourse(int page, String typeId, String teacherId);
    }
}
