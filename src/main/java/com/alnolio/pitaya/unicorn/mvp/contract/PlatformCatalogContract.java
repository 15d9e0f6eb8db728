/*
 * Loads a course's task catalogue as a CourseSourceBean and binds an exam by its id. Only
 * onBindSuccess takes a position, linking the bind to one catalogue entry, while the fail
 * callbacks carry just a message.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseSourceBean;

import io.reactivex.Observable;

public interface PlatformCatalogContract {
    interface Model extends IModel {
        Observable<CourseSourceBean> courseRTasks(String courseId);

        Observable<BaseResponse> bindExam(String examId);
    }

    interface View extends IView {

        void onCourseRTasksSuccess(CourseSourceBean response);

        void onCourseRTasksFail(String errorMsg);

        void onBindSuccess(int position);

        void onBindFail(String errorMsg);
    }
}
