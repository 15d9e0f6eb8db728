/*
 * Contract for a course marketing screen: the Model loads course and teacher type lists, a paged
 * course list filtered by category and teacher, and a share card for a teacher. Every Model call
 * has a View success callback and a failure callback carrying a message.
 */
package com.alnolio.pitaya.sr.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.HomeCourseBean;
import com.alnolio.pitaya.sr.mvp.model.api.response.TypeResponse;

import io.reactivex.Observable;

public interface CourseMarketingContract {
    interface View extends IView {
        void onQueryCourseTypeSuccess(TypeResponse result);
        void onQueryCourseTypeFail(String msg);
        void onQueryTeacherTypeSuccess(TypeResponse result);
        void onQueryTeacherTypeFail(String msg);
        void onListSuccess(boolean isRefresh, HomeCourseBean result);
        void onListFail(boolean isRefresh, String msg);
        void getShareCardSuccess(String url);
        void getShareCardFail(String msg);
    }

    interface Model extends IModel {
        Observable<TypeResponse> queryCourseType();
        Observable<TypeResponse> queryTeacherType();
        /**
         * page is an int while the two ids are Strings; onListSuccess also needs an isRefresh flag
         * that this call does not take, so the caller must track it.
         */
        Observable<HomeCourseBean> listCourse(int page, String categoryId, String teacherId);
        /**
         * Emits a plain String, which getShareCardSuccess receives as a url.
         */
        Observable<String> getShareCard(String teacherId);
    }
}
